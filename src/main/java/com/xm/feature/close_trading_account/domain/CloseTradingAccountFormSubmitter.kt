package com.xm.feature.close_trading_account.domain


import javax.inject.Inject
import com.xm.feature.close_trading_account.data.CloseTradingAccountRepositoryImpl
import io.reactivex.rxjava3.core.Scheduler
import com.trading.core.di.qualifier.IOScheduler
import com.trading.core.di.qualifier.UIScheduler

/**
 * Holds the repository and both schedulers and has no other members.
 */
class CloseTradingAccountFormSubmitter @Inject constructor(
    private val repository: CloseTradingAccountRepositoryImpl,
    @IOScheduler private val ioScheduler: Scheduler,
    @UIScheduler private val uiScheduler: Scheduler
)
