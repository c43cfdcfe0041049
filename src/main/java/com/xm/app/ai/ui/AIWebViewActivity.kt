/*
 * Shows the AI feature's web content in a WebView and gives its JavaScript native bridges: a
 * research controller, a social controller and a loyalty interface, all built from Hilt-injected
 * managers. onCreate logs the opening, registers these bridges and turns off pull-to-refresh, so
 * the refresh spinner serves only as the Loading indicator driven through setLoading. The account
 * type passed to the research bridge is read lazily from the user manager.
 */
package com.xm.app.ai.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.trading.common.ui.widgets.Loading
import com.xm.analytics.DocumentValidation
import com.xm.app.researchportal.data.contract.ResearchJavascriptController
import com.xm.app.social.data.contract.SocialJavascriptController
import com.xm.app.social.ui.SocialViewModel
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.data.AccountType
import com.xm.feature.account_creation.presentation.error.FormErrorManager
import com.xm.legacy.LegacyErrorHandler
import com.xm.logger.BugTracker
import com.xm.webTrader.managers.RFRAdvancedManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webapp.ApplicationCoordinator
import com.xm.webapp.activities.LoyaltyJavascriptInterface
import com.xm.webapp.managers.ActivityRouter
import com.xm.webapp.managers.XmSharedPreference
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class AIWebViewActivity : Hilt_AIWebViewActivity(), Loading {

    @Inject
    lateinit var activityRouter: ActivityRouter

    @Inject
    lateinit var sharedPreference: XmSharedPreference

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var formErrorManager: FormErrorManager

    @Inject
    lateinit var rfrAdvancedManager: RFRAdvancedManager

    @Inject
    lateinit var applicationCoordinator: ApplicationCoordinator

    @Inject
    lateinit var legacyErrorHandler: LegacyErrorHandler

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    @Inject
    lateinit var symbolsRepository: SymbolsRepository

    lateinit var onResult: (Any?) -> Unit

    private val viewModel: SocialViewModel by viewModels()

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: Hilt injects the lateinit fields during the superclass onCreate, and
        // every bridge below reads them.
        super.onCreate(savedInstanceState)

        BugTracker.getInstance().logWithTag(2, "AI", "Opened AI WebView")

        // Reading accountType.value here forces the lazy lookup, which is safe only because
        // userManager was injected above.
        webView.addJavascriptInterface(
            ResearchJavascriptController(
                activity = this,
                activityRouter = activityRouter,
                sharedPreference = sharedPreference,
                symbolsRepository = symbolsRepository,
                accountType = accountType.value,
                finish = { finish() }
            ),
            "ResearchPortalMobile"
        )

        // The social controller shares this activity's SocialViewModel and tags its flows with the
        // AI entry point and the "AI" label.
        webView.addJavascriptInterface(
            SocialJavascriptController(
                this,
                userManager,
                activityRouter,
                applicationCoordinator,
                legacyErrorHandler,
                formErrorManager,
                viewModel,
                DocumentValidation.EntryPoint.AI,
                "AI",
                rfrAdvancedManager
            ), "Android"
        )

        webView.addJavascriptInterface(LoyaltyJavascriptInterface(this, activityRouter, "AI"), "Android")
        // With swipe-to-refresh disabled, the user cannot pull to reload, and the spinner appears
        // only when setLoading turns it on.
        swipeRefreshLayout.isEnabled = false
    }

    override fun setLoading(isLoading: Boolean) {
        swipeRefreshLayout.isRefreshing = isLoading
    }

    /**
     * Resolved once on first access and then cached for the activity's lifetime.
     */
    private val accountType: Lazy<AccountType> = lazy {
        // A user whose account type is unknown trades the base symbols (no suffix).
        userManager.getAccountType() ?: AccountType.STANDARD
    }

    companion object
}
