package com.xm.app.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** @param activity the activity used for delegate  */
class HomeActivityViewModelFactory7(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    /**
     * Reads the activity's default factory on every call, not once.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
