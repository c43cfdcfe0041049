/*
 * A base activity that the app's screens extend: it applies the saved locale, builds the
 * data-binding layout, wires error, login, maintenance-mode and step-up observers, and keeps
 * drawer, toolbar, loading-overlay and analytics state in line with the lifecycle. onCreate builds
 * the state that later callbacks read: the binding, the navigation view, the connection-label and
 * risk-warning models, and the popup delegate that onStart installs on GarladorSDK. EventBus
 * registration runs from onPostResume to onPause, and the disposables are cleared on both pause
 * and destroy. The loading flag and the maintenance mode gate the back button, and the drawer
 * listener restores the screen tag that was saved when the account info drawer opened.
 */
package com.xm.webapp.activities

import android.content.Context
import javax.inject.Inject
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.navigation.NavigationView
import com.garlador.sdk.GarladorSDK
import com.trading.common.net.error.StepUpErrorListener
import com.trading.common.ui.widgets.Loading
import com.trading.core.provider.SchedulerProvider
import com.trading.core.streams.Event
import com.xm.analytics.AnalyticsManager
import com.xm.analytics.AppsFlyerLogger
import com.xm.app.UserAwareComponent
import com.xm.app.riskwarning.RiskWarningViewBindingModel
import com.xm.app.social.domain.EligibilityService
import com.xm.app.garlador.GarladorDelegateViewModel
import com.xm.app.garlador.XmGarladorPopupDelegate
import com.xm.app.utils.LocaleHelperObserver
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.contract.feature_websocket.wtclient.StatusAwareSocketClient
import com.xm.data.PushTokenProvider
import com.xm.feature.account_creation.AccountCreationFormFetcher
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.feature.account_creation.presentation.error.FormErrorManager
import com.xm.feature.client_support.data.ClientSupportChatOptionsRepository
import com.xm.feature.authentication.presentation.mfa.MfaSession
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.logger.BugTracker
import com.xm.security.CalculationThread
import com.xm.security.managers.SecurityManager
import com.xm.webTrader.LoginState
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webTrader.managers.BiometricsPreferences
import com.xm.webTrader.managers.FullStoryRepository
import com.xm.webTrader.managers.LiveChatManager
import com.xm.webTrader.managers.MaintenanceModeManager
import com.xm.webTrader.models.external.MaintenanceMode
import com.xm.webTrader.managers.OrdersRepository
import com.xm.webTrader.managers.PromptManager
import com.xm.webTrader.managers.RBAManager
import com.xm.webTrader.managers.RFRAdvancedManager
import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.managers.UrlInformationManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webapp.ApplicationCoordinator
import com.xm.webapp.BR
import com.xm.webapp.MobileServiceProvider
import com.xm.webapp.R
import com.xm.webapp.XmApplication
import com.xm.webapp.dialogs.BottomSheetMessagesProvider
import com.xm.webapp.managers.ActivityRouter
import com.xm.webapp.managers.DeepLinkHandler
import com.xm.webapp.managers.DialogManager
import com.xm.webapp.managers.GlobalMethods
import com.xm.webapp.managers.GuardActionManager
import com.xm.webapp.managers.LegacyErrorHandler
import com.xm.webapp.managers.LoginManager
import com.xm.webapp.managers.NotificationsManager
import com.xm.webapp.managers.ThemeManager
import com.xm.webapp.managers.XmSharedPreference
import com.xm.webapp.models.ErrorMessage
import com.xm.webapp.ui.models.ConnectionLabelUM
import com.xm.webapp.updateConnectionLabel
import com.xm.webapp.utils.LocaleHelper
import com.xm.webapp.views.custom.XmConstrainLayout
import com.xm.webapp.views.custom.XmLoadingOverlayLayout
import com.xm.webtraderutils.helpers.TextUtils
import com.xm.webtraderutils.models.WebTraderException
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.math.min
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class XmActivity : AppCompatActivity(), Loading {

    @Inject lateinit var router: ActivityRouter
    @Inject lateinit var notificationsManager: NotificationsManager
    @Inject lateinit var configManager: ConfigManager
    @Inject lateinit var fullStoryRepository: FullStoryRepository
    @Inject lateinit var deepLinkHandler: DeepLinkHandler
    @Inject lateinit var themeManager: ThemeManager
    @Inject lateinit var legacyErrorHandler: LegacyErrorHandler
    @Inject lateinit var mobileServiceProvider: MobileServiceProvider
    @Inject lateinit var schedulerProvider: SchedulerProvider
    @Inject lateinit var pushTokenProvider: PushTokenProvider
    @Inject lateinit var manageAccountsService: ManageAccountsService
    @Inject lateinit var accountCreationCoordinator: AccountCreationCoordinator
    @Inject lateinit var formErrorManager: FormErrorManager
    @Inject lateinit var guardActionManager: GuardActionManager
    @Inject lateinit var registrationManager: RegistrationManager
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var symbolsRepository: SymbolsRepository
    @Inject lateinit var promptManager: PromptManager
    @Inject lateinit var maintenanceModeManager: MaintenanceModeManager
    @Inject lateinit var urlHelper: UrlHelper
    @Inject lateinit var rfrAdvancedManager: RFRAdvancedManager
    @Inject lateinit var urlInformationManager: UrlInformationManager
    @Inject lateinit var eligibilityService: EligibilityService
    @Inject lateinit var globalMethods: GlobalMethods
    @Inject lateinit var liveChatManager: LiveChatManager
    @Inject lateinit var xmWebTrader: XmWebTrader
    @Inject lateinit var clientSupportChatOptionsRepository: ClientSupportChatOptionsRepository
    @Inject lateinit var ordersRepository: OrdersRepository
    @Inject lateinit var appsFlyerLogger: AppsFlyerLogger
    @Inject lateinit var rbaManager: RBAManager
    @Inject lateinit var socketClient: StatusAwareSocketClient
    @Inject lateinit var formFetcher: AccountCreationFormFetcher

    /**
     * Set through setDrawerLayout; closeDrawers, onOptionsItemSelected and onDestroy all do
     * nothing with the drawer while it is null.
     */
    @JvmField
    var drawerLayout: DrawerLayout? = null
    /**
     * Created in onCreate only when a binding exists, so it stays null for screens whose layoutId
     * is 0; onRestart refreshes it from the socket status.
     */
    var connectionLabel: ConnectionLabelUM? = null
        private set
    // A field for the Java screens (OrderScreen, LanguageChangeScreen, ...), which read it directly.
    @JvmField
    protected var binding: ViewDataBinding? = null
    @Inject lateinit var sharedPreference: XmSharedPreference
    /**
     * Dismissed if showing and dropped in onStop, so a dialog kept here never lasts past the
     * screen leaving the foreground.
     */
    var alertDialog: AlertDialog? = null
    private var toolbar: Toolbar? = null
    /**
     * Mirrors the last setLoading call; while true, onBackPressed returns without doing anything.
     */
    private var loading = false
    protected var navigationView: NavigationView? = null
    var riskWarningModel: RiskWarningViewBindingModel? = null
        private set
    /**
     * Saved when the account info drawer opens and restored by the drawer listener when any drawer
     * closes.
     */
    protected var previousScreenTag: BugTracker.ScreenTag? = null
    private var drawerListener: DrawerLayout.DrawerListener? = null
    protected open var localeObserver: LocaleHelperObserver? = null
    protected var garladorPopupDelegate: XmGarladorPopupDelegate? = null
    @JvmField
    val disposables = CompositeDisposable()
    @Inject lateinit var applicationCoordinator: ApplicationCoordinator
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var biometricsPreferences: BiometricsPreferences
    @Inject lateinit var securityManager: SecurityManager
    @Inject lateinit var dialogManager: DialogManager

    /**
     * Zero means no data binding is created, which also leaves connectionLabel and
     * riskWarningModel null.
     */
    protected abstract val layoutId: Int

    /**
     * A null or empty value skips the Firebase screen report in onResume, but the account info
     * analytics event still sends it as "screen_name".
     */
    protected abstract val screenName: String?

    protected open val screenTag: BugTracker.ScreenTag
        get() = BugTracker.ScreenTag.SCREEN_IS_NOT_SUPPORTED

    companion object {
        /**
         * One value shared by every subclass; each onCreate overwrites it, so it holds the class
         * name of the most recently created activity.
         */
        var logTag = XmActivity::class.java.simpleName
    }

    /**
     * Sets the drawer width to the screen width minus 56dp, capped at 320dp in portrait or 400dp
     * in landscape, and converted back to pixels. For example, a 1080px-wide screen at density
     * 2.75 is about 392.7dp, so portrait gives min(336.7, 320) = 320dp, which is 880px. On a
     * 2340px landscape screen the width is about 850.9dp, so the result is 400dp, or 1100px.
     * Nothing happens when there is no navigation view.
     */
    fun updateDrawerWidth(isPortrait: Boolean) {
        val nav = navigationView ?: return
        val dm = resources.displayMetrics
        val screenWidthPx = dm.widthPixels
        val density = dm.density
        val screenWidthDp = screenWidthPx / density
        val targetDp = if (isPortrait) min(screenWidthDp - 56, 320f) else min(screenWidthDp - 56, 400f)
        val widthPx = (targetDp * density).toInt()
        // The cast requires the navigation view to be a direct child of a DrawerLayout.
        val params = nav.layoutParams as DrawerLayout.LayoutParams
        params.width = widthPx
        nav.layoutParams = params
    }

    override fun attachBaseContext(newBase: Context) {
        // The context is wrapped before super is called, so resources and the configuration read
        // later by the activity already use the chosen locale.
        val ctx = LocaleHelper.applyLocale(newBase)
        super.attachBaseContext(ctx)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // FLAG_WINDOW_IS_OBSCURED marks a touch that arrived while another window was drawn over
        // this one; checking it only on ACTION_DOWN logs once per gesture rather than once per
        // move event.
        if (ev.action == MotionEvent.ACTION_DOWN && ev.flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED != 0) {
            val infoMap = HashMap<String, String>()
            try {
                infoMap["activity"] = localClassName
            } catch (_: Exception) {
            }

            // The touch is only logged, not blocked; the event always goes on to super below.
            BugTracker.getInstance().logAsync(0, logTag, "Overlay detected", null, infoMap)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The toolbar is looked up once and cached. If the layout has no R.id.toolbar it stays null,
     * and the lookup is repeated on each call.
     */
    fun getToolbar(): Toolbar? {
        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar)
        }
        return toolbar
    }

    fun handleException(e: WebTraderException) {
        legacyErrorHandler.handleWebTraderError(this, e)
    }

    /**
     * The start drawer is checked before the end drawer, and at most one is closed per call. The
     * return value tells onBackPressed whether the press was used up by closing a drawer.
     */
    protected fun closeDrawers(animate: Boolean): Boolean {
        drawerLayout?.let {
            if (it.isDrawerOpen(Gravity.START)) {
                it.closeDrawer(Gravity.START, animate)
                return true
            }
        }
        drawerLayout?.let {
            if (it.isDrawerOpen(Gravity.END)) {
                it.closeDrawer(Gravity.END, animate)
                return true
            }
        }
        return false
    }

    protected fun setDrawerLayout(drawer: DrawerLayout?) {
        drawerLayout = drawer

        drawerLayout?.let {
            drawerListener?.let {
                drawerLayout?.removeDrawerListener(drawerListener!!)
            }
        }
        // A new listener replaces the old one on each call. The drawer layout keeps a reference to
        // this listener until onDestroy removes it.
        drawerListener = object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                // Restores the screen that was tracked before the account info drawer took over
                previousScreenTag?.let {
                    BugTracker.getInstance().setCurrentScreen(it, javaClass.simpleName)
                }
            }
        }
        drawerLayout?.addDrawerListener(drawerListener!!)
        // The toolbar becomes the support action bar with the up arrow shown, so a press on it
        // reaches onOptionsItemSelected as android.R.id.home.
        getToolbar()?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onBackPressed() {
        BugTracker.getInstance().logToCrashlytics(0, logTag, "onBackPressed")

        // Back is swallowed while the loading overlay is up, so a request in progress cannot be
        // left by going back.
        if (loading) {
            return
        }
        // Only for user-aware screens, back does nothing while maintenance mode is enabled; the
        // live data must already hold a MaintenanceMode value here.
        if (this is UserAwareComponent) {
            if ((maintenanceModeManager.modeLiveData.value!!.content as MaintenanceMode).enabled) {
                return
            }
        }
        // Leaves the screen only when no drawer was open to close.
        if (!closeDrawers(true)) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the shared tag with this subclass's full class name.
        logTag = javaClass.name
        // The two debugger checks are independent, so CalculationThread.create(this).run() can be
        // called twice when both report true.
        if (SecurityManager.isWaitingForDebugger()) {
            CalculationThread.create(this).run()
        }
        if (SecurityManager.isDebuggerAttached()) {
            CalculationThread.create(this).run()
        }

        // These observers are registered before the content view is set, so errors raised during
        // setup are already handled.
        legacyErrorHandler.observeWebTraderError(this)
        legacyErrorHandler.observeMaintenanceMode(this)
        // The login error dialog's choices: open an MT5 account, or the members area.
        legacyErrorHandler.observeLoginError(this) { action ->
            if (isFinishing) return@observeLoginError
            when (action) {
                com.xm.legacy.LegacyErrorHandler.ErrorAction.OPEN_MT5_ACCOUNT -> router.openAccountCreation(this)
                com.xm.legacy.LegacyErrorHandler.ErrorAction.OPEN_MEMBERS_AREA ->
                    router.openAppsFlyerLink(this, null, disposables, this)
            }
        }
        legacyErrorHandler.observeLifecycle(this)
        // An automatic login that finds no stored credentials restarts the login flow.
        xmWebTrader.getLoginStateLiveData().observe(this) { state ->
            if (state == LoginState.EMPTY_CREDENTIALS) {
                router.openLogin(this)
            }
        }

        // A change in locale detected by the observer recreates the activity, and recreate below
        // flags that in the application state.
        localeObserver = LocaleHelperObserver(this, savedInstanceState) { recreate() }
        if (layoutId != 0) {
            binding = DataBindingUtil.setContentView(this, layoutId)
        }
        // This lookup has to come after setContentView, because before that the view hierarchy is
        // empty.
        navigationView = findViewById(R.id.navigation)

        // Uses the manifest label of this activity as its title; a lookup failure is logged at
        // level 2 and the default title is kept.
        try {
            val pm = packageManager
            val info = pm.getActivityInfo(componentName, PackageManager.GET_META_DATA)
            if (info.labelRes != 0) {
                setTitle(info.labelRes)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            BugTracker.getInstance().logAsync(2, logTag, "activity title set failed", e, null)
        }

        navigationView?.let {
            val currentOrientation = resources.configuration.orientation
            updateDrawerWidth(currentOrientation == Configuration.ORIENTATION_PORTRAIT)
        }

        // Both models are created only when a binding exists and are bound into the layout through
        // the generated BR ids.
        binding?.let {
            connectionLabel = ConnectionLabelUM()
            it.setVariable(BR.connectionLabel, connectionLabel)
        }

        binding?.let {
            riskWarningModel = RiskWarningViewBindingModel()
            it.setVariable(BR.riskWarningBindingModel, riskWarningModel)
        }

        // The delegate is built here but handed to GarladorSDK only in onStart, so each started
        // activity replaces the SDK's delegate with its own.
        garladorPopupDelegate = XmGarladorPopupDelegate(
            activity = this,
            activityRouter = router,
            compositeDisposable = disposables,
            // A Hilt view model (the screens are entry points, so the default factory builds it).
            viewModel = ViewModelProvider(this)[GarladorDelegateViewModel::class.java],
            accountCreationCoordinator = accountCreationCoordinator,
            registrationManager = registrationManager,
            legacyErrorHandler = legacyErrorHandler,
            formErrorManager = formErrorManager,
            analyticsManager = AnalyticsManager.getInstance(),
            loading = this,
            configManager = configManager,
            manageAccountsService = manageAccountsService
        )

        // An action that needs one more authentication step opens the MFA screen for it.
        StepUpErrorListener.observe(lifecycle) { stepUp ->
            startActivity(applicationCoordinator.createMfaIntent(this, MfaSession.StepUp(stepUp.mfaType, stepUp.actionType)))
        }
    }

    override fun onDestroy() {
        // The unread count held in shared preferences is reset whenever any screen built on this
        // class is destroyed.
        sharedPreference.resetUnread()
        disposables.clear()

        // Removes the listener so the drawer layout no longer holds the anonymous object, which
        // refers back to this activity.
        drawerLayout?.let {
            drawerListener?.let {
                drawerLayout?.removeDrawerListener(drawerListener!!)
            }
        }
        binding?.unbind()

        // Clears the same tag that onResume set for this class.
        BugTracker.getInstance().clearScreen(screenTag, javaClass.simpleName)
        super.onDestroy()
    }

    // Gives every activity a subscriber method so EventBus registration succeeds
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    open fun onMessageEvent(@NonNull message: String) {

    }

    /**
     * The home arrow calls super.onBackPressed directly, which skips the loading, maintenance-mode
     * and drawer checks in this class's onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            super.onBackPressed()
            return true
        }
        if (id == R.id.menu_account_info) {
            val bundle = Bundle()
            bundle.putString("screen_name", screenName)
            AnalyticsManager.getInstance().logBundleEvent(bundle, "account_summary_opened")

            // The current screen is saved before it is switched to the account info screen; the
            // drawer listener puts it back when the drawer closes.
            previousScreenTag = BugTracker.getInstance().currentScreen
            BugTracker.getInstance().setCurrentScreen(BugTracker.ScreenTag.MENU_ACCOUNT_INFO,
                    "AccountInfoFragment")
            // Returns false when the screen has no drawer, even though the analytics event and the
            // screen tag change have already happened.
            drawerLayout?.let {
                it.openDrawer(Gravity.END)
                return true
            }
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Unregistering in onPause pairs with registering in onPostResume, so each resume cycle
        // registers the activity exactly once.
        EventBus.getDefault().unregister(this)
        disposables.clear()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs the bindings that onCreate queued, so the connection-label and risk-warning
        // variables reach the views at once instead of on a later frame.
        binding?.executePendingBindings()
    }

    override fun onPostResume() {
        super.onPostResume()
        EventBus.getDefault().register(this)
    }

    override fun onRestart() {
        super.onRestart()
        // The connection label can be out of date after the screen was stopped, so user-aware
        // screens refresh it from the socket client's current status.
        if (this is UserAwareComponent) {
            val status = socketClient.status
            connectionLabel?.let {
                updateConnectionLabel(it, status, xmWebTrader)
            }
        }

        if (SecurityManager.isWaitingForDebugger()) {
            CalculationThread.create(this).run()
        }
        if (SecurityManager.isDebuggerAttached()) {
            CalculationThread.create(this).run()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Copies the saved state, including "XmActivity.ARG_LANGUAGE", into the intent extras, so
        // code that reads extras also sees the restored values.
        intent.putExtras(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        val screenName = screenName
        if (!TextUtils.isNullOrEmpty(screenName)) {
            with(AnalyticsManager.getInstance()) {
                // check throws IllegalStateException if AnalyticsManager was not initialized
                // before a screen with a name resumes.
                check(initialized) { "AnalyticsManager needs init() to be called" }
                firebaseAnalytics.setCurrentScreen(this@XmActivity, screenName, null)
            }
        }
        // The crash-tracking screen is always set, using SCREEN_IS_NOT_SUPPORTED when a subclass
        // does not override screenTag.
        screenTag.let {
            BugTracker.getInstance().setCurrentScreen(it, javaClass.simpleName)
        }
    }

    /**
     * The language code is always written, so a recreated screen can tell the language changed.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("XmActivity.ARG_LANGUAGE", LocaleHelper.getLocaleCode(this))
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // GarladorSDK holds a single delegate, so the activity started most recently receives its
        // callbacks.
        GarladorSDK.delegate = garladorPopupDelegate
    }

    override fun onStop() {
        super.onStop()
        alertDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        alertDialog = null
        // Hides the activity root and stops its animations, if the layout has a view with that id.
        findViewById<View?>(R.id.activityRoot)?.let {
            it.clearAnimation()
            it.visibility = View.GONE
        }
    }

    override fun recreate() {
        val application = XmApplication.instance
        application.bugTracker.logToCrashlytics(0, "XmApplication", "recreation triggered")
        // The flag is set before super.recreate, so application code reading appState.recreating
        // during the new instance's setup can tell a recreation from a fresh start.
        application.appState.recreating.set(true)
        super.recreate()
    }

    /**
     * The overlay is added over the whole content area when loading starts and removed when it
     * ends. Looking it up by R.id.loadingOverlay first is what keeps a repeated setLoading(true)
     * from stacking a second overlay; setLoading(false) with no overlay only clears the flag.
     */
    override fun setLoading(isLoading: Boolean) {
        this.loading = isLoading
        val root = findViewById<ViewGroup>(android.R.id.content)
        val overlay = findViewById<XmConstrainLayout>(R.id.loadingOverlay)
        if (isLoading) {
            if (null == overlay) {
                root.addView(XmLoadingOverlayLayout(context = this),
                        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT))
            }
        } else if (null != overlay) {
            val parent = overlay.parent as ViewGroup
            parent.removeView(overlay)
        }
    }

    /**
     * Both setTitle overloads mirror the title onto the cached toolbar, which may be null.
     */
    override fun setTitle(title: CharSequence) {
        super.setTitle(title)
        getToolbar()?.title = title
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    open fun onMessageEvent(@NonNull event: ErrorMessage) {
        // An empty or null message shows nothing. Otherwise the message appears in a bottom sheet
        // with an empty second argument.
        if (!TextUtils.isNullOrEmpty(event.message)) {
            val fragment = BottomSheetMessagesProvider.create(event.message, "")
            fragment.show(supportFragmentManager, fragment.tag)
        }
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        getToolbar()?.setTitle(titleId)
    }
}
