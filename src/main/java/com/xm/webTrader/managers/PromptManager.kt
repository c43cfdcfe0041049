/*
 * Publishes prompts to observers as Event-wrapped LiveData values, either at once or after a delay
 * timed on the computation scheduler. Every scheduled timer goes into one CompositeDisposable, so
 * clear can cancel all pending prompts together with wiping the shown set and the stored prompt
 * data.
 */
package com.xm.webTrader.managers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.trading.core.provider.SchedulerProvider
import com.trading.core.streams.Event
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.HashSet
import java.util.concurrent.TimeUnit

class PromptManager(
	private val sharedPreferences: PromptSharedPreferences,
	private val schedulerProvider: SchedulerProvider,
) {

	private val disposables = CompositeDisposable()
	private val shownPrompts = HashSet<PromptType>()
	private val promptLiveData = MutableLiveData<Event<PromptType>>()

	public val prompts: LiveData<Event<PromptType>> = promptLiveData

	public fun postPrompt(prompt: PromptType) {
		// postValue lets the timer's background thread call this, but values posted in quick
		// succession may collapse, so observers then see only the last one.
		promptLiveData.postValue(Event(prompt))
	}

	public fun schedulePrompt(prompt: PromptType, after: Seconds) {
		Single
			.timer(after.value, TimeUnit.SECONDS, schedulerProvider.computation())
			.subscribeBy(
				onError = {},
				onSuccess = { postPrompt(prompt) }
			)
			.addTo(disposables)
	}

	/** Cancels the scheduled prompts and forgets the shown ones (logout). */
	public fun clear() {
		disposables.clear()
		shownPrompts.clear()
		sharedPreferences.clearPrompts()
	}

	companion object {
	}

}
