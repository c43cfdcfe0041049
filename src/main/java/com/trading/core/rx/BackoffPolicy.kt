package com.trading.core.rx

import java.util.concurrent.TimeUnit

sealed class BackoffPolicy {

	/**
	 * Delegate method responsible for the time interval between retry attempt
	 */
	fun delayForAttempt(attempt: Int): Long {
		// Attempts 0, 1, 2, 3 give 1, 2, 4, 8 seconds; Indefinite(5) gives 1, 2, 4, 5, 5.
		val exp = Math.pow(2.0, attempt.toDouble()).toLong()
		return when (this) {
			is Indefinite -> maxRetryInterval.coerceAtMost(exp)
			is MaxRetries -> exp
		}
	}

	companion object {
		val timeUnit = TimeUnit.SECONDS
	}
}
