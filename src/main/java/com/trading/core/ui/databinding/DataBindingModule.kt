/*
 * Declares an empty Hilt module installed in the singleton component.
 */
package com.trading.core.ui.databinding

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DataBindingModule
