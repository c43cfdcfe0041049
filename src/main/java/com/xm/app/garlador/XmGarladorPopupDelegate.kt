/*
 * Turns navigation keys sent by a Garlador popup into screens, URLs, view-model calls or analytics
 * events, and keeps the host activity's loading indicator in step with the view model. At
 * construction, the init block starts three collectors on the activity's lifecycleScope: one for
 * view-model state and one for each event flow. The popup calls
 * onPopupClosedForNavigationOnClickTrigger with a key. That method matches the key against the
 * companion constants or the "chart=" prefix and passes work to ActivityRouter,
 * GarladorDelegateViewModel or DocumentValidationCoordinator.
 */
package com.xm.app.garlador

import com.xm.app.documentvalidation.ui.DocumentValidationCoordinator

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.garlador.sdk.GarladorPopupDelegate
import com.trading.common.ui.widgets.Loading
import com.xm.analytics.AnalyticsBundle
import com.xm.analytics.AnalyticsEntryPoint
import com.xm.analytics.AnalyticsManager
import com.xm.analytics.DocumentValidation
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.feature.account_creation.presentation.error.FormErrorManager
import com.xm.feature.client_support.ui.live_chat.ClientSupportLiveChatNotifications
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.legacy.LegacyErrorHandler
import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webapp.activities.InstrumentFinderScreenV2
import com.xm.webapp.helpers.ManageAccountsEventHelper
import com.xm.webapp.managers.ActivityRouter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * registrationManager and formErrorManager are not stored as properties; they are read only while
 * init wires up the ManageAccountsEventHelper handler. The live-chat notification members are
 * delegated to a new ClientSupportLiveChatNotifications instance created for each delegate.
 */
