/*
 * Feeds page-loading events from the WebView into the owning component's state stream. A page
 * start or a load error pushes NotReady, and a finished load pushes Ready, so subscribers to the
 * component's state always see the latest load outcome.
 */
package com.trading.feature.remoteform.presentation

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class ComponentWebViewClient(
    private val component: FormRemoteMethodComponent
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        component.stateSubject.onNext(State.NotReady)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        component.stateSubject.onNext(State.Ready)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)

        // This callback fires for errors on any resource, such as images or iframes, not just the
        // main page, and each one resets the state.
        component.stateSubject.onNext(State.NotReady)
    }
}
