package com.xm.webapp

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component; it declares no providers itself.
 */
@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule
