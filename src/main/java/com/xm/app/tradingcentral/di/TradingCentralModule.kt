package com.xm.app.tradingcentral.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings added here live as long as the application's singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class TradingCentralModule {

    companion object
}
