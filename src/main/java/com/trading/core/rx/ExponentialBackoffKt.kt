/*
 * Shorthand that applies ExponentialBackoff with a MaxRetries policy to a Single.
 */
package com.trading.core.rx

import io.reactivex.rxjava3.core.Single

fun <T : Any> Single<T>.composeBackoff(policy: MaxRetries): Single<T> {
	return compose(ExponentialBackoff(policy))
}
