/*
 * Abstracts where RxJava work runs, so another implementation can supply the schedulers.
 */
package com.trading.core.provider

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler

interface SchedulerProvider {
	fun mainThread(): Scheduler
	fun computation(): Scheduler
	fun io(): Scheduler
	fun singleThread(): ExecutorScheduler
}
