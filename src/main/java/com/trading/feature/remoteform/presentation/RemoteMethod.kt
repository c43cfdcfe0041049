package com.trading.feature.remoteform.presentation

import io.reactivex.rxjava3.core.Observable

/**
 * Runs given script in a page and reports that page's State.
 */
internal interface RemoteMethod {
    fun loadHtml(code: String)

    val state: Observable<State>

    fun close()
}
