package com.xm.webTrader.managers

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger module installed in the singleton component: the network debugging helper of this build,
 * the shared no-op one.
 */
@Module
@InstallIn(SingletonComponent::class)
class FlipperModule {
    @Provides
    fun provideFlipperHelper(): FlipperHelper = FlipperHelper.STUB
}
