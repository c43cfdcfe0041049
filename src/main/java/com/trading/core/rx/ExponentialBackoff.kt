/*
 * Retries a failed RxJava source after growing delays, for Flowable, Single, Observable, Maybe and
 * Completable alike. Every apply wraps the upstream in retryWhen and hands the error stream to
 * retryWithBackoff. That method numbers the errors from zero. Once a MaxRetries limit is used up,
 * it rethrows the error. Otherwise it emits a timer whose delay comes from the policy, and the
 * timer's tick resubscribes the upstream.
 */
package com.trading.core.rx

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.MaybeTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

import org.reactivestreams.Publisher

/**
 * Exponential back off solution to simplify retry mechanism
 */
class ExponentialBackoff<T : Any>(private val policy: BackoffPolicy) :
	ObservableTransformer<T, T>, FlowableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {
	/**
	 * Retry mechanism
	 */
	companion object {
		/**
		 * For example, with MaxRetries of 3, errors numbered 0, 1 and 2 wait 1, 2 and 4 seconds.
		 * The fourth error, numbered 3, is rethrown and ends the stream.
		 */
		private fun <T : Any> retryWithBackoff(
			backoff: ExponentialBackoff<T>,
			flowable: Flowable<Throwable>
		) =
			flowable
				.zipWith(Flowable.range(0, Int.MAX_VALUE),
					BiFunction<Throwable, Int, Int> { error, attempt ->
						when (val policy = backoff.policy) {
							is MaxRetries ->
								if (attempt > policy.maxRetries - 1) throw error
								else attempt
							is Indefinite -> attempt
						}
					})
				.switchMap { retryCount ->
					Flowable.timer(
						backoff.policy.delayForAttempt(retryCount),
						BackoffPolicy.timeUnit,
						Schedulers.computation()
					)
				}
	}

	override fun apply(upstream: Flowable<T>): Publisher<T> {
		return upstream.retryWhen { errors ->
			retryWithBackoff(this, errors)
		}
	}

	override fun apply(upstream: Single<T>): SingleSource<T> {
		return upstream.retryWhen { errors ->
			retryWithBackoff(this, errors)
		}
	}

	/**
	 * The Observable goes through Flowable with a BUFFER strategy so it can use the Flowable
	 * retryWhen, then it is converted back.
	 */
	override fun apply(upstream: Observable<T>): ObservableSource<T> {
		return upstream.toFlowable(BackpressureStrategy.BUFFER).retryWhen { errors ->
			retryWithBackoff(this, errors)
		}.toObservable()
	}

	/**
	 * singleElement turns the retried Flowable back into a Maybe.
	 */
	override fun apply(upstream: Maybe<T>): MaybeSource<T> {
		return upstream.toFlowable().retryWhen { errors ->
			retryWithBackoff(this, errors)
		}.singleElement()
	}

	override fun apply(upstream: Completable): CompletableSource {
		return upstream.retryWhen { errors ->
			retryWithBackoff(this, errors)
		}
	}

}
