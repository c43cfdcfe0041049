package com.xm.version_manager

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings of its own.
 */
@Module
@InstallIn(SingletonComponent::class)
class VersionManagerModule
