package com.xm.app.documentvalidation

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import io.reactivex.rxjava3.subjects.PublishSubject
import android.content.Context
import com.xm.app.documentvalidation.data.DocumentValidationApi
import com.xm.app.documentvalidation.data.util.Progress
import com.xm.app.documentvalidation.data.util.ProgressInterceptor
import com.xm.webapp.utils.LocaleHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import com.xm.app.documentvalidation.data.DocumentValidationRepository
import com.xm.app.documentvalidation.data.DocumentValidationRepositoryImpl
import com.xm.app.documentvalidation.domain.DocumentValidationManager
import com.xm.app.documentvalidation.domain.DocumentValidationManagerImpl
import dagger.Binds
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class DocumentValidationModule {
    @Binds
    abstract fun bindDocumentValidationRepository(repository: DocumentValidationRepositoryImpl): DocumentValidationRepository

    /**
     * The manager lives as long as the activity's retained component (DocumentValidationManagerImpl
     * is @ActivityRetainedScoped); the rest of this module is app-wide, where the upload worker needs it.
     */
    @InstallIn(ActivityRetainedComponent::class)
    @Module
    abstract class ManagerModule {
        @Binds
        internal abstract fun bindDocumentValidationManager(manager: DocumentValidationManagerImpl): DocumentValidationManager
    }

    companion object {
        @Provides
        @Singleton
        fun progressSubject(): PublishSubject<Progress> =
            PublishSubject.create<Progress>()

        /**
         * The upload API carries the progress interceptor on its OkHttp client, so request progress
         * reaches the progress subject.
         */
        @Provides
        fun documentValidationApi(
            retrofitBuilder: Retrofit.Builder,
            okHttpClientBuilder: OkHttpClient.Builder,
            progressInterceptor: ProgressInterceptor
        ): DocumentValidationApi = retrofitBuilder
            .client(okHttpClientBuilder.addInterceptor(progressInterceptor).build())
            .build()
            .create(DocumentValidationApi::class.java)

        @Provides
        fun progressInterceptor(progressSubject: PublishSubject<Progress>): ProgressInterceptor =
            ProgressInterceptor(progressSubject)

        /**
         * The app's language code, read each time a binding asks for it.
         */
        @Provides
        @Language
        fun language(@ApplicationContext context: Context): String = LocaleHelper.getLocaleCode(context)
    }
}
