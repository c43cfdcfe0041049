package com.xm.data

/**
 * The push service that issued a token; tokenChannel is the channel name sent when the device
 * is registered for push notifications.
 */
enum class TokenChannel(val tokenChannel: String) {
    FIREBASE("firebase"),
    HMS("hms"),
}
