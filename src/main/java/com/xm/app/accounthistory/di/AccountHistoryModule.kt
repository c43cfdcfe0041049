package com.xm.app.accounthistory.di

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
@StabilityInferred(parameters = 0)
abstract class AccountHistoryModule {
    /**
     * The companion object is empty and the module holds no bindings here.
     */
    companion object
}
