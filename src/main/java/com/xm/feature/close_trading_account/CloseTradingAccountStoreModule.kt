package com.xm.feature.close_trading_account

import dagger.Module
import dagger.hilt.InstallIn

@InstallIn
@Module
interface CloseTradingAccountStoreModule {
    companion object {

    }
}
