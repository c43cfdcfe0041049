/*
 * Pairs one password rule's message with whether the current input satisfies it.
 */
package com.trading.feature.remoteform.data

data class PasswordRule(
    val message: String,
    val passed: Boolean
)
