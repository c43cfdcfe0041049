package com.xm.feature.in_app_review

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

/**
 * Declares no bindings itself; installing it in SingletonComponent makes any it gains app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
interface InAppReviewModule {
    companion object {
        @Provides
        @JvmName("provideInAppReviewManager")
        internal fun provideInAppReviewManager(manager: InAppReviewManagerImpl): InAppReviewManager = manager
    }
}
