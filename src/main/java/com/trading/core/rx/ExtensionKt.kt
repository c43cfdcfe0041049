package com.trading.core.rx

import androidx.lifecycle.LiveData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

/**
 * Converts [LiveData] into an [Observable] subscribed on the main thread
 */
fun <T : Any> LiveData<T>.toObservable(): Observable<T> {
	// defer gives each subscriber its own SourceObserver; observeForever must run on the main
	// thread.
	return Observable.defer { Observable.create(SourceObserver(this)) }
		.subscribeOn(AndroidSchedulers.mainThread())
}
