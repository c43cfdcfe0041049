/*
 * Hosts the research portal page in a WebView and connects two JavaScript bridges to it. On create
 * it logs the opening and registers a ResearchJavascriptController as "ResearchPortalMobile". That
 * controller is built from the injected router, preferences and symbols repository, plus the
 * account type and a callback that finishes this activity. It also registers a
 * LoyaltyJavascriptInterface as "Android", then switches off pull-to-refresh.
 */
package com.xm.app.researchportal.ui

import android.os.Bundle
import com.xm.app.researchportal.data.contract.ResearchJavascriptController
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.data.AccountType
import com.xm.logger.BugTracker
import com.xm.webTrader.managers.UserManager
import com.xm.webapp.activities.LoyaltyJavascriptInterface
import com.xm.webapp.managers.ActivityRouter
import com.xm.webapp.managers.XmSharedPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ResearchPortalWebViewActivity : Hilt_ResearchPortalWebViewActivity() {

    //region DI dependencies
    @Inject
    lateinit var activityRouter: ActivityRouter

    @Inject
    lateinit var sharedPreference: XmSharedPreference

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var symbolsRepository: SymbolsRepository
    //endregion

    private val accountType: AccountType by lazy { userManager.getAccountType() ?: AccountType.STANDARD }

    fun isEnabledByDefault(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BugTracker.getInstance().logWithTag(
            2,
            "ResearchPortal",
            "Opened research portal WebView"
        )
        // accountType is first resolved here, after Hilt has injected userManager during
        // super.onCreate, and falls back to STANDARD when none is set; the finish lambda lets the
        // controller close this screen after it opens the order screen.
        webView.addJavascriptInterface(
            ResearchJavascriptController(
                activity = this,
                activityRouter = activityRouter,
                sharedPreference = sharedPreference,
                symbolsRepository = symbolsRepository,
                accountType = accountType,
                finish = { finish() }
            ),
            "ResearchPortalMobile"
        )
        webView.addJavascriptInterface(
            LoyaltyJavascriptInterface(
                activity = this,
                activityRouter = activityRouter,
                tag = "ResearchPortal"
            ),
            "Android"
        )
        swipeRefreshLayout.isEnabled = false
    }

    companion object
}
