package com.xm.webapp

import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.messaging.FirebaseMessaging
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.Executor

@Module
@InstallIn(SingletonComponent::class)
interface RegistrationModule {

    /**
     * The push registration's Firebase messaging instance and the executor its callbacks run on.
     */
    companion object {

        @Provides
        fun provideFirebaseInstanceId(): FirebaseMessaging = FirebaseMessaging.getInstance()

        /**
         * Play services' main-thread executor: work submitted to it runs on the Android main thread.
         */
        @Provides
        fun provideMainThreadExecutor(): Executor = TaskExecutors.MAIN_THREAD
    }
}
