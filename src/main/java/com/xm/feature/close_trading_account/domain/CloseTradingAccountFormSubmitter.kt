package com.xm.feature.close_trading_account.domain


import javax.inject.Inject
import com.xm.feature.close_trading_account.data.CloseTradingAccountRepositoryImpl
import io.reactivex.rxjava3.core.Scheduler

/**
 * Holds the repository and both schedulers and has no other members.
 */
class CloseTradingAccountFormSubmitter @Inject constructor(
    private val repository: CloseTradingAccountRepositoryImpl,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
)
