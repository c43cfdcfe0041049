/*
 * WebView client that keeps every link inside the same web view and reports load results to a
 * LoadListener, which is the fragment.
 */
package com.xm.webapp.fragment

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fullstory.FS

class TradingCentralWebViewClient(
    private val listener: LoadListener
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        // Clearing history after each page means canGoBack is usually false, so the fragment's
        // back press leaves the screen.
        view?.clearHistory()
        listener.onPageLoadFinished()
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val url = request?.url

        return when {
            // A missing URL or view counts as a failed load.
            url == null || view == null -> {
                listener.onPageLoadFailed()
                false
            }
            else -> {
                FS.trackWebView(view)
                view.loadUrl(url.toString())
                true
            }
        }
    }

    interface LoadListener {
        fun onPageLoadFinished()
        fun onPageLoadFailed()
    }
}
