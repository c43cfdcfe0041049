/*
 * Models the app as background, or foreground while loading or ready; Updater reports those
 * transitions and Provider exposes the current state and a stream of its changes.
 */
package com.xm.util

import io.reactivex.rxjava3.core.Observable

sealed interface ApplicationState {

    fun isBackground(): Boolean = this is OnBackground
    fun isActive(): Boolean {
        // The type check smart-casts this to Ready before sessionActive is read, and a null
        // sessionActive counts as inactive.
        return this is OnForeground.Ready && sessionActive == true
    }

    companion object {
        val loading get() = OnForeground.Loading
    }

    interface Updater {

        fun onBackground()
        fun onReady()
        fun onLoading()
    }

    interface Provider {

        val state: ApplicationState
        val changes: Observable<ApplicationState>
    }

    sealed interface OnForeground : ApplicationState {

        object Loading : OnForeground
        data class Ready(val sessionActive: Boolean?) : OnForeground
    }

    object OnBackground : ApplicationState
}
