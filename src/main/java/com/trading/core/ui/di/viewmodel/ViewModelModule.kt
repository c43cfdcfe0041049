/*
 * Empty Hilt module installed in the view model component.
 */
package com.trading.core.ui.di.viewmodel

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
interface ViewModelModule
