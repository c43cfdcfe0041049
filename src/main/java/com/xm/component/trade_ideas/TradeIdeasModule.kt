package com.xm.component.trade_ideas

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Hilt module for trade ideas; declares no bindings or providers.
 */
@Module
@InstallIn
interface TradeIdeasModule {
    companion object
}
