package com.xm.feature.change_leverage.domain

import com.xm.feature.change_leverage.data.ChangeLeverageRepository
import com.xm.feature.change_leverage.data.ChangeLeverageRepositoryImpl
import io.reactivex.rxjava3.core.Scheduler

class ChangeLeverageFormSubmitter(
    repository: ChangeLeverageRepositoryImpl,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {
    /**
     * Stored as the repository interface, so only that interface's members are reachable here.
     */
    private val repository: ChangeLeverageRepository = repository

}
