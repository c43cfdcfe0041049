package com.xm.feature.in_app_review

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import android.content.SharedPreferences

/**
 * The in-app review's manager and its prompt bookkeeping, app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
interface InAppReviewModule {
    companion object {
        @Provides
        @JvmName("provideInAppReviewManager")
        internal fun provideInAppReviewManager(manager: InAppReviewManagerImpl): InAppReviewManager = manager

        /**
         * When the review prompt was last shown, kept in the app's shared preferences.
         */
        @Provides
        fun provideInAppReviewPreferences(preferences: SharedPreferences): InAppReviewPreferences =
            InAppReviewPreferences(preferences)
    }
}
