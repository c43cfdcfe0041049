/*
 * Wires the form's data layer for the whole app: the repository interface resolves to the
 * singleton implementation, and the API interface becomes a proxy made by the shared Retrofit
 * instance.
 */
package com.xm.feature.document_validation_form

import dagger.Module
import dagger.hilt.InstallIn
import com.xm.feature.document_validation_form.data.DocumentValidationFormApi
import dagger.Provides
import retrofit2.Retrofit
import dagger.hilt.components.SingletonComponent
import com.xm.feature.document_validation_form.data.DocumentValidationFormRepository
import com.xm.feature.document_validation_form.data.DocumentValidationFormRepositoryImpl
import dagger.Binds

@Module
@InstallIn(SingletonComponent::class)
abstract class DocumentValidationFormModule {
    @Binds
    abstract fun bindDocumentValidationFormRepository(
        repository: DocumentValidationFormRepositoryImpl
    ): DocumentValidationFormRepository

    companion object {
        /**
         * Unscoped, so each resolution calls retrofit.create again; the singleton repository takes
         * it through Lazy, which creates it once on first use.
         */
        @Provides
        @JvmName("provideDocumentValidationFormApi\$feature_document_validation_form_productionRelease")
        internal fun provideDocumentValidationFormApi(retrofit: Retrofit): DocumentValidationFormApi = retrofit.create(DocumentValidationFormApi::class.java)
    }
}
