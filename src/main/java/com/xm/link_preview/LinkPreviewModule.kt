package com.xm.link_preview

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings; it only installs into SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
interface LinkPreviewModule
