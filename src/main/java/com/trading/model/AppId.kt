package com.trading.model

/**
 * The brand's application id (e.g. "xm"), the first part of the user agent.
 */
@JvmInline
value class AppId(val value: String)
