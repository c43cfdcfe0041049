package com.xm.data

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AuthenticationModule {
    /**
     * Empty so extensions can be declared on the companion.
     */
    companion object
}
