package com.xm.feature.prefilled_accounts

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings live in SingletonComponent, so they are shared app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface PrefilledAccountsModule {
    companion object
}
