/*
 * Hosts the copy trading web view, adds two JavaScript bridges to it and reflects
 * SocialViewModel's loading state and navigation events. onCreate registers the bridges, collects
 * state to drive the refresh indicator, and routes eventFlow through ManageAccountsEventHelper. It
 * closes the screen after certain events. Rx work started while handling events goes into one
 * CompositeDisposable, which lives until onDestroy.
 */
package com.xm.app.social.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.trading.common.ui.widgets.Loading
import com.xm.analytics.DocumentValidation
import com.xm.app.social.data.contract.SocialJavascriptController
import com.xm.feature.account_creation.presentation.error.FormErrorCoordinator
import com.xm.feature.account_creation.presentation.error.FormErrorManager
import com.xm.feature.manage_accounts.accounts.AccountsManagementContact.EventOutput
import com.xm.legacy.LegacyErrorHandler
import com.xm.logger.BugTracker
import com.xm.webTrader.managers.RFRAdvancedManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webapp.ApplicationCoordinator
import com.xm.webapp.activities.LoyaltyJavascriptInterface
import com.xm.webapp.helpers.ManageAccountsEventHelper
import com.xm.webapp.managers.ActivityRouter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SocialActivity : Hilt_SocialActivity(), Loading {

    /**
     * Tags bug tracker entries from this screen as copy trading.
     */
    override fun getScreenTag(): BugTracker.ScreenTag = BugTracker.ScreenTag.COPY_TRADING

    override fun isStandardWebView(): Boolean = false

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    @Inject
    lateinit var activityRouter: ActivityRouter

    @Inject
    lateinit var applicationCoordinator: ApplicationCoordinator

    @Inject
    lateinit var rfrAdvancedManager: RFRAdvancedManager

    @Inject
    lateinit var legacyErrorHandler: LegacyErrorHandler

    @Inject
    lateinit var formErrorManager: FormErrorManager

    lateinit var viewModelFunction: (Any).() -> Unit

    private val viewModel: SocialViewModel by viewModels()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 2 is the log priority
        BugTracker.getInstance().logWithTag(2, "CopyTrading", "Opened Copy Trading WebView")

        // Exposed to page scripts under the name Android. It receives the view model and the
        // SOCIAL validation entry point together with the managers and coordinators it uses.
        webView.addJavascriptInterface(
            SocialJavascriptController(
                this,
                userManager,
                activityRouter,
                applicationCoordinator,
                legacyErrorHandler,
                formErrorManager,
                viewModel,
                DocumentValidation.EntryPoint.SOCIAL,
                "CopyTrading",
                rfrAdvancedManager,
            ),
            "Android",
        )

        webView.addJavascriptInterface(
            LoyaltyJavascriptInterface(
                this,
                activityRouter,
                "CopyTrading",
            ),
            "Android",
        )

        // launchIn(lifecycleScope) ties this collection to the activity, so it is cancelled when
        // the activity is destroyed.
        viewModel.state
            .onEach { state ->
                setLoading(state.isLoading)
            }
            .launchIn(lifecycleScope)

        // with brings ManageAccountsEventHelper's handle extension into scope, and
        // flowWithLifecycle pauses collection while the activity is below STARTED. This activity
        // serves as both the AppCompatActivity and the Loading target. The onEach below is chained
        // on the flow that handle returns.
        with(ManageAccountsEventHelper) {
            viewModel.eventFlow.flowWithLifecycle(lifecycle)
                .handle(
                    requireAppCompatActivity = { this@SocialActivity },
                    loading = { this@SocialActivity },
                    activityRouter = activityRouter,
                    accountCreationCoordinator = applicationCoordinator,
                    registrationManager = viewModel.registrationManager,
                    legacyErrorHandler = { legacyErrorHandler },
                    formErrorManager = formErrorManager,
                    compositeDisposable = disposables,
                )
        }
            .onEach { event ->
                if (event == EventOutput.OpenRemoteForm ||
                    event is EventOutput.OpenAdditionalRealAccount ||
                    event == EventOutput.GoToCopyTrading ||
                    event == EventOutput.OpenAdditionalDetailsScreen
                ) {
                    // OpenAdditionalRealAccount is matched by type, so any instance of it finishes
                    // the screen, while the other three events are compared by equality.
                    finish()
                }
            }.launchIn(lifecycleScope)

        // Registers this activity with the coordinator as a container for form errors.
        applicationCoordinator.addFormErrorContainer(this, false)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposes the Rx work handed to handle through compositeDisposable. Any disposable added
        // after this is disposed immediately.
        disposables.dispose()
    }

    /**
     * Serves as the Loading implementation for both state collection and event handling, showing
     * progress through the inherited swipe-refresh indicator.
     */
    override fun setLoading(isLoading: Boolean) {
        swipeRefreshLayout.isRefreshing = isLoading
    }

    companion object
}
