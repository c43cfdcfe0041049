package com.trading.core

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * A module that provides dependencies to the Hilt dependency injection framework.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CoreModule {
    /**
     * The companion is empty, so this module declares no providers here.
     */
    companion object
}
