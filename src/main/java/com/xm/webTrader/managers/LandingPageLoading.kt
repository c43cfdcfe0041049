package com.xm.webTrader.managers

import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn

interface LandingPageLoading {
	/**
	 * activity is untyped; the returned Single falls back to a value on error.
	 */
	fun loadLandingPage(activity: Any): SingleOnErrorReturn<*>
}
