/*
 * Pairs a result callback with the class that the JSON result is parsed into.
 */
package com.xm.webTrader.models.external.remoteform

import android.webkit.ValueCallback

data class RemoteMethodCallback<T>(
    val valueCallback: ValueCallback<T>,
    val classOfT: Class<*>
)
