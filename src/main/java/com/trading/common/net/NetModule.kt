/*
 * Hilt module for the singleton component whose companion object declares no providers.
 */
package com.trading.common.net

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NetModule {

    companion object {

    }

}
