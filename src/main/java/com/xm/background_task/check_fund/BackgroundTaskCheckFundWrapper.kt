/*
 * Holds the WorkManager and the margin-call config as one injectable pair, with no behaviour of
 * its own.
 */
package com.xm.background_task.check_fund


import javax.inject.Inject
import androidx.work.WorkManager
import com.xm.contract.background_check_fund.BackgroundTaskMarginCallConfig

class BackgroundTaskCheckFundWrapper @Inject constructor(
    val workManager: WorkManager,
    val backgroundTaskMarginCall: BackgroundTaskMarginCallConfig,
)
