/*
 * Shows a Compose landing screen inside a pull-to-refresh container and turns the view model's
 * event streams into navigation, bottom sheets, dialogs and a blocking loader. The view model is
 * scoped to the activity, so its state is shared with other fragments of the same activity and
 * outlives this fragment's view. onCreateView builds the UI from uiState. onViewCreated attaches
 * the loader and starts four collectors in the view's lifecycleScope: loading state,
 * account-management events, client-support events and landing-page events. All loading requests
 * end in the same ViewGroupBlockingLoader, and the Rx subscriptions handed to the router are
 * cleared when the view is destroyed.
 */
package com.xm.app.home.landingpage

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.trading.common.ui.extension.toTooltipDialog
import com.trading.common.ui.text.TooltipContent
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.Loading
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.trading.core.ui.databinding.BindableText
import com.xm.analytics.AnalyticsEntryPoint
import com.xm.analytics.DocumentValidation
import com.xm.app.documentvalidation.ui.DocumentValidationCoordinator
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.xm.app.views.compose.Account
import com.xm.app.views.compose.AccountsListActions
import com.xm.app.views.compose.AccountsList
import com.xm.app.views.compose.createAccountBottomSheet
import com.xm.app.views.compose.createAccountInvestorBottomSheet
import com.xm.app.views.home.HomeTobBar
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.feature.account_creation.presentation.error.FormErrorManager
import com.xm.feature.client_support.utils.ClientSupportEventHelper
import com.xm.legacy.LegacyErrorHandler
import com.xm.sharedui.bottomsheet.addContentToFragment
import com.xm.sharedui.components.LottiePullToRefresh
import com.xm.sharedui.theme.XmAppTheme
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webapp.R
import com.xm.webapp.helpers.ManageAccountsEventHelper
import com.xm.webapp.managers.ActivityRouter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements both BlockingLoader and Loading so that event handlers can be given this fragment as
 * their loading callback; show and setLoading both drive the same overlay.
 */
@ExperimentalMaterialApi
@AndroidEntryPoint
class LandingPageFragment : Hilt_LandingPageFragment(), BlockingLoader, Loading {
    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var activityRouter: ActivityRouter

    @Inject
    lateinit var accountCreationCoordinator: AccountCreationCoordinator

    @Inject
    lateinit var legacyErrorHandler: LegacyErrorHandler

    @Inject
    lateinit var formErrorManager: FormErrorManager

    @Inject
    lateinit var configManager: ConfigManager

    /**
     * Attached to a parent view in onViewCreated, tied to the view lifecycle, so it is recreated
     * with each new view.
     */
    private val viewGroupBlockingLoader = ViewGroupBlockingLoader()
    /**
     * activityViewModels returns the instance owned by the host activity, so uiState and the event
     * flows survive this fragment's view being destroyed and recreated.
     */
    private val viewModel: LandingPageViewModel by activityViewModels()
    /**
     * Holds subscriptions created by ActivityRouter and ManageAccountsEventHelper. It is cleared
     * rather than disposed in onDestroyView, so the same container can take new subscriptions
     * after the view is recreated.
     */
    private val disposables = CompositeDisposable()

