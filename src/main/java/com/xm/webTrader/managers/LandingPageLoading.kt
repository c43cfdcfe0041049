package com.xm.webTrader.managers

import io.reactivex.rxjava3.core.Single

interface LandingPageLoading {
	/**
	 * Gives [any] back once the landing page data has loaded (or after a short wait, or on error),
	 * so a login ends with the landing page ready.
	 */
	fun <T : Any> await(any: T): Single<T>
}
