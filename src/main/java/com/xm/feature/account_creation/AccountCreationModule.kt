package com.xm.feature.account_creation

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Bindings here are scoped to AccountCreationComponent and cannot be reached from the singleton
 * scope.
 */
@Module
@InstallIn(AccountCreationComponent::class)
abstract class AccountCreationModule {
    companion object {
    }
}
