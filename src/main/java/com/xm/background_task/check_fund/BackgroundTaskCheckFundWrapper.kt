package com.xm.background_task.check_fund

import androidx.work.WorkManager
import com.xm.contract.background_check_fund.BackgroundTaskMarginCallConfig

/**
 * Holds the WorkManager together with the margin call task configuration.
 */
class BackgroundTaskCheckFundWrapper(
    val workManager: WorkManager,
    val backgroundTaskMarginCall: BackgroundTaskMarginCallConfig,
)
