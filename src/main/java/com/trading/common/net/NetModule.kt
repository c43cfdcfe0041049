package com.trading.common.net

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class NetModule {

    companion object {

    }

}
