package com.xm.feature.set_balance.domain


import javax.inject.Inject
import com.xm.feature.set_balance.data.SetBalanceRepository
import io.reactivex.rxjava3.core.Scheduler

/**
 * Holds the repository and schedulers; it has no behaviour of its own.
 */
internal class SetBalanceFormSubmitter @Inject constructor(
    val repository: SetBalanceRepository,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
)
