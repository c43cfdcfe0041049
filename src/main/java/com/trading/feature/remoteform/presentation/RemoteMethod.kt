package com.trading.feature.remoteform.presentation

import android.webkit.ValueCallback
import io.reactivex.rxjava3.core.Observable

/**
 * Runs given script in a page and reports that page's State.
 */
internal interface RemoteMethod {
    fun loadHtml(code: String)

    val state: Observable<State>

    /** Runs [script] in the loaded page; [callback] gets its result as JSON. */
    fun evaluateJavascript(script: String, callback: ValueCallback<String>?)

    fun close()
}
