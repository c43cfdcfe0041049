/*
 * Returns the activity's ViewModelStore, read from the receiver on each invoke.
 */
package com.xm.app.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProvider11(private val receiver: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = receiver.viewModelStore
}
