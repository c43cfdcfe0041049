package com.xm.version_manager

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Declares no bindings of its own.
 */
@Module
@InstallIn
class VersionManagerModule
