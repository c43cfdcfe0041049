/*
 * Top-level helpers built on DateSerializer's formatters. format2 prints a date-only or
 * millisecond timestamp, and parse accepts three timestamp layouts.
 */
@file:JvmName("DateSerializerKt")

package com.trading.common.net.serializer

import org.threeten.bp.ZonedDateTime

fun ZonedDateTime.format2(dateOnly: Boolean = false): String {
    return if (dateOnly) {
        // The time of day and the offset are dropped.
        DateSerializer.dateFormatter.format(this)
    } else {
        DateSerializer.millisFormatter.format(this)
    }
}

// Tries each accepted timestamp format in turn and rethrows the last failure.
fun parse(s: String): ZonedDateTime {
    // Each recoverCatching step runs only when the previous one failed.
    return runCatching {
        ZonedDateTime.parse(s, DateSerializer.millisFormatter)
    }.recoverCatching {
        ZonedDateTime.parse(s, DateSerializer.optionalMillisFormatter)
    }.recoverCatching {
        ZonedDateTime.parse(s, DateSerializer.zonedFormatter)
    }.getOrThrow()
}
