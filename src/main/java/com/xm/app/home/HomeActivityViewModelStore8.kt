package com.xm.app.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** @param activity the activity used for delegate  */
class HomeActivityViewModelStore8(private val activity: ComponentActivity) : () -> ViewModelStore {

    /**
     * ViewModels kept here share the scope of the activity's store.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
