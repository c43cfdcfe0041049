package com.trading.model

import kotlin.jvm.JvmInline

/**
 * Represents a monetary amount as a double.
 *
 * @property value the numeric value of the amount
 */
@JvmInline
value class Amount(val value: Double)
