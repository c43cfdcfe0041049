/*
 * Bridge for a WebView page's calls. Trade Now logs the click under the given tag, then opens the
 * home activity on the quote tab.
 */
package com.xm.webapp.activities

import android.app.Activity
import com.xm.app.views.HomeBottomNavigationView
import com.xm.logger.BugTracker
import com.xm.webapp.managers.ActivityRouter

internal class LoyaltyJavascriptInterface(
    private val activity: Activity,
    private val activityRouter: ActivityRouter,
    private val tag: String
) {

    /**
     * Only annotated methods are reachable from JavaScript, which calls them off the main thread.
     */
    @android.webkit.JavascriptInterface
    fun onTradeNowClicked() {
        BugTracker.getInstance().logWithTag(
            javascriptCallback,
            tag,
            "on Trade Now clicked"
        )

        activityRouter.openHomeActivityFromActivity(
            activity,
            HomeBottomNavigationView.BottomNavigationTabs.ACTION_QUOTE_TAB.menuId
        )
    }

    companion object {
        private const val javascriptCallback = 2
    }
}
