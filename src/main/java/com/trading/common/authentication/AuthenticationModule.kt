package com.trading.common.authentication

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so bindings added here are app-wide.
 */
@Module @InstallIn(SingletonComponent::class)
abstract class AuthenticationModule {

    companion object {}

}
