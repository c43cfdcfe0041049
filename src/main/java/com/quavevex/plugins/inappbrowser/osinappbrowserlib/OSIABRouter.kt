/*
 * Opens a URL with headers and reports a result of the implementer's chosen type.
 */
package com.quavevex.plugins.inappbrowser.osinappbrowserlib

interface OSIABRouter<ReturnType> {
    fun handleOpen(
        url: String,
        headers: Map<String, String>,
        completionHandler: ((ReturnType) -> Unit)
    )
}
