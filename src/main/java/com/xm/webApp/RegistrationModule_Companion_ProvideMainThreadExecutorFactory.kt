package com.xm.webapp

import com.google.android.gms.tasks.TaskExecutors
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.util.concurrent.Executor

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class RegistrationModule_Companion_ProvideMainThreadExecutorFactory : Factory<Executor> {
    /**
     * Supplies the Play services main-thread executor, so work submitted to it runs on the Android
     * main thread.
     */
    override fun get(): Executor {
        val executor = TaskExecutors.MAIN_THREAD
        Preconditions.c(executor)
        return executor
    }

    class InstanceHolder
}
