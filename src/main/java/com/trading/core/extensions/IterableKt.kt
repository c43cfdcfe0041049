package com.trading.core.extensions

import io.reactivex.rxjava3.core.Observable

/**
 * Combines the latest values of all observables, emitting true only when every value is true
 */
fun ArrayList<Observable<Boolean>>.combineLatestAll(): Observable<Boolean> {
	return combineLatest { it.all { value -> value } }
}

/**
 * Combines the latest values of all observables and reduces them with [predicate]
 */
fun Iterable<Observable<Boolean>>.combineLatest(predicate: (List<Boolean>) -> Boolean): Observable<Boolean> {
	// Emits only after every source has emitted once; an empty iterable completes without
	// emitting.
	return Observable.combineLatest(this) { all ->
		predicate(all.map { it as Boolean })
	}
}
