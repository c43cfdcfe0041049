/*
 * Hilt module installed in the singleton component that wires the translation feature: it binds
 * the repository interface to its implementation and provides the Retrofit API.
 */
package com.xm.feature.translation

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.xm.data.withSerialization
import com.xm.feature.translation.data.TranslationApi
import dagger.Provides
import retrofit2.Retrofit
import com.xm.feature.translation.data.TranslationRepository
import com.xm.feature.translation.data.TranslationRepositoryImpl
import dagger.Binds

@Module
@InstallIn(SingletonComponent::class)
internal interface TranslationModule {
    @Binds
    fun bindTranslationRepository(repository: TranslationRepositoryImpl): TranslationRepository

    companion object {
        /** The translation is a kotlinx-serialization entity (the text under @SerialName("translation")). */
        @Provides
        fun provideApi(retrofit: Retrofit): TranslationApi = retrofit.withSerialization().create(TranslationApi::class.java)
    }
}
