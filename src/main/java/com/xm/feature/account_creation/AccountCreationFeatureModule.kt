package com.xm.feature.account_creation

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so any binding added here is shared app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
interface AccountCreationFeatureModule {
    companion object {
    }
}
