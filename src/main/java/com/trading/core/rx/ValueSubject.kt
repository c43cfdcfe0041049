/*
 * A Subject that forwards every call to a private BehaviorSubject seeded with an initial value.
 * Each new observer therefore gets the latest value at once, or the initial value if nothing was
 * pushed yet. setValue and onNext both push into the same subject, and getValue reads its current
 * value.
 */
package com.trading.core.rx

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 *		Replays the most recent item to its subscribers and emits it immediately.
 *	An initial value needs to be specified to be emitted first.
 */
class ValueSubject<VALUE : Any>(initialValue: VALUE) : Subject<VALUE>() {
	private val subject : BehaviorSubject<VALUE> = BehaviorSubject.createDefault(initialValue)
	
	override fun subscribeActual(observer: Observer<in VALUE>) {
		subject.subscribe(observer)
	}
	
	/**
	 * After onComplete or onError the BehaviorSubject holds no value, so the !! then throws
	 * NullPointerException.
	 */
	@Suppress("UNUSED")
	fun getValue() : VALUE = subject.value!!
	
	/**
	 * Same effect as onNext; returns Unit.
	 */
	fun setValue(value : VALUE) = subject.onNext(value)
	
	override fun onComplete() {
		subject.onComplete()
	}
	
	override fun onError(t: Throwable) {
		subject.onError(t)
	}
	
	override fun onNext(t: VALUE) {
		subject.onNext(t)
	}
	
	/**
	 * If the subject has already terminated, the BehaviorSubject disposes the given Disposable.
	 */
	override fun onSubscribe(d: Disposable) {
		subject.onSubscribe(d)
	}
	
	override fun hasObservers(): Boolean = subject.hasObservers()
	
	override fun hasThrowable(): Boolean = subject.hasThrowable()
	
	override fun hasComplete(): Boolean = subject.hasComplete()
	
	override fun getThrowable(): Throwable? = subject.throwable
	
	@Suppress("UNUSED")
	companion object {
		fun <VALUE : Any> of(initialValue: VALUE) = ValueSubject(initialValue)
	}
}
