package com.xm.feature.password_update.domain


import javax.inject.Inject
import com.xm.feature.password_update.data.ManagePasswordsRepository
import io.reactivex.rxjava3.core.Scheduler

/**
 * Bundles the password repository with an IO scheduler and a UI scheduler.
 */
class ManagePasswordsFormSubmitter @Inject constructor(
    private val repository: ManagePasswordsRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
)
