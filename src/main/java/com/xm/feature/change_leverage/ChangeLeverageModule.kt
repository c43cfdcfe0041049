package com.xm.feature.change_leverage

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(ChangeLeverageComponent::class)
abstract class ChangeLeverageModule {
    companion object
}
