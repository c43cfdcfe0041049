@file:JvmName("LogRateLimiterKt")

package com.xm.logger.util

import kotlin.random.Random

@Suppress("MagicNumber")
fun isSampled(percentage: Double): Boolean = when {
    percentage <= 0.0 -> false // never sample a non-positive percentage
    // sample 100% of the time if percentage is >= 1.0
    percentage >= 1.0 -> true
    // otherwise a random value in range [0.0, 1.0) is <= percentage
    else -> Random.nextDouble(1.0) <= percentage
}
