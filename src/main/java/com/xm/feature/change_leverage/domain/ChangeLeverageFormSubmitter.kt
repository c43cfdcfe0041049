package com.xm.feature.change_leverage.domain


import javax.inject.Inject
import com.xm.feature.change_leverage.data.ChangeLeverageRepository
import com.xm.feature.change_leverage.data.ChangeLeverageRepositoryImpl
import io.reactivex.rxjava3.core.Scheduler

class ChangeLeverageFormSubmitter @Inject constructor(
    repository: ChangeLeverageRepositoryImpl,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {
    /**
     * Stored as the repository interface, so only that interface's members are reachable here.
     */
    private val repository: ChangeLeverageRepository = repository

}
