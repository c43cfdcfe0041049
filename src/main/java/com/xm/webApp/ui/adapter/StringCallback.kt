package com.xm.webapp.ui.adapter

/**
 * Hands one text to its receiver, e.g. the title the trade ideas section gives its header.
 */
fun interface StringCallback {
    operator fun invoke(value: String)
}