class XmGarladorPopupDelegate(
    private val activity: Activity,
    private val activityRouter: ActivityRouter,
    private val compositeDisposable: CompositeDisposable,
    private val viewModel: GarladorDelegateViewModel,
    private val accountCreationCoordinator: AccountCreationCoordinator,
    registrationManager: RegistrationManager,
    private val legacyErrorHandler: LegacyErrorHandler,
    formErrorManager: FormErrorManager,
    private val analyticsManager: AnalyticsManager,
    private val loading: Loading,
    private val configManager: ConfigManager,
    private val manageAccountsService: ManageAccountsService,
) : GarladorPopupDelegate, ClientSupportLiveChatNotifications by ClientSupportLiveChatNotifications() {

    /**
     * Keys are compared with exact, case-sensitive equality, so a key that differs only in case or
     * whitespace matches nothing. The key for SHOW_VALIDATE_DOCUMENTS is "validate_account".
     */
    private companion object {
        private const val SHOW_RESEARCH_PAGE = "research"
        private const val SHOW_ECONOMIC_CALENDAR = "economic_calendar"
        private const val SHOW_MEMBERS_AREA = "members_area"
        private const val SHOW_COPY_TRADING = "copy_trading"
        private const val SHOW_COMPETITIONS = "competitions"
        private const val SHOW_DEPOSIT = "deposit"
        private const val SHOW_PROMOTIONS = "promotions"
        private const val SHOW_INSTRUMENT_FINDER = "instrument_finder"
        private const val SHOW_OPEN_REAL_ACCOUNT = "open_real_account"
        private const val SHOW_VALIDATE_DOCUMENTS = "validate_account"
        private const val SHOW_XM_COMMUNITY = "xm_community"
        private const val SHOW_RAF = "raf"
        private const val SHOW_GET_HELP = "get_help"
        private const val SHOW_OPT_OUT = "opt_out"
    }

    /**
     * Precondition: activity must be an AppCompatActivity that also implements Loading, or the
     * casts below throw ClassCastException during construction. Unlike the event flows, the state
     * flow is not wrapped in flowWithLifecycle. It keeps calling setLoading on each emission while
     * the activity is stopped, and stops only when lifecycleScope is cancelled at destroy.
     */
    init {
        viewModel.state
            .onEach { state ->
                (activity as Loading).setLoading(state.isLoading)
            }.launchIn((activity as AppCompatActivity).lifecycleScope)

        // Two event flows are collected separately. eventFlow goes to ManageAccountsEventHelper
        // and eventFlow2 to GarladorEventHelper. flowWithLifecycle collects each only while the
        // activity is at least STARTED.
        val eventFlow = viewModel.eventFlow2
        // with brings the handle extension of ManageAccountsEventHelper into scope. launchIn is
        // applied to the value the with block returns, which is whatever handle returns.
        with(ManageAccountsEventHelper) {
            viewModel.eventFlow.flowWithLifecycle(activity.lifecycle)
                .handle(
                    requireAppCompatActivity = { activity },
                    loading = { loading },
                    activityRouter = activityRouter,
                    accountCreationCoordinator = accountCreationCoordinator,
                    registrationManager = registrationManager,
                    legacyErrorHandler = { legacyErrorHandler },
                    formErrorManager = formErrorManager,
                    compositeDisposable = compositeDisposable,
                )
        }.launchIn((activity as LifecycleOwner).lifecycleScope)
        // Same pattern as above, with GarladorEventHelper's handle taking its arguments by
        // position; the order must match that helper's parameter list.
        with(GarladorEventHelper) {
            eventFlow
                .flowWithLifecycle(activity.lifecycle)
                .handle(
                    { activity },
                    { loading },
                    activityRouter,
                    legacyErrorHandler,
                    compositeDisposable,
                )
        }.launchIn((activity as LifecycleOwner).lifecycleScope)
    }

    /**
     * Every flag is computed up front and the when runs the first true branch. No constant begins
     * with "chart=", so at most one flag is true. A key that matches nothing does nothing here,
     * though the popup is still dismissed.
     */
    override fun onPopupClosedForNavigationOnClickTrigger(urlString: String) {
        val isResearchPage = urlString == SHOW_RESEARCH_PAGE
        val isOpenTradingCentral = urlString == SHOW_ECONOMIC_CALENDAR
        val isOpenMembersArea = urlString == SHOW_MEMBERS_AREA
        val isOpenCopyTrading = urlString == SHOW_COPY_TRADING
        val isCompetitions = urlString == SHOW_COMPETITIONS
        val isDeposit = urlString == SHOW_DEPOSIT
        val isPromotions = urlString == SHOW_PROMOTIONS
        val isOpenInstrumentFinder = urlString == SHOW_INSTRUMENT_FINDER
        val isOpenOpenRealAccount = urlString == SHOW_OPEN_REAL_ACCOUNT
        val isValidateDocuments = urlString == SHOW_VALIDATE_DOCUMENTS
        val isXmCommunity = urlString == SHOW_XM_COMMUNITY
        val isRaf = urlString == SHOW_RAF
        val isGetHelp = urlString == SHOW_GET_HELP
        // Only keys that begin with "chart=" reach the chart branch; the text after the prefix is
        // the symbol.
        val isHandleChart = urlString.startsWith("chart=")
        val isOptOut = urlString == SHOW_OPT_OUT

        when {
            isResearchPage ->
                activityRouter.resolveAndOpenUrl(
                    activity = activity,
                    disposable = compositeDisposable,
                    urlType = 16,
                    loading = loading,
                )
            // This event is logged through AnalyticsManager.getInstance() rather than the injected
            // analyticsManager, before the view model handles the click.
            isOpenTradingCentral -> {
                AnalyticsManager.getInstance().logEvent("economic_calendar_pressed")
                viewModel.onClickEconomicCalendar(
                    configManager = configManager,
                    activity = activity,
                    activityRouter = activityRouter,
                )
            }
            // The second argument is passed as null.
            isOpenMembersArea ->
                activityRouter.openAppsFlyerLink(
                    activity,
                    null,
                    compositeDisposable,
                    loading,
                )
            isOpenCopyTrading ->
                activityRouter.openCopyTrading(
                    activity = activity,
                    disposable = compositeDisposable,
                    loading = loading,
                    analyticsEntryPoint = AnalyticsEntryPoint.GARLADOR_DIALOG,
                )
            isCompetitions ->
                activityRouter.openCompetitions(
                    activity = activity,
                    disposable = compositeDisposable,
                    loading = loading,
                    analyticsEntryPoint = AnalyticsEntryPoint.GARLADOR_DIALOG,
                )
            isDeposit ->
                activityRouter.openDefaultUrl(
                    activity = activity,
                    disposable = compositeDisposable,
                    loading = loading,
                )
            isPromotions ->
                activityRouter.resolveAndOpenUrl(
                    activity = activity,
                    disposable = compositeDisposable,
                    urlType = 13,
                    loading = loading,
                )
            isOpenInstrumentFinder ->
                activityRouter.openActivity(
                    activity,
                    InstrumentFinderScreenV2::class.java,
                )
            // Only the view model is notified; any navigation that follows comes from its events,
            // which the collectors in init handle.
            isOpenOpenRealAccount -> viewModel.onOpenRealAccountClick()
            isValidateDocuments ->
                DocumentValidationCoordinator.startDocumentValidation(
                    activity,
                    DocumentValidation.EntryPoint.GARLADOR_DIALOG,
                )
            // The lambda that opens the social page is handed to the view model, which decides
            // whether and when to call it.
            isXmCommunity ->
                viewModel.onCommunityOpenClicked {
                    activityRouter.openSocialPage(activity, compositeDisposable, loading)
                }
            isRaf ->
                activityRouter.resolveAndOpenUrl(
                    activity = activity,
                    disposable = compositeDisposable,
                    urlType = 15,
                    loading = loading,
                )
            // runOnUiThread makes openLiveChat run on the main thread. If this callback already
            // runs there, the action runs at once; otherwise it is posted to the main looper.
            isGetHelp ->
                activity.runOnUiThread {
                    viewModel.openLiveChat()
                }
            // removePrefix strips only the leading "chart=". For example, "chart=ABC" passes "ABC"
            // to the view model, and a bare "chart=" passes an empty symbol. The view model
            // decides whether to call the lambda that opens the chart screen.
            isHandleChart ->
                viewModel.onChartOpenClicked(urlString.removePrefix("chart=")) { symbol ->
                    activityRouter.openChartScreen(activity, symbol)
                }
            // Opt-out only logs "opt_out_pressed" with an AnalyticsBundle built from null; it
            // starts no navigation.
            isOptOut -> {
                analyticsManager.logEvent(
                    "opt_out_pressed",
                    AnalyticsBundle(null),
                )
            }
        }
    }

    /**
     * Returns true for every key, unknown ones included, so the popup is always dismissed on a
     * navigation click.
     */
    override fun popupShouldDismissForNavigationOnClickTrigger(urlString: String): Boolean = true
}
