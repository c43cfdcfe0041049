/*
 * Pairs a push token string with the channel that issued it.
 */
package com.xm.data

data class PushToken(
    val token: String,
    val tokenChannel: TokenChannel
)
