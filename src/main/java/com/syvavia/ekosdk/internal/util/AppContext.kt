package com.syvavia.ekosdk.internal.util

import android.content.Context

/** The application context that the SDK was initialised with. */
object AppContext {

    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    /** Fails when the SDK has not been initialised yet. */
    @JvmStatic
    fun get(): Context = checkNotNull(context) { "The SDK is not initialised: AppContext.init was not called" }
}
