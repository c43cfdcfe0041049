/*
 * Supplies a background and a foreground RxJava scheduler to effects.
 */
package com.trading.core.tka

import io.reactivex.rxjava3.core.Scheduler

interface SchedulerEnvironment {

    val backgroundScheduler: Scheduler
    val foregroundScheduler: Scheduler

    companion object
}