    /**
     * Other code calls this with only the flag, so the remaining arguments take the defaults
     * declared by the interface.
     */
    override fun show(show: Boolean, context: Context?, icon: Drawable?, message: CharSequence?) {
        viewGroupBlockingLoader.show(show, context, icon, message)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Collection pauses below STARTED, and each new uiState value recomposes the
                // content below it.
                val content = viewModel.uiState.collectAsStateWithLifecycle()

                // The scroll state is created here, not inside LandingPageScreen, so that its
                // offset can also be published for the top bar.
                val scrollState = rememberScrollState()
                // Reading scrollState.value during composition makes this block recompose on every
                // scroll change, so each position is emitted; for example, 120 px scrolled out of
                // a maximum of 800 gives TopBarState(120, 800). tryEmit does not suspend, which
                // composition requires.
                viewModel.topBarState.tryEmit(HomeTobBar.TopBarState(scrollState.value, scrollState.maxValue))

                XmAppTheme {
                    Surface {
                        // The refresh indicator follows uiState.isLoading, so it spins for as long
                        // as the view model reports loading, whether or not a pull started it.
                        val state = rememberSwipeRefreshState(isRefreshing = content.value.isLoading)
                        LottiePullToRefresh(
                            state,
                            { viewModel.onRefresh() },
                            {
                                // The same view model fills three separate parameters of
                                // LandingPageScreen.
                                LandingPageScreen(content.value, viewModel, viewModel, viewModel, scrollState)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Clearing before super cancels any router work still pending for this view.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Removes every item other parts of the activity contributed, so the landing page shows an
     * empty options menu. This callback only runs because setHasOptionsMenu(true) is set in
     * onViewCreated.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // The loader covers the whole activity content, falling back to this fragment's view
        viewGroupBlockingLoader.attachToParent(
            viewLifecycleOwner,
            requireActivity().window.decorView.findViewById<ViewGroup>(android.R.id.content)
                ?: view as ViewGroup
        )

        // No flowWithLifecycle here, so this keeps collecting for as long as the view's
        // lifecycleScope is active, including while stopped.
        viewModel.state
            .onEach { show(it.isLoading) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Brings ManageAccountsEventHelper's handle extension into scope. Its events are gated by
        // the fragment's own lifecycle, and passing this fragment as loading routes its loading
        // calls to setLoading.
        with(ManageAccountsEventHelper) {
            viewModel.eventFlow.flowWithLifecycle(lifecycle)
                .handle(
                    requireAppCompatActivity = { requireActivity() as AppCompatActivity },
                    loading = { this@LandingPageFragment },
                    activityRouter = activityRouter,
                    accountCreationCoordinator = accountCreationCoordinator,
                    registrationManager = viewModel.registrationManager,
                    legacyErrorHandler = { legacyErrorHandler },
                    formErrorManager = formErrorManager,
                    compositeDisposable = disposables,
                )
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // The live chat opens from the chat options' own events (their with/without-name
        // callbacks are not given here, as nothing in the tree names what the page opened).
        viewLifecycleOwner.lifecycleScope.launch {
            // Both general errors and dismissing the disclaimer turn the loader off. Live-chat
            // errors go to the legacy handler, and the help centre opens through the
            // account-creation coordinator. The notification flag is a new ObservableBoolean that
            // nothing here observes.
            ClientSupportEventHelper.handle(
                events = viewModel.clientSupportOptions.eventFlow.flowWithLifecycle(lifecycle),
                activityProvider = { requireActivity() },
                onLanguagePickerRequested = null,
                onOpenLiveChatWithoutName = null,
                onOpenLiveChatWithName = null,
                onGoToHelpCenter = { accountCreationCoordinator.showHelp(requireActivity()) },
                onLiveChatError = { legacyErrorHandler.showErrorMessage(requireActivity() as AppCompatActivity, it) },
                onGeneralError = { setLoading(false) },
                presenter = viewModel.clientSupportOptions,
                liveChatNotificationVisibility = ObservableBoolean(false),
                disclaimerPresenter = viewModel.clientSupportOptions,
                onDisclaimerDismissed = { setLoading(false) },
            )
        }

        // Collected only while the fragment's view is at least STARTED. Events emitted while stopped are
        // handled only if the flow still delivers them after restart.
        viewModel.events2
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { event ->
                val hostActivity = requireActivity() as AppCompatActivity
                // The host is cast again for each event, so a host that is not an
                // AppCompatActivity fails with a ClassCastException as soon as an event arrives.
                when (event) {
                    is LandingPageContract.EventOutput.ShowSwitchAccountBottomSheet -> {
                        // The list starts from the current accountsSubject value, or empty if that
                        // is null, and is then replaced by each value from the financials flow.
                        addContentToFragment(false) { hideBottomSheetAction ->
                            val accounts = viewModel.getFinancialsForAccounts()
                                .collectAsStateWithLifecycle(viewModel.accountsSubject.value.orEmpty())
                            AccountsList(
                                accounts = accounts.value,
                                actions = object : AccountsListActions {
                                    override fun onAccountSelected(account: Account) {
                                        viewModel.onAccountSelected(account.accountId)
                                        hideBottomSheetAction()
                                    }

                                    // In this sheet the list's refresh action starts account
                                    // creation and then closes the sheet.
                                    override fun onRefresh() {
                                        viewModel.onCreateAccountClicked()
                                        hideBottomSheetAction()
                                    }
                                }
                            )
                        }
                    }
                    is LandingPageContract.EventOutput.ShowCreateAccountBottomSheet -> {
                        // The investor option needs all of these: social eligibility, a pending
                        // validation and no existing investor account. For example, eligible,
                        // pending and no investor account gives true; without a pending validation
                        // it is false whatever else holds. A null user model counts as having no
                        // investor account.
                        if (configManager.isInvestorFeatureEnabled()) {
                            val userCanSocialTradingTrial = event.isSocialEligible
                            val userAlreadyHasInvestorAccount = userManager.loggedInUserModel?.hasInvestorAccount()
                                ?: false
                            val userCanStartKycValidation = if (userManager.hasPendingValidation()) {
                                !userAlreadyHasInvestorAccount
                            } else {
                                false
                            }
                            val canCreateInvestorAccount = userCanSocialTradingTrial &&
                                userCanStartKycValidation
                            val canCreateDemoAccount = event.isCreateDemoAccountEnable
                            addContentToFragment(false) { hideBottomSheetAction ->
                                createAccountInvestorBottomSheet(
                                    onOpenRealClicked = {
                                        viewModel.onClickOpenRealAccount()
                                        hideBottomSheetAction()
                                    },
                                    onOpenDemoClicked = {
                                        viewModel.startDemoAccount()
                                        hideBottomSheetAction()
                                    },
                                    onOpenInvestorClicked = {
                                        viewModel.onClickOpenInvestorAccount()
                                        hideBottomSheetAction()
                                    },
                                    showDemo = canCreateDemoAccount,
                                    showInvestor = canCreateInvestorAccount
                                )
                            }
                        } else {
                            // Without the investor feature the sheet offers only the real account,
                            // plus the demo account when the event allows it.
                            val canCreateDemoAccount = event.isCreateDemoAccountEnable
                            addContentToFragment(false) { hideBottomSheetAction ->
                                createAccountBottomSheet(
                                    onOpenRealClicked = {
                                        viewModel.onClickOpenRealAccount()
                                        hideBottomSheetAction()
                                    },
                                    onOpenDemoClicked = {
                                        viewModel.startDemoAccount()
                                        hideBottomSheetAction()
                                    },
                                    showDemo = canCreateDemoAccount
                                )
                            }
                        }
                    }
                    is LandingPageContract.EventOutput.PromoEvent.GoToUrl -> {
                        // The host must implement Loading, or the cast throws. The loader is
                        // turned on before the call, and the same Loading is passed to the router
                        // along with the disposables.
                        val loading = hostActivity as Loading
                        loading.setLoading(true)
                        activityRouter.openWebUrl(
                            hostActivity,
                            event.url,
                            13,
                            disposables,
                            loading
                        )
                    }
                    // Starts document validation with WELCOME_MESSAGE as the analytics entry
                    // point.
                    LandingPageContract.EventOutput.PromoEvent.GotoDocumentValidation -> {
                        DocumentValidationCoordinator.startDocumentValidation(
                            hostActivity,
                            DocumentValidation.EntryPoint.WELCOME_MESSAGE
                        )
                    }
                    // Uses a safe cast, so if the host is not a LandingPageParent the event is
                    // silently ignored.
                    LandingPageContract.EventOutput.PromoEvent.GotoPopularSymbols -> {
                        (hostActivity as? LandingPageContract.LandingPageParent)?.onCreated()
                    }
                    is LandingPageContract.EventOutput.ShowGeneralErrorMessage -> {
                        // Shows the same generic string for every event of this type; the event's
                        // own contents are not read.
                        legacyErrorHandler.showErrorMessage(
                            hostActivity,
                            getString(R.string.error_message)
                        )
                    }
                    LandingPageContract.EventOutput.ShowLackOfExperienceErrorScreen -> {
                        // Hands off to the account-creation coordinator, which starts a separate
                        // activity from the host.
                        accountCreationCoordinator.startLackOfExperienceActivity(hostActivity)
                    }
                    LandingPageContract.EventOutput.ShowPercentageTooltipBottomSheet -> {
                        // The dialog is shown on the parent fragment manager, using this
                        // fragment's tag as its tag.
                        TooltipContent(
                            title = BindableText.ofResId(R.string.dashboard_account_parameters_balance_percentage_tooltip_title),
                            subtitle = BindableText.ofResId(R.string.dashboard_account_parameters_balance_percentage_tooltip_text)
                        )
                            .toTooltipDialog()
                            .show(parentFragmentManager, tag)
                    }
                    is LandingPageContract.EventOutput.OpenInstrumentDetails -> {
                        // Opens the chart screen for the symbol carried by the event.
                        activityRouter.openChartScreen(hostActivity, event.symbol)
                    }
                    LandingPageContract.EventOutput.OpenAdditionalDetailsScreen -> {
                        // Opens the profile details screen with no extra data.
                        activityRouter.openAdditionalProfileDetails(hostActivity)
                    }
                    LandingPageContract.EventOutput.PromoEvent.GoToCopyTrading -> {
                        // Like the competitions case below, it uses the PROMO entry point and the
                        // activity as the loading callback, and registers its subscription in
                        // disposables.
                        activityRouter.openCopyTrading(
                            hostActivity,
                            disposables,
                            AnalyticsEntryPoint.PROMO,
                            requireActivity() as Loading
                        )
                    }
                    LandingPageContract.EventOutput.PromoEvent.GoToCompetitions -> {
                        // Its subscription goes into the same disposables, so it is cleared with
                        // the view.
                        activityRouter.openCompetitions(
                            hostActivity,
                            disposables,
                            AnalyticsEntryPoint.PROMO,
                            requireActivity() as Loading
                        )
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Makes Loading calls from the client-support callbacks and the account-event helper use the
     * same overlay as the uiState collector.
     */
    override fun setLoading(show: Boolean) {
        show(show)
    }
}
