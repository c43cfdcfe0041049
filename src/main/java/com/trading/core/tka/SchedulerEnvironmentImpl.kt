/*
 * Fills SchedulerEnvironment from a SchedulerProvider: foreground uses its main-thread scheduler,
 * background its io scheduler.
 */
package com.trading.core.tka

import com.trading.core.provider.SchedulerProvider

class SchedulerEnvironmentImpl(scheduler: SchedulerProvider) : SchedulerEnvironment {
    override val foregroundScheduler = scheduler.mainThread()
    override val backgroundScheduler = scheduler.io()
}
