package com.xm.background_task.check_fund

import android.content.Context
import androidx.work.WorkManager
import com.xm.background_task.check_fund.data.BackgroundTaskCheckFundRepository
import com.xm.background_task.check_fund.data.BackgroundTaskCheckFundRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object BackgroundTaskCheckFundModule {

    /**
     * The work manager that schedules the fund check.
     */
    @Provides
    fun provideWorkManagerBackgroundTask(@ApplicationContext context: Context): WorkManager =
        WorkManager.getInstance(context)

    /**
     * The fund check's repository behind its interface, installed in the singleton component like
     * its module.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    interface Bindings {
        @Binds
        fun bindRepository(repository: BackgroundTaskCheckFundRepositoryImpl): BackgroundTaskCheckFundRepository
    }
}
