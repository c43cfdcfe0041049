/*
 * Implements SchedulerProvider by returning the Android main-thread scheduler or the shared RxJava
 * computation and io schedulers, so callers can inject the interface rather than call the static
 * schedulers.
 */
package com.trading.core.provider

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.Executors

class RxSchedulerProvider @javax.inject.Inject constructor() : SchedulerProvider {

	override fun mainThread(): Scheduler {
		return AndroidSchedulers.mainThread()
	}

	override fun computation(): Scheduler {
		return Schedulers.computation()
	}

	override fun io(): Scheduler {
		return Schedulers.io()
	}

	/**
	 * Each call wraps a new single-thread executor, so tasks share a thread only when they use the
	 * same returned scheduler.
	 */
	override fun singleThread(): ExecutorScheduler {
		return Schedulers.from(Executors.newSingleThreadExecutor()) as ExecutorScheduler
	}
}
