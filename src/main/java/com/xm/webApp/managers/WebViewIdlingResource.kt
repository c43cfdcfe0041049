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
    private var idle = true

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress < 100) idle = false
        else if (view.title != null) {
            idle = true
            resourceCallback?.onTransitionToIdle()
        }
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        // A title can come before the page has finished loading, which then stays busy. Skips
        // the signal when no idle transition callback has been registered
        if (view.progress < 100) return
        idle = true
        resourceCallback?.onTransitionToIdle()
    }

    override fun getName(): String = javaClass.simpleName

    /**
     * Busy while a page is loading; idle again once the page has finished and has a title.
     */
    override fun isIdleNow(): Boolean = idle

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback) {
        resourceCallback = callback
    }
}
