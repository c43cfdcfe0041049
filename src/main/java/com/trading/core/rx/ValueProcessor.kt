/*
 * A FlowableProcessor whose every override, from subscribing and the onNext, onError, onComplete
 * and onSubscribe signals to the state queries, throws NullPointerException. An instance therefore
 * fails at once on any use, and it holds no state.
 */
package com.trading.core.rx

import io.reactivex.rxjava3.processors.FlowableProcessor

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class ValueProcessor<VALUE : Any> : FlowableProcessor<VALUE>() {
	companion object
	
	/**
	 * Each subscribe call on the processor ends here, so no subscriber ever receives a signal.
	 */
	protected override fun subscribeActual(s: Subscriber<in VALUE>) {
		throw NullPointerException()
	}
	
	override fun onComplete() {
		throw NullPointerException()
	}
	
	override fun onError(t: Throwable) {
		throw NullPointerException()
	}
	
	override fun onNext(t: VALUE) {
		throw NullPointerException()
	}
	
	override fun onSubscribe(s: Subscription) {
		throw NullPointerException()
	}
	
	override fun hasSubscribers(): Boolean {
		throw NullPointerException()
	}
	
	override fun hasThrowable(): Boolean {
		throw NullPointerException()
	}
	
	override fun hasComplete(): Boolean {
		throw NullPointerException()
	}
	
	override fun getThrowable(): Throwable? {
		throw NullPointerException()
	}
}
