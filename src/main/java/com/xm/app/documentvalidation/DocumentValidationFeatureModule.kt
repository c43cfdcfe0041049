package com.xm.app.documentvalidation

import com.xm.webtraderutils.helpers.TimeHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.text.SimpleDateFormat
import android.content.Context
import com.xm.app.documentvalidation.domain.DocumentValidator
import dagger.hilt.android.qualifiers.ApplicationContext

@InstallIn(SingletonComponent::class)
@Module
abstract class DocumentValidationFeatureModule {
    companion object {
        /**
         * TimeHelper hands out one cached SimpleDateFormat per pattern, which is not thread-safe.
         * The pattern gives day, short month, year, then 24-hour time.
         */
        @Provides
        @DateTimeFormat
        fun dateTimeFormat(): SimpleDateFormat = TimeHelper.getDateFormat("dd MMM, yyyy - HH:mm")

        @Provides
        @JvmName("documentValidator")
        internal fun documentValidator(@ApplicationContext context: Context): DocumentValidator =
            DocumentValidator(context)
    }
}
