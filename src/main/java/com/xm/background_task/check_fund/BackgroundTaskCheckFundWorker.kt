/*
 * A WorkManager coroutine worker that reads the financial margin level and, when one is returned,
 * pushes a margin-call notification. WorkManager supplies the context and parameters through Hilt
 * assisted injection, and the two use cases come from the graph. A run that throws is logged and
 * returned as a retry. Once the attempt count passes the limit, the worker logs the failure and
 * stops without calling the use cases.
 */
package com.xm.background_task.check_fund

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.xm.background_task.check_fund.domain.GetFinancialMarginLevelUseCase
import com.xm.background_task.check_fund.domain.PushNotificationMarginLevelUseCase
import com.xm.logger.BugTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

private const val TAG = "BackgroundTaskCheckFund"

@HiltWorker
class BackgroundTaskCheckFundWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val financialMarginLevelUseCase: GetFinancialMarginLevelUseCase,
    private val pushNotificationMarginLevelUseCase: PushNotificationMarginLevelUseCase,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // runAttemptCount starts at 0, so runs with counts 0 to 3 do the work and the fifth run
        // fails.
        return if (runAttemptCount > 3) {
            BugTracker.getInstance().logAsync(2, TAG, "Background task failed - too much retries failed", null, mapOf(Pair("time", System.currentTimeMillis().toString())))
            Result.failure()
        } else {
            try {
                val marginLevel = financialMarginLevelUseCase()
                // A null level sends no notification but still ends in success.
                if (marginLevel != null) {
                    pushNotificationMarginLevelUseCase.pushMarginCallNotification(marginLevel)
                }
                BugTracker.getInstance().logAsync(2, TAG, "Background task finished", null, mapOf(Pair("time", System.currentTimeMillis().toString())))
                Result.success()
            } catch (ex: Throwable) {
                BugTracker.getInstance().logAsync(2, TAG, "Background task stopped", null, mapOf(Pair("exception", ex.toString())))
                BugTracker.getInstance().logAsync(2, TAG, "Background task retried", null, mapOf(Pair("time", System.currentTimeMillis().toString())))
                Result.retry()
            }
        }
    }
}
