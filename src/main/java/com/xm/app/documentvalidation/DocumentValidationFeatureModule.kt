package com.xm.app.documentvalidation

import com.xm.webtraderutils.helpers.TimeHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import java.text.SimpleDateFormat

@InstallIn(ActivityComponent::class)
@Module
abstract class DocumentValidationFeatureModule {
    companion object {
        /**
         * No scope is set, so each injection gets its own SimpleDateFormat. That instance is not
         * thread-safe. The pattern gives day, short month, year, then 24-hour time.
         */
        @Provides
        @DateTimeFormat
        fun dateTimeFormat(): SimpleDateFormat = TimeHelper.getDateFomatter("dd MMM, yyyy - HH:mm")
    }
}
