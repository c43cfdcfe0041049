package com.xm.feature.document_validation_form

import dagger.Module
import dagger.hilt.InstallIn
import android.app.Activity
import dagger.Provides
import dagger.hilt.android.components.ActivityComponent

/**
 * The form's analytics: the hosting activity hands them out (it implements
 * [DocumentValidationFormAnalytics.Provider]).
 */
@Module
@InstallIn(ActivityComponent::class)
class DocumentValidationFormAnalyticsModule {
    @Provides
    fun provideAnalytics(activity: Activity): DocumentValidationFormAnalytics =
        (activity as DocumentValidationFormAnalytics.Provider).get()
}
