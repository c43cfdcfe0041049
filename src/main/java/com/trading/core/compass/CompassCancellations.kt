/*
 * A shared holder of jobs by key in a concurrent map, plus a reentrant lock.
 */
package com.trading.core.compass

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import java.util.concurrent.locks.ReentrantLock

class CompassCancellations {
    val jobs = ConcurrentHashMap<Any, Job>()
    val lock = ReentrantLock()
}
