package com.xm.feature.password_update.domain


import javax.inject.Inject
import com.xm.feature.password_update.data.ManagePasswordsRepository
import io.reactivex.rxjava3.core.Scheduler
import com.trading.core.di.qualifier.IOScheduler
import com.trading.core.di.qualifier.UIScheduler

/**
 * Bundles the password repository with an IO scheduler and a UI scheduler.
 */
class ManagePasswordsFormSubmitter @Inject constructor(
    private val repository: ManagePasswordsRepository,
    @IOScheduler private val ioScheduler: Scheduler,
    @UIScheduler private val uiScheduler: Scheduler,
)
