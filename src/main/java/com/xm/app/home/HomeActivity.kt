/*
 * Runs the signed-in home screen: a bottom-tab navigation graph in a NavHostFragment, a toolbar
 * with a drawer toggle, and side drawers for account info and navigation. onCreate picks the first
 * tab from intent extras or the saved default tab, sets up the user observers and continues only
 * if they succeed. It then subscribes to the view models' LiveData, flows and Rx streams, and
 * their observers and collectors route outputs back into this activity. Several intent extras are
 * one-shot and are removed once acted on. Lifecycle callbacks pair their registrations: EventBus
 * and the drawer listener from resume to pause, live chat observing from start to stop, and
 * subscription disposal in onDestroy.
 */
package com.xm.app.home

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationBarView
import com.garlador.sdk.GarladorSDK
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.Loading
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.trading.core.provider.SchedulerProvider
import com.trading.core.util.tag
import com.xm.analytics.AnalyticsBundle
import com.xm.analytics.AnalyticsManager
import com.xm.analytics.DocumentValidation
import com.xm.app.UserAwareComponent
import com.xm.app.XmActivityUserAwareComponent
import com.xm.app.home.landingpage.LandingPageContract
import com.xm.app.home.landingpage.LandingPageViewModel
import com.xm.app.homenavigation.HomeNavigationAccountItemViewModel
import com.xm.app.homenavigation.HomeNavigationHeaderViewModel
import com.xm.app.riskwarning.RiskWarningViewBindingModel
import com.xm.app.garlador.GarladorDelegateViewModel
import com.xm.app.garlador.XmGarladorPopupDelegate
import com.xm.app.utils.LocaleHelperObserver
import com.xm.app.views.HomeBottomNavigationView
import com.xm.app.views.home.HomeTobBarContract
import com.xm.contract.common_analytics.TrackAnalyticsRepositoryContract
import com.xm.contract.feature_community.CommunityNotificationModel
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.feature.account_creation.AccountCreationFormFetcher
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.feature.account_creation.presentation.error.FormErrorManager
import com.xm.feature.client_support.ClientSupportCoordinator
import com.xm.feature.client_support.ClientSupportEntryPoint
import com.xm.feature.client_support.interfaces.LanguagePickerCallBack
import com.xm.feature.client_support.preferences.ClientSupportSharedPreferences
import com.xm.feature.client_support.ui.live_chat.ClientSupportLiveChatNotifications
import com.xm.feature.client_support.utils.ClientSupportEventHelper
import com.xm.feature.community.ui.CommunityHomeFragment
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.feature.manage_accounts.userModel
import com.xm.legacy.LegacyDialogManager
import com.xm.legacy.LegacyErrorHandler
import com.xm.logger.BugTracker
import com.xm.garlador.GarladorManager
import com.xm.version_manager.utils.VersionManagerObserver
import com.xm.webTrader.managers.RFRAdvancedManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.models.external.chat.ChatGroup
import com.xm.webapp.ApplicationCoordinator
import com.xm.webapp.R
import com.xm.webapp.activities.HomeInitializerHelper
import com.xm.webapp.activities.RBAListener
import com.xm.webapp.activities.listeners.HomeScreenNavigationTab
import com.xm.webapp.activities.listeners.HomeScreenTabsNavigationListener
import com.xm.webapp.databinding.ActivityHomeLandingPageBinding
import com.xm.webapp.dialogs.BottomSheetMessagesProvider
import com.xm.webapp.fragment.AccountInfoFragment
import com.xm.webapp.managers.ActivityRouter
import com.xm.webapp.managers.GlobalMethods
import com.xm.webapp.managers.GuardActionManager
import com.xm.webapp.models.ErrorMessage
import com.xm.webapp.ui.models.ConnectionLabelUM
import com.xm.webapp.ui.viewmodels.HomeScreenVM
import com.xm.webapp.ui.viewmodels.SymbolFinderViewModel
import com.xm.webapp.ui.viewmodels.WatchlistListVM
import com.xm.webapp.utils.LocaleHelper
import com.xm.webapp.views.custom.navigation.HomeNavigationView
import com.xm.webtraderutils.helpers.TextUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Hilt injects the fields below through the generated Hilt_HomeActivity base.
 * HomeInitializerHelper and ClientSupportLiveChatNotifications are delegated to fresh instances.
 * Members called here but not defined here, such as setupToolBar, setup, hasPendingMessages and
 * chatWindowView, come from a supertype or one of these delegates.
 */
