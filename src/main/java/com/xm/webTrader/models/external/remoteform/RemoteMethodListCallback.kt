package com.xm.webTrader.models.external.remoteform

import android.webkit.ValueCallback

/**
 * Like RemoteMethodCallback, but classOfT names the element type of a list result.
 */
data class RemoteMethodListCallback<T>(
    val valueCallback: ValueCallback<List<T>>,
    val classOfT: Class<*>
)
