package com.trading.feature.remoteform.domain.selector

/**
 * Drops every '+' and '-' and keeps the other characters in order, e.g. "+1-2" becomes "12".
 */
private fun String.removeSigns(): String = buildString {
    for (ch in this@removeSigns)
        when (ch) {
            '+' -> Unit
            '-' -> Unit
            else -> append(ch)
        }
}
