package com.xm.webTrader.managers

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger module installed in the singleton component; declares no bindings itself.
 */
@Module
@InstallIn(SingletonComponent::class)
class FlipperModule
