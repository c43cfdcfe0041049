package com.trading.model

/**
 * The app's version name (e.g. "3.37.2").
 */
@JvmInline
value class VersionName(val value: String)
