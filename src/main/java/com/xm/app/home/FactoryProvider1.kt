/*
 * Returns the activity's default ViewModel factory, read from the receiver again on each invoke.
 */
package com.xm.app.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FactoryProvider1(private val receiver: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = receiver.defaultViewModelProviderFactory
}
