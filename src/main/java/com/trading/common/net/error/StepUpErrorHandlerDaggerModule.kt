package com.trading.common.net.error

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
internal class StepUpErrorHandlerDaggerModule {
}
