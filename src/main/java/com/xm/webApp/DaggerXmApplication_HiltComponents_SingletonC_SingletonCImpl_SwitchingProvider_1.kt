/*
 * Assisted factory for BackgroundTaskCheckFundWorker. WorkManager supplies the Context and
 * WorkerParameters at run time, and this class fills in the two margin-level use cases from the
 * singleton providers.
 */
package com.xm.webapp

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.xm.background_task.check_fund.BackgroundTaskCheckFundWorker
import com.xm.background_task.check_fund.BackgroundTaskCheckFundWorker_AssistedFactory
import com.xm.background_task.check_fund.domain.GetFinancialMarginLevelUseCase
import com.xm.background_task.check_fund.domain.PushNotificationMarginLevelUseCase

internal class DaggerXmApplication_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider_1(
    val provider: DaggerXmApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : BackgroundTaskCheckFundWorker_AssistedFactory {
    /**
     * Returns the ListenableWorker supertype so the worker can go straight back to WorkManager.
     * Both use cases are fetched on each call; the factory keeps no field for them.
     */
    override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
        return BackgroundTaskCheckFundWorker(
            context,
            parameters,
            provider.singletonCImpl.getFinancialMarginLevelUseCaseProvider.get() as GetFinancialMarginLevelUseCase,
            provider.singletonCImpl.pushNotificationMarginLevelUseCaseProvider.get() as PushNotificationMarginLevelUseCase
        )
    }
}
