/*
 * Returns creator's result cast to the requested type, whatever modelClass is. So creator must
 * produce that type.
 */
package com.trading.core.ui.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactory(
    private val creator: () -> Any,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator.invoke() as T
}
