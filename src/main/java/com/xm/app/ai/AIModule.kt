package com.xm.app.ai

import dagger.Module
import dagger.hilt.InstallIn
import com.xm.app.ai.data.AIApi
import dagger.Provides
import retrofit2.Retrofit
import dagger.hilt.components.SingletonComponent

/**
 * Dagger module for the AI feature, installed through Hilt; the companion object provides the AI
 * API.
 */
@Module
@InstallIn(SingletonComponent::class)
interface AIModule {

    companion object {
        @Provides
        fun provideAIApi(retrofit: Retrofit): AIApi = retrofit.create(AIApi::class.java)
    }
}
