/*
 * Periodically checks whether the main thread responds and reports long stalls to BugTracker. When
 * the config enables it, startMonitoring launches a loop on a background scope. The loop posts a
 * small block to the main dispatcher and measures how long the block waited to run. It logs when
 * that wait exceeds five seconds, then pauses five seconds before the next probe.
 */
package com.xm.logger.anr_logs

import com.xm.LoggerConfig
import com.xm.logger.BugTracker
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class MainThreadWatchdog @Inject constructor(
    private val loggerConfig: LoggerConfig,
) {
    /**
     * SupervisorJob keeps a failure in one launched loop from cancelling the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val checkInterval = 5.seconds
    private val anrThreshold = 5.seconds

    fun startMonitoring() {
        if (!loggerConfig.isEnabled()) {
            return
        }

        scope.launch {
            while (isActive) {
                val start = System.currentTimeMillis()
                // The elapsed time covers the wait for Dispatchers.Main to run this block, so a
                // busy main thread inflates it.
                val mainThreadResponseTime = withContext(Dispatchers.Main) {
                    try {
                        ensureActive()
                        System.currentTimeMillis() - start
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0L
                    }
                }.milliseconds

                // The comparison is strict, so exactly 5000 ms is not reported, while 6200 ms is
                // logged at level 2 with time 6.2.
                if (mainThreadResponseTime > anrThreshold) {
                    BugTracker.getInstance().logAsync(
                        2,
                        "ANRWatchdog",
                        "Potential ANR Detected: Main thread blocked over $anrThreshold",
                        null,
                        mapOf("time" to "${mainThreadResponseTime.toDouble(DurationUnit.SECONDS)}")
                    )
                }

                // The pause follows each probe, so probes start at least five seconds plus the
                // measured wait apart.
                delay(checkInterval)
            }
        }
    }
}
