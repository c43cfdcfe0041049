/*
 * Empty Hilt module installed in the fragment component.
 */
package com.trading.core.ui.di.fragment

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@InstallIn(FragmentComponent::class)
@Module
interface FragmentModule
