/*
 * An empty Hilt module installed in CloseTradingAccountComponent that adds no bindings.
 */
package com.xm.feature.close_trading_account

import dagger.Module
import dagger.hilt.InstallIn

@Module()
@InstallIn(CloseTradingAccountComponent::class)
class CloseTradingAccountFeatureDaggerModule {
}
