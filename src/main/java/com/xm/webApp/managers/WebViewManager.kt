/*
 * Tracks web view pages: each page start reports a screen name to Firebase Analytics and marks the
 * bug tracker's current screen, and exceptions are logged asynchronously.
 */
package com.xm.webapp.managers

import android.net.Uri
import com.xm.analytics.AnalyticsManager
import com.xm.logger.BugTracker
import com.xm.webapp.activities.XmWebViewActivity

object WebViewManager : XmWebViewActivity.XmWebViewTracker {

    override fun onPageStarted2(webViewActivity: XmWebViewActivity, url: String) {
        val screenName = runCatching {
            with(Uri.parse(url).path!!) {
                "webview_" + substring(1).replace("/", "_")
            }
        }.getOrDefault("webview")

        val analyticsManager = AnalyticsManager.getInstance()
        check(analyticsManager.initialized) { "AnalyticsManager needs init() to be called" }
        analyticsManager.firebaseAnalytics.setCurrentScreen(webViewActivity, screenName, null)
        val bugTracker = BugTracker.getInstance()
        bugTracker.currentScreen = BugTracker.ScreenTag.WEB_VIEW
        bugTracker.currentScreenPath = "WebViewManager"
    }

    override fun onException(webViewActivity: XmWebViewActivity, exception: Exception) {
        BugTracker.getInstance().logAsync(1, "BugTracker", exception.message ?: "-", exception, null)
    }

    override fun onError(webViewActivity: XmWebViewActivity, hostname: String, description: String) = Unit
}
