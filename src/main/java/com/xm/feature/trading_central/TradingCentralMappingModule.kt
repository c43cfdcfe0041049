package com.xm.feature.trading_central

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds no bindings; it is only installed into the Hilt singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
class TradingCentralMappingModule {

}
