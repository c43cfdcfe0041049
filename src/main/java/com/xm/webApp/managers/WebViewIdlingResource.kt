package com.xm.webapp.managers

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.test.espresso.IdlingResource

/**
 * Must be installed as the WebView's chrome client, because idle transitions are only signalled
 * from its callbacks.
 */
class WebViewIdlingResource : WebChromeClient(), IdlingResource {
    private var resourceCallback: IdlingResource.ResourceCallback? = null

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress == 100) view.title
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        // Fails when no idle transition callback has been registered
        resourceCallback!!.onTransitionToIdle()
    }

    override fun getName(): String = javaClass.simpleName

    /**
     * Always idle. Espresso waits only on the callback fired when a title is received.
     */
    override fun isIdleNow(): Boolean = true

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback) {
        resourceCallback = callback
    }
}
