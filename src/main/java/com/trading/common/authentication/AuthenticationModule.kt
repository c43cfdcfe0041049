package com.trading.common.authentication

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import android.content.Context
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so its bindings are app-wide: the store of the log-in tokens.
 */
@Module @InstallIn(SingletonComponent::class)
abstract class AuthenticationModule {

    companion object {
        /**
         * The log-in tokens, kept in the app's encrypted preferences.
         */
        @Provides
        @Singleton
        fun provideTokenStorage(@ApplicationContext context: Context): TokenStorage = TokenStorageImpl(context)
    }

}
