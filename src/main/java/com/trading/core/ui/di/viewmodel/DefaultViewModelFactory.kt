package com.trading.core.ui.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the default implementation of the [ViewModelProvider.Factory] instance, which fails on every
 * attempt to create a [ViewModel].
 */
internal object DefaultViewModelFactory: ViewModelProvider.Factory {

    /**
     * Always throws IllegalStateException, so any request reaching this factory fails at once.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        error("\"HiltViewModelFactory\" is the default one. Please make sure the HiltViewModelFactory is used for the cases when Dagger is not used.")
    }
}
