package com.xm.background_task.check_fund

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object BackgroundTaskCheckFundModule {

    /**
     * Empty binding interface, installed in the singleton component like its module.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    interface Bindings
}
