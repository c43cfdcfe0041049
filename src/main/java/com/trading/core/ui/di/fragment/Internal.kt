package com.trading.core.ui.di.fragment

import dagger.Module

/**
 * Marks a [Module] internal to the Feature module in which it's used and shouldn't be used outside.
 */
@Module
internal interface Internal
