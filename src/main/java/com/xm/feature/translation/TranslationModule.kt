package com.xm.feature.translation

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so anything it provides lives as long as the application.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface TranslationModule {

    companion object
}
