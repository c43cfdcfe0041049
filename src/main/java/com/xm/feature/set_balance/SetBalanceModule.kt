package com.xm.feature.set_balance

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(SetBalanceComponent::class)
abstract class SetBalanceModule {
    companion object
}
