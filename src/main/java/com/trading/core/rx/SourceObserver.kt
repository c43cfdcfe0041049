package com.trading.core.rx

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * One instance serves one subscription; a second subscribe would replace the emitter.
 */
class SourceObserver<T : Any>(
	private val liveData: LiveData<T>
) : Observer<T>, ObservableOnSubscribe<T> {

	private lateinit var emitter: ObservableEmitter<T>

	// Null values are skipped, as are values arriving before subscription
	override fun onChanged(value: T) {
		if (::emitter.isInitialized) value?.let { emitter.onNext(value) }
	}

	override fun subscribe(emitter: ObservableEmitter<T>) {
		this.emitter = emitter
		// The emitter must be set first, since observeForever may deliver the current value
		// immediately.
		liveData.observeForever(this)
		// LiveData takes removeObserver only on the main thread, where a dispose elsewhere is posted.
		emitter.setDisposable(object : MainThreadDisposable() {
			override fun onDispose() = liveData.removeObserver(this@SourceObserver)
		})
	}
}