@AndroidEntryPoint
class HomeActivity :
    Hilt_HomeActivity(),
    HomeTobBarContract.Presenter,
    LandingPageContract.LandingPageParent,
    BlockingLoader,
    HomeInitializerHelper by HomeInitializerHelper(),
    UserAwareComponent,
    Loading,
    LanguagePickerCallBack,
    HomeScreenTabsNavigationListener,
    ClientSupportLiveChatNotifications by ClientSupportLiveChatNotifications() {

    /**
     * All injected dependencies are lateinit, so reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var globalMethods: GlobalMethods
    @Inject
    lateinit var legacyErrorHandler: LegacyErrorHandler
    @Inject
    lateinit var formErrorManager: FormErrorManager
    @Inject
    lateinit var legacyDialogManager: LegacyDialogManager
    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences
    @Inject
    lateinit var applicationCoordinator: ApplicationCoordinator
    @Inject
    lateinit var versionManagerObserverFactory: VersionManagerObserver.Factory
    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    @Inject
    lateinit var accountCreationCoordinator: AccountCreationCoordinator
    @Inject
    lateinit var clientSupportSharedPreferences: ClientSupportSharedPreferences
    @Inject
    lateinit var manageAccountsService: ManageAccountsService
    @Inject
    lateinit var rfrAdvancedManager: RFRAdvancedManager
    @Inject
    lateinit var clientSupportCoordinator: ClientSupportCoordinator
    @Inject
    lateinit var trackAnalyticsRepository: TrackAnalyticsRepositoryContract
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var guardActionManager: GuardActionManager
    @Inject
    lateinit var symbolsRepository: SymbolsRepository
    @Inject
    lateinit var activityRouter: ActivityRouter
    @Inject
    lateinit var formFetcher: AccountCreationFormFetcher

    /**
     * Its setupUserObservers result decides whether onCreate goes past the user setup. It also
     * serves showUserValidation and the final user state observation.
     */
    private val userAwareComponent = XmActivityUserAwareComponent()
    /**
     * Attached to the content view in onCreate. show(), and so setLoading, forwards to it.
     */
    private val blockingLoader = ViewGroupBlockingLoader()
    /**
     * Set near the end of onCreate with a callback that recreates the activity.
     */
    private var localeHelperObserver: LocaleHelperObserver? = null
    /**
     * Built at the end of onCreate and installed as GarladorSDK.delegate in every onStart.
     */
    lateinit var xmGarladorPopupDelegate: XmGarladorPopupDelegate

    /**
     * Lazy, so the first access (setContentView in onCreate) inflates the layout. All later reads
     * return the same binding.
     */
    internal val binding by lazy { ActivityHomeLandingPageBinding.inflate(layoutInflater) }
    /**
     * Created on first use, either when it is added as a lifecycle observer in onCreate or on a
     * permission result. It needs the injected factory, so it must not be touched before
     * injection.
     */
    private val versionManagerObserver by lazy { versionManagerObserverFactory.create(this) }

    /**
     * Activity-scoped view models, kept across configuration changes.
     */
    internal val homeViewModel: HomeViewModel by viewModels()
    private val garladorDelegateViewModel by viewModels<GarladorDelegateViewModel>()
    private val homeScreenVm: HomeScreenVM by viewModels()
    private val navAccountItemViewModel by viewModels<HomeNavigationAccountItemViewModel>()
    private val navHeaderViewModel by viewModels<HomeNavigationHeaderViewModel>()
    private val landingPageViewModel by viewModels<LandingPageViewModel>()
    private val watchlistListVm by viewModels<WatchlistListVM>()
    private val symbolFinderViewModel by viewModels<SymbolFinderViewModel>()
    /**
     * Shared with the user observers, the popup delegate, the router and the chat opening calls.
     * Everything added to it is disposed in onDestroy.
     */
    internal val compositeDisposable = CompositeDisposable()

    /**
     * Null until onCreate's setupToolBar runs. onResume and onPause add and remove it as a drawer
     * listener, and onPostCreate syncs it only when it is set.
     */
    internal var drawerToggle: ActionBarDrawerToggle? = null

    /**
     * Both models go to the layout and to setupUserObservers, so updates made by the user
     * observers reach the bound views.
     */
    private val riskWarningViewBindingModel = RiskWarningViewBindingModel()
    private val connectionLabelBindingModel = ConnectionLabelUM()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy binding is inflated here, and every binding step below depends on this content
        // view being set.
        setContentView(binding.root)
        binding.setRiskWarningModel(riskWarningViewBindingModel)
        binding.setConnectionLabelModel(connectionLabelBindingModel)
        val landingBindingModel = landingPageViewModel
        // The toolbar shows landing page content, and this activity acts as its presenter through
        // HomeTobBarContract.Presenter.
        binding.toolbar.bindContent(this, landingBindingModel)

        binding.apply {
            // Handles a tap on the tab that is already selected. Home rebuilds the graph with home
            // as its start, resetting that tab. Quotes flips the saved view mode, for example from
            // 0 to setViewMode(1). Any other tab does nothing.
            val onItemReselectedListener =
                NavigationBarView.OnItemReselectedListener { tab ->
                    when (tab.itemId) {
                        HomeBottomNavigationView.BottomNavigationTabs.ACTION_HOME_TAB.menuId -> {
                            navigateToTab(binding, HomeBottomNavigationView.BottomNavigationTabs.ACTION_HOME_TAB.menuId)
                        }

                        HomeBottomNavigationView.BottomNavigationTabs.ACTION_QUOTE_TAB.menuId -> {
                            watchlistListVm.setViewMode(if (watchlistViewMode() == 0) 1 else 0)
                        }
                    }
                }

            bottomNavigation.setOnItemReselectedListener(onItemReselectedListener)

            navHostController.addOnDestinationChangedListener { _, _, _ ->
            }
            // The toolbar must be the support action bar before the drawer toggle is built and
            // before onCreateOptionsMenu's menu can show on it.
            setSupportActionBar(toolbar.toolbar)

            // The badge count combines pending chat messages with the current unread notifications
            // count. It is read once here, and onPostCreate computes it again.
            drawerToggle = setupToolBar(
                this@HomeActivity,
                drawerLayout,
                toolbar.toolbar,
                HomeViewModel.getNotificationBadgeCount(
                    hasPendingMessages,
                    homeViewModel.unreadNotificationsCount.value
                )
            )
        }

        val initialTab = HomeBottomNavigationView.BottomNavigationTabs.ACTION_HOME_TAB.menuId

        binding.run {
            // After rotate, do not reset the navigation tab
            val isNotReloaded = savedInstanceState == null

            // Only the first matching extra is handled, so HOME_TAB_ID wins over the positions and
            // community extras.
            when {
                intent.hasExtra("HOME_TAB_ID") -> {
                    val tabId = intent.getIntExtra("HOME_TAB_ID", initialTab)
                    // Removing the extra makes it one-shot for this intent, so the tab is not
                    // forced again on a later read of the same intent.
                    intent.removeExtra("HOME_TAB_ID")
                    navigateToTab(this, tabId)
                }

                // Starts the graph at home, then navigates to the orders destination on top of it,
                // so back from orders goes to home.
                intent.hasExtra("ARG_SHOULD_CHECK_POSITIONS") -> {
                    navigateToTab(this, initialTab)
                    (fragmentContainer.getFragment<Fragment>() as NavHostFragment).navController.navigate(
                        HomeBottomNavigationView.BottomNavigationTabs.ACTION_ORDERS_TAB.menuId,
                    )
                    intent.removeExtra("ARG_SHOULD_CHECK_POSITIONS")
                }

                intent.hasExtra("ARG_COMMUNITY_NOTIFICATION_DATA") -> {
                    handleCommunityDeeplink(this, intent)
                }

                else -> {
                    // The user's default tab from the page settings.
                    val selectedTab = homeViewModel.defaultPageSettingsHandler.getCurrentTab()
                    val fragment = fragmentContainer.getFragment<Fragment>() as NavHostFragment
                    val navGraph = fragment.navController.navInflater.inflate(R.navigation.home_bottom_navigation)
                    // The saved start destination is applied only on a first creation. After a
                    // rotation the graph keeps its declared start.
                    if (isNotReloaded) {
                        // Any throwable from setting the start is logged, and the graph falls back
                        // to the home tab.
                        try {
                            navGraph.setStartDestination(selectedTab.menuId)
                        } catch (t: Throwable) {
                            BugTracker.getInstance().logWithTag(2, "Home", t.toString())
                            navGraph.setStartDestination(HomeBottomNavigationView.BottomNavigationTabs.ACTION_HOME_TAB.menuId)
                        }
                    }
                    fragment.navController.setGraph(navGraph, null)
                    // The bottom bar is bound only after the graph is set, so it follows the
                    // controller's current destination.
                    bottomNavigation.setUpWithNavController(navHostController, homeViewModel)
                }
            }

            // Community eligibility drives the bottom bar through BottomNavigationConsumer. The
            // subscription lives until onDestroy disposes it.
            homeViewModel.communityEligibilityService.getEligibilityState()
                .subscribe(BottomNavigationConsumer(this))
                .addTo(compositeDisposable)
        }

        // Covers the whole content area. If android.R.id.content is not found, it falls back to
        // the binding's root.
        blockingLoader.attachToParent(this, window.decorView.findViewById(android.R.id.content) ?: binding.root as ViewGroup)

        // When this returns false, onCreate stops here. Nothing below runs, including the creation
        // of xmGarladorPopupDelegate, which onStart reads.
        if (
            !userAwareComponent.setupUserObservers(
                homeViewModel.webTrader,
                this,
                homeViewModel.promptManager,
                homeViewModel.userManager,
                activityRouter,
                homeViewModel.deepLinkHandler,
                this,
                riskWarningViewBindingModel,
                connectionLabelBindingModel,
                legacyErrorHandler,
                userSharedPreferences,
                compositeDisposable,
                homeViewModel.configManager,
                homeViewModel.urlHelper,
                rfrAdvancedManager,
                formFetcher,
                guardActionManager,
                symbolsRepository
            )
        ) {
            return
        }
        // The lazy defers reading the user model until first needed and then caches that first
        // value, so later changes to the service's user model are not seen through it.
        startObservingUser(
            lazy { manageAccountsService.state.userModel },
            clientSupportSharedPreferences,
            userManager
        )

        // Fills the drawer's header and account item view models. The e-mail login flag and
        // pending-message flag shape what they show.
        setup(
            homeScreenVm,
            navAccountItemViewModel,
            navHeaderViewModel,
            homeViewModel.userManager.isEmailLogin(),
            hasPendingMessages
        )

        // homeScreenVm receives this activity's lifecycle events.
        lifecycle.addObserver(homeScreenVm)
        // The side menu's items: each output of the home screen's view model routes on this screen.
        homeScreenVm.outputLiveData.observe(this, HomeActivityOutputObserver(this))
        // Seeds the watchlist tabs with the saved view mode.
        watchlistListVm.tabSelectionEvents.postValue(watchlistViewMode())

        // The home screen's loading (RFR/RBA flows, chat loading) drives the blocking loader.
        homeScreenVm.loading.observe(this) { setLoading(it) }

        // The account state enables the bottom tabs (all of them for an MT5 account only).
        lifecycleScope.launch { homeViewModel.viewState.collect(ViewStateCollector(this@HomeActivity)) }

        // Top bar states from the home view model are applied for as long as lifecycleScope lives,
        // with no lifecycle gating.
        lifecycleScope.launch { homeViewModel.topBarState.collect(HomeTobBarStateCollector(this@HomeActivity)) }

        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED, restarting
            // collection each time it comes back.
            homeViewModel.events
                .flowWithLifecycle(lifecycle)
                .collect(EventCollector(this@HomeActivity))
        }

        // The side menu's client support: its chat options' events open the sheets, the live chat
        // (or the e-mail form when the user has no first name) and the help centre.
        lifecycleScope.launch {
            // Both live chat callbacks start support with the same group and user model. Both
            // error paths except live chat errors, and disclaimer dismissal, only clear the
            // loader.
            ClientSupportEventHelper.handle(
                events = homeScreenVm.clientSupportManager.eventFlow.flowWithLifecycle(lifecycle),
                activityProvider = { this@HomeActivity },
                onLanguagePickerRequested = null,
                onOpenLiveChatWithoutName = { chatGroup, userModel -> clientSupportCoordinator.startSupport(this@HomeActivity, chatGroup, userModel) },
                onOpenLiveChatWithName = { chatGroup, userModel -> clientSupportCoordinator.startSupport(this@HomeActivity, chatGroup, userModel) },
                onGoToHelpCenter = { accountCreationCoordinator.showHelp(this@HomeActivity) },
                onLiveChatError = { legacyErrorHandler.showErrorMessage(this@HomeActivity, it) },
                onGeneralError = { setLoading(false) },
                presenter = homeScreenVm,
                liveChatNotificationVisibility = hasPendingMessages,
                disclaimerPresenter = homeScreenVm,
                onDisclaimerDismissed = { setLoading(false) },
            )
        }

        // Emits the current flag, then each change. distinctUntilChanged drops repeats, so true,
        // true, false reaches the handler as true, false. Values are ignored once the activity is
        // finishing.
        hasPendingMessages.asFlow()
            .flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .filter { !isFinishing }
            .onEach { LiveChatVisibilityHandler(this)(it) }
            .launchIn(lifecycleScope)

        // An action the risk-based check stopped asks for the account's validation (GUESS: entry point
        // ERROR_MESSAGE; an RBAPoint names the stopped action, no entry point of its own).
        RBAListener.init(lifecycle) { showUserValidation(this, DocumentValidation.EntryPoint.ERROR_MESSAGE) }

        // The landing page's scroll reaches the top bar only while the bar shows the landing page.
        lifecycleScope.launch {
            // The landing page's top bar states pass only while the activity is not finishing.
            // LandingPageTopBarFlow combines them with this activity's state.
            LandingPageTopBarFlow(landingPageViewModel.topBarState.filter { !isFinishing }, this@HomeActivity)
                .collect(TopBarStateCollector(this@HomeActivity))
        }

        // Places the account info fragment in its drawer container.
        GlobalMethods.showFragment(
            supportFragmentManager,
            AccountInfoFragment(),
            R.id.accountInfoContainer,
            false,
            false
        )

        // Applies the drawer navigation view's behaviour for this activity.
        resolveBehaviour(this, findViewById<HomeNavigationView>(R.id.drawerNavView))

        applicationCoordinator.addFormErrorContainer(this, true)
        // savedInstanceState is passed in because onSaveInstanceState stores the language code
        // under "XmActivity.ARG_LANGUAGE".
        localeHelperObserver = LocaleHelperObserver(this, savedInstanceState) { recreate() }
        legacyErrorHandler.restoreDialog(this)
        legacyErrorHandler.observeDirectThirdPartyErrorLegacyDialogs(this)
        legacyErrorHandler.observeJsErrorLegacyDialogs(this) { _, _, _ -> }
        // First access of the lazy observer, so it is created here with this activity.
        lifecycle.addObserver(versionManagerObserver)
        // Built only after the user observers succeeded and after the view models above. It shares
        // the disposable container, so its subscriptions end in onDestroy.
        xmGarladorPopupDelegate = XmGarladorPopupDelegate(
            this,
            activityRouter,
            compositeDisposable,
            garladorDelegateViewModel,
            accountCreationCoordinator,
            homeViewModel.registrationManager,
            legacyErrorHandler,
            formErrorManager,
            AnalyticsManager.getInstance(),
            this,
            homeViewModel.configManager,
            manageAccountsService
        )
        // One-shot deep link that opens the real account flow, then drops its extra.
        if (intent.hasExtra("ARG_DL_CREATE_REAL_ACCOUNT")) {
            landingPageViewModel.onClickOpenRealAccount()
            intent.removeExtra("ARG_DL_CREATE_REAL_ACCOUNT")
        }

        // Only the first present extra among withdrawal, internal transfer and contact support is
        // handled. Each removes only its own extra, so the others stay on the intent.
        if (intent.hasExtra("ARG_SHOULD_GO_TO_WITHDRAWAL")) {
            activityRouter.openSection(
                this@HomeActivity,
                compositeDisposable,
                7,
                this@HomeActivity
            )
            intent.removeExtra("ARG_SHOULD_GO_TO_WITHDRAWAL")
        } else if (intent.hasExtra("ARG_SHOULD_GO_TO_INTERNAL_TRANSFER")) {
            activityRouter.openSection(
                this@HomeActivity,
                compositeDisposable,
                25,
                this@HomeActivity
            )
            intent.removeExtra("ARG_SHOULD_GO_TO_INTERNAL_TRANSFER")
        } else if (intent.hasExtra("ARG_SHOULD_GO_TO_CONTACT_SUPPORT")) {
            homeScreenVm.openChat(
                ClientSupportEntryPoint.LANDING_PAGE,
                compositeDisposable
            )
            intent.removeExtra("ARG_SHOULD_GO_TO_CONTACT_SUPPORT")
        }

        // Observing the user's state starts last, after every subscriber above is in place.
        userAwareComponent.observeUserState(userManager.userState, this)
    }

    /**
     * Starts support in the chosen chat group. It does nothing when the accounts service has no
     * user model.
     */
    override fun onChatGroupSelected(chatGroup: ChatGroup) {
        val userModel = manageAccountsService.state.userModel ?: return
        val activity = this
        clientSupportCoordinator.startSupport(activity, chatGroup, userModel)
    }

    /** The flag's value now and at each change, while collected. */
    private fun ObservableBoolean.asFlow(): Flow<Boolean> = callbackFlow {
        // Pushes the flag's new value on every property change.
        val callback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                trySend(get())
            }
        }
        // Registers before sending the current value, so a change between the two is not lost.
        // trySend never suspends; a value is dropped only if the flow's buffer is full.
        addOnPropertyChangedCallback(callback)
        trySend(get())
        // Runs when the collector is cancelled, unregistering the callback so the flag no longer
        // holds it.
        awaitClose { removeOnPropertyChangedCallback(callback) }
    }

    companion object {
        /**
         * Logs the event, then forwards it to the shared AnalyticsManager.
         */
        fun sendAnalyticsEvent(event: String, data: AnalyticsBundle) {
            Timber.d("send event: $event, with extra: $data")
            AnalyticsManager.getInstance().logEvent(event, data)
        }
    }

    /**
     * Reports a screen view: event "screen_view" with the name under "screen_name".
     */
    fun trackScreen(screenName: String) {
        Timber.d("screen name: $screenName")
        AnalyticsManager.getInstance().logEvent("screen_view", AnalyticsBundle(null).apply { putSafeString("screen_name", screenName) })
    }

    /**
     * Returns the screen name and navigation name for a tab id. Quotes depends on the saved view
     * mode: mode 1 gives ("symbols_list_advanced_screen", "nav_quotes"), and any mode other than 0
     * or 1 gives an empty screen name. Unknown tabs give ("", "").
     */
    fun getScreenNames(tabId: Int): Pair<String, String> {
        return when (tabId) {
            HomeBottomNavigationView.BottomNavigationTabs.ACTION_HOME_TAB.menuId -> "landing_screen" to "nav_home"

            HomeBottomNavigationView.BottomNavigationTabs.ACTION_QUOTE_TAB.menuId -> {
                val screenName = when (watchlistViewMode()) {
                    0 -> "symbols_list_screen"
                    1 -> "symbols_list_advanced_screen"
                    else -> ""
                }
                screenName to "nav_quotes"
            }

            HomeBottomNavigationView.BottomNavigationTabs.ACTION_FINDER_TAB.menuId ->
                "symbols_hierarchy_search_screen" to "nav_instruments"

            HomeBottomNavigationView.BottomNavigationTabs.ACTION_ORDERS_TAB.menuId ->
                "orders_list_screen" to "nav_orders"

            else -> "" to ""
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The localized context is built from the incoming one before super attaches it. Its
        // configuration is then applied as an override, which must happen before resources are
        // first used. The !! throws if applyLocale returns null.
        val context = LocaleHelper.applyLocale(newBase)
        super.attachBaseContext(newBase)
        // The app language's configuration overrides the base one (as XmActivity attaches it).
        applyOverrideConfiguration(context!!.resources.configuration)
    }

    fun navigateToTab(binding: ActivityHomeLandingPageBinding, tabId: Int) {
        // The community tab counts as ready unless eligibility is exactly false, so a null
        // (unknown) value still lets it start. With false, the graph keeps its declared start
        // destination.
        val isCommunityTabReady = tabId != HomeBottomNavigationView.BottomNavigationTabs.ACTION_COMMUNITY_TAB.menuId ||
            homeViewModel.communityEligibilityService.getEligibilityState().value != false

        val fragment = this.binding.fragmentContainer.getFragment<Fragment>() as NavHostFragment
        // A fresh graph is inflated on every call, so setGraph replaces the current one and its
        // back stack.
        val navGraph = fragment.navController.navInflater.inflate(R.navigation.home_bottom_navigation)

        if (isCommunityTabReady) {
            try {
                navGraph.setStartDestination(tabId)
            } catch (t: Throwable) {
                BugTracker.getInstance().logWithTag(2, "Home", t.toString())
                navGraph.setStartDestination(HomeBottomNavigationView.BottomNavigationTabs.ACTION_HOME_TAB.menuId)
            }
        }

        // The graph is set in either case, so a call with an ineligible community tab still resets
        // navigation.
        fragment.navController.setGraph(navGraph, null)
        binding.bottomNavigation.setUpWithNavController(navHostController, homeViewModel)
    }

    fun handleCommunityDeeplink(binding: ActivityHomeLandingPageBinding, intent: Intent) {
        try {
            // Resets to the home graph first, so back from the community destination returns to
            // home.
            navigateToTab(binding, HomeBottomNavigationView.BottomNavigationTabs.ACTION_HOME_TAB.menuId)
            this.binding.fragmentContainer.getFragment<NavHostFragment>().navController.navigate(
                HomeBottomNavigationView.BottomNavigationTabs.ACTION_COMMUNITY_TAB.menuId,
                bundleOf(
                    "ARG_COMMUNITY_NOTIFICATION_MODEL" to IntentCompat.getParcelableExtra(
                        intent,
                        "ARG_COMMUNITY_NOTIFICATION_DATA",
                        CommunityNotificationModel::class.java
                    )
                ),
                null
            )
            // Reached only if navigation did not throw. On failure the extra stays on the intent
            // and the reason is logged.
            intent.removeExtra("ARG_COMMUNITY_NOTIFICATION_DATA")
        } catch (t: Throwable) {
            Timber.tag(tag())
            Timber.i("Community deeplink was no success. Reason: ${t.message}")
        }
    }

    /**
     * Routes the landing page top bar's buttons. VISITOR_LIVE_CHAT has no action on this screen.
     */
    override fun onLandingPageTopBarAction(action: HomeTobBarContract.LandingPageTopBarAction) {
        when (action) {
            HomeTobBarContract.LandingPageTopBarAction.DEPOSIT -> {
                homeScreenVm.startDeposit("LandingPage")
            }

            HomeTobBarContract.LandingPageTopBarAction.SWITCH_TO_REAL -> {
                landingPageViewModel.onSwitchToRealAccount()
            }

            HomeTobBarContract.LandingPageTopBarAction.LIVE_CHAT -> {
                homeScreenVm.openChat(
                    ClientSupportEntryPoint.LANDING_PAGE,
                    compositeDisposable
                )
            }

            HomeTobBarContract.LandingPageTopBarAction.VISITOR_LIVE_CHAT -> Unit
        }
    }

    /**
     * The bar's title text shows a finder category: a click goes one level up, as back does there.
     */
    override fun onTitleClicked() {
        if (binding.bottomNavigation.selectedItemId == HomeBottomNavigationView.BottomNavigationTabs.ACTION_FINDER_TAB.menuId) {
            // Goes through onBackPressed, so the finder's one-level-up logic applies.
            onBackPressed()
        }
    }

    /**
     * The watchlist selector's two choices (WatchlistsEditModeToolbarPresenter names them
     * onSelectAll / onDeleteSelected; WatchlistListVM reads them as view modes 0 and 1).
     */
    override fun onSelectAll() = onWatchlistSelected()

    override fun onDeleteSelected() = onAdvancedWatchlistSelected()

    /**
     * Selecting the item moves the bar and its navigation. The view model is told about the same
     * id afterwards.
     */
    override fun onNavigationTabSelected(tab: HomeScreenNavigationTab) {
        binding.bottomNavigation.setSelectedItemId(tab.navigationId)
        homeViewModel.onBottomNavigationItemSelected(tab.navigationId)
    }

    /**
     * Sets mode 0, the toolbar's edit mode state and the screen view together, so all three stay
     * in step.
     */
    fun onWatchlistSelected() {
        watchlistListVm.setViewMode(0)
        binding.toolbar.updateState(HomeTobBarContract.HomeTobBarState.WatchListEditMode(0))
        trackScreen("symbols_list_screen")
    }

    /**
     * Same as the plain selection, with mode 1 and the advanced screen name.
     */
    fun onAdvancedWatchlistSelected() {
        watchlistListVm.setViewMode(1)
        binding.toolbar.updateState(HomeTobBarContract.HomeTobBarState.WatchListEditMode(1))
        trackScreen("symbols_list_advanced_screen")
    }

    /** The watchlist's view mode as saved: 0 plain, 1 advanced. */
    private fun watchlistViewMode(): Int = watchlistListVm.preferences.getApplicationModel().watchlistViewMode

    /**
     * Uses show's other arguments at their declared defaults.
     */
    override fun setLoading(loading: Boolean) {
        show(loading)
    }

    /**
     * Looks up the host on every read. It throws if the container holds no NavHostFragment.
     */
    val navHostController: NavController
        get() {
            val navHostFragment: NavHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            return navHostFragment.navController
        }

    /**
     * Shows the finder at its root level: selects its tab, clears all three folder levels and
     * clears the screen title.
     */
    override fun onCreated() {
        binding.bottomNavigation.setSelectedItemId(HomeBottomNavigationView.BottomNavigationTabs.ACTION_FINDER_TAB.menuId)
        val finderViewModel = symbolFinderViewModel
        finderViewModel.firstFolder = null
        finderViewModel.secondFolder = null
        finderViewModel.thirdFolder = null
        // Re-renders the root level once the finder has its presenter (its fragment is shown).
        finderViewModel.presenter?.let { finderViewModel.openFolder(null, it) }
        homeViewModel.updateScreenName(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the chat window only while one exists.
        chatWindowView?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        if (binding.bottomNavigation.selectedItemId == HomeBottomNavigationView.BottomNavigationTabs.ACTION_FINDER_TAB.menuId) {
            val finderViewModel = symbolFinderViewModel
            // Steps one level up in the symbol hierarchy before leaving the screen
            val isNavigatedUp = when {
                finderViewModel.thirdFolder != null -> {
                    finderViewModel.thirdFolder = null
                    true
                }

                finderViewModel.secondFolder != null -> {
                    finderViewModel.secondFolder = null
                    true
                }

                finderViewModel.firstFolder != null -> {
                    finderViewModel.firstFolder = null
                    true
                }

                else -> false
            }
            // For example, with first and second folders set and no third, the second is cleared,
            // the level is re-rendered, and the title is resolved because the first folder is
            // still set. With no folders set, back falls through.
            if (isNavigatedUp) {
                finderViewModel.presenter?.let { finderViewModel.openFolder(null, it) }
                homeViewModel.updateScreenName(
                    if (finderViewModel.firstFolder != null) finderViewModel.resolveTitle() else null
                )
                return
            }
        }
        // On quotes, back never leaves while edit mode is anything but DISABLED. It toggles
        // ENABLED to EDITING and EDITING to ENABLED.
        if (binding.bottomNavigation.selectedItemId == HomeBottomNavigationView.BottomNavigationTabs.ACTION_QUOTE_TAB.menuId &&
            watchlistListVm.editModeState != WatchlistListVM.EditModeToggleState.DISABLED
        ) {
            val watchlistViewModel = watchlistListVm
            when (watchlistViewModel.editModeState) {
                WatchlistListVM.EditModeToggleState.ENABLED ->
                    watchlistViewModel.setEditModeState(WatchlistListVM.EditModeToggleState.EDITING)

                WatchlistListVM.EditModeToggleState.EDITING ->
                    watchlistViewModel.setEditModeState(WatchlistListVM.EditModeToggleState.ENABLED)

                else -> Unit
            }
        } else {
            // Default back handling, then the bar is realigned with the destination back left it
            // on.
            super.onBackPressed()
            binding.bottomNavigation.syncWithDestination()
        }
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(errorMessage: ErrorMessage) {
        if (TextUtils.isEmpty(errorMessage.message)) return
        val bottomSheet = BottomSheetMessagesProvider.create(errorMessage.message, "")
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the current language code before super, so it is part of the saved state that
        // LocaleHelperObserver receives after recreation.
        outState.putString(
            "XmActivity.ARG_LANGUAGE",
            LocaleHelper.getLocaleCode(this)
        )
        super.onSaveInstanceState(outState)
    }

    /**
     * Acts on the new intent directly. Since setIntent is not called here, getIntent keeps
     * returning the intent the activity started with.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.hasExtra("ARG_COMMUNITY_NOTIFICATION_DATA")) {
            val isCommunityTabSelected = binding.bottomNavigation.selectedItemId ==
                HomeBottomNavigationView.BottomNavigationTabs.ACTION_COMMUNITY_TAB.menuId

            // With the community tab open, the existing community fragment handles the
            // notification itself. Otherwise the full deep link navigation runs.
            if (isCommunityTabSelected) {
                try {
                    val communityFragment: CommunityHomeFragment? = binding.fragmentContainer.getFragment<NavHostFragment>().childFragmentManager.fragments.firstNotNullOfOrNull {
                        it as? CommunityHomeFragment
                    }

                    if (communityFragment != null) {
                        IntentCompat.getParcelableExtra(
                            intent,
                            "ARG_COMMUNITY_NOTIFICATION_DATA",
                            CommunityNotificationModel::class.java
                        )?.let {
                            communityFragment.deeplinkHandler.handleNotification(
                                communityFragment.requireActivity(),
                                it
                            )
                        }
                    }
                    // Removed when no community fragment or model is found too. Only a throwable
                    // leaves the extra in place.
                    intent.removeExtra("ARG_COMMUNITY_NOTIFICATION_DATA")
                } catch (t: Throwable) {
                    Timber.tag(tag())
                    Timber.i("Navigation within community was no success. Reason: ${t.message}")
                }
            } else {
                handleCommunityDeeplink(binding, intent)
            }
        }
        // Every new intent is passed to the Garlador tracking, deep link or not.
        GarladorManager.trackIntent(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds the account summary action to the toolbar.
        menuInflater.inflate(R.menu.account_summary, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Logs the current tab's screen, sends the opening event and opens the end-side drawer.
        // Other items go to the default handling.
        return if (item.itemId == R.id.action_account_summary) {
            val screenName = getScreenNames(binding.bottomNavigation.selectedItemId).first
            trackScreen(screenName)
            sendAnalyticsEvent(
                "account_summary_opened",
                AnalyticsBundle(null).apply { putSafeString("screen_name", screenName) }
            )
            binding.drawerLayout.openDrawer(GravityCompat.END)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Undoes onResume's listener and onPostResume's EventBus registration, keeping each pair
        // balanced.
        drawerToggle?.let {
            binding.drawerLayout.removeDrawerListener(it)
        }
        EventBus.getDefault().unregister(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Syncs the toggle only when onCreate built one.
        if (drawerToggle != null) {
            setupDrawerToggle(
                this,
                HomeViewModel.getNotificationBadgeCount(
                    hasPendingMessages,
                    homeViewModel.unreadNotificationsCount.value
                )
            )
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Registers on each resume. This is paired with the unregister in onPause.
        EventBus.getDefault().register(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The version manager observer gets every permission result after the default handling.
        versionManagerObserver.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        drawerToggle?.let {
            binding.drawerLayout.addDrawerListener(it)
        }
        // Refreshes the bottom bar on each resume. Notifications and the toolbar refresh only
        // while home is the current tab.
        binding.bottomNavigation.updateNavigation()
        val isHomeTabCurrent = binding.bottomNavigation.selectedItemId == HomeBottomNavigationView.BottomNavigationTabs.ACTION_HOME_TAB.menuId
        if (isHomeTabCurrent) {
            with(homeViewModel) {
                refreshNotifications(hasPendingMessages)
            }
            refreshToolbar()
        }
        // Tracks getIntent, which is the start intent because onNewIntent does not replace it.
        GarladorManager.trackIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // Installs this activity's popup delegate on each start, so the SDK uses the current
        // instance.
        GarladorSDK.delegate = xmGarladorPopupDelegate
        homeScreenVm.clientSupportManager.startLiveChatObserving()
        with(homeViewModel) {
            // trySend does not suspend; the debug view flag follows whether the config manager is
            // enabled.
            eventChannel.trySend(HomeContract.EventOutput.ShowAppCuesDebugView(configManager.isEnabled()))
            checkFundService()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onStart's startLiveChatObserving.
        homeScreenVm.clientSupportManager.stopLiveChatObserving()
    }

    override fun onDestroy() {
        // Unbinds the views, then ends all Rx subscriptions and user observation before the
        // default destroy.
        binding.unbind()
        compositeDisposable.dispose()
        stopObservingUser(userManager)
        super.onDestroy()
    }

    override fun showUserValidation(activity: AppCompatActivity, entryPoint: DocumentValidation.EntryPoint) {
        // Forwards to the user aware component, which RBAListener's callback in onCreate also
        // reaches.
        userAwareComponent.showUserValidation(activity, entryPoint)
    }

    override fun show(visible: Boolean, context: Context?, background: Drawable?, text: CharSequence?) {
        // Every loading call of this activity ends here, on the loader attached in onCreate.
        blockingLoader.show(visible, context, background, text)
    }
}
