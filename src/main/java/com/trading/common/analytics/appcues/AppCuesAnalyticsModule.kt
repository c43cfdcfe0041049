/*
 * A Hilt module installed in the singleton component, supplying one Appcues client, built from the
 * application context, to the whole app.
 */
package com.trading.common.analytics.appcues

import android.content.Context
import com.appcues.Appcues
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module @InstallIn(SingletonComponent::class)
interface AppCuesAnalyticsModule {

    /**
     * Provider methods live in the companion object because an interface module has no instance to
     * call them on.
     */
    companion object {
        /**
         * The app's one Appcues client (the track-analytics contract identifies users through it).
         */
        @Provides
        @Singleton
        fun provideAppcues(@ApplicationContext context: Context): Appcues = Appcues(context)
    }
}
