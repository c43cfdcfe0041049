/*
 * Declares a hook that may adjust an OkHttp builder, plus a shared instance whose hook does
 * nothing.
 */
package com.xm.webTrader.managers

import okhttp3.OkHttpClient

interface FlipperHelper {

	// No-op by default
	fun configure(builder: OkHttpClient.Builder) {

	}

	companion object {
		val STUB = object : FlipperHelper {}
	}
}
