/*
 * Splash activity that runs app-integrity checks, waits briefly for startup data, then chooses
 * where the app goes next. onPostCreate runs the signature, emulator, hook, injected-library and
 * framework-package checks, and each check that fails runs a CalculationThread. On every
 * post-resume, a stream waits for remote config and, when no user names are stored, for
 * landing-page promos, then turns the result into a StartAction. decideStart uses the user state
 * and login type to either log in with stored credentials (after a biometric prompt when enabled)
 * or call routeByStartAction directly. routeByStartAction handles a pending deep link first and
 * clears it, so it is handled once; the shared disposables are cleared when a decision is made,
 * when the login stream completes and when the activity is destroyed.
 */
package com.xm.webapp.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.compose.material.ExperimentalMaterialApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.instabug.apm.APM
import com.trading.core.rx.toObservable
import com.xm.app.home.VisitorActivity
import com.trading.core.tka.state.ApiCallState
import com.xm.feature.authentication.domain.AuthenticationAction
import com.xm.feature.authentication.domain.AuthenticationState
import com.xm.feature.authentication.presentation.login.BiometricUtils
import com.xm.feature.landing_page.LandingPageService
import com.xm.feature.landing_page.LandingPageServiceState
import com.xm.logger.BugTracker
import com.xm.security.CalculationThread
import com.xm.security.helper.SecurityHelper
import com.xm.security.managers.SecurityManager
import com.xm.garlador.GarladorManager
import com.xm.tka.Store
import com.xm.tka.ui.ViewStore
import com.xm.trace.Trace
import com.xm.webTrader.managers.LoginException
import com.xm.webTrader.managers.PromptType
import com.xm.webTrader.managers.UserState
import com.xm.webTrader.managers.config.RemoteConfigRepositoryImpl
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.managers.DeepLink
import com.xm.webapp.managers.PerformanceManager
import com.xm.webapp.ui.viewmodels.SplashViewModel
import com.xm.webapp.views.custom.XmImageView
import com.xm.webtraderutils.models.external.exception.GeneralException
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * SplashScreen Activity
 */
@AndroidEntryPoint
class SplashScreen : Hilt_SplashScreen() {

    /**
     * Before each navigation its initialized flag is set and BR.loading is notified, so the bound
     * loading state follows the flag.
     */
    lateinit var splashViewModel: SplashViewModel
    /**
     * onPause removes every pending callback and message on this handler.
     */
    val handler = Handler()
    /**
     * Set from the launching intent in onCreate and replaced in onNewIntent; routeByStartAction
     * consumes it and resets it to null, and DeepLink.Unknown is treated like no link.
     */
    var pendingDeepLink: DeepLink? = null
    /**
     * Lets onResume report the launching intent to GarladorManager only once per activity
     * instance.
     */
    private var intentTracked = false

    /** The authentication store: logs in with the stored credentials (AutoLogin). */
    @Inject
    lateinit var tkaStore: Store<AuthenticationState, AuthenticationAction>

    /**
     * Only its Loaded states are read, in onPostResume, and only when no user names are stored.
     */
    @Inject
    lateinit var landingPageService: LandingPageService

    override val layoutId: Int
        get() = R.layout.activity_splash_screen
    override val screenName: String
        get() = "splash_screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the splash theme is in place when the base
        // class builds the window.
        setTheme(R.style.XmTheme_SplashScreen)
        super.onCreate(savedInstanceState)
        pendingDeepLink = intent?.let { DeepLink.fromIntent(it) }
        BugTracker.getInstance().logToCrashlytics(0, "SplashScreen", "open activity name - SplashScreen")
        splashViewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        findViewById<XmImageView>(R.id.img_logo).setImageResource(R.drawable.logo_main)
        // The binding is nullable; without one, the view model is not bound and no error is
        // raised.
        binding?.setVariable(BR.value, splashViewModel)
        binding?.executePendingBindings()
        // Asks for the notification permission on Android 13 and newer.
        val requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { _: Boolean -> }
        // The launcher is registered in onCreate, because activity-result launchers must be
        // registered before the activity starts. Both the rationale branch and the fallback branch
        // send the same request, so on API 33+ the permission is requested whenever it is not
        // granted, and the result is ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            when {
                (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED) -> {
                    // already granted
                }

                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }

                else -> {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }


    override fun onDestroy() {
        // Disposing before super stops the config and login streams from calling back into a
        // destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            // A newer link replaces any link still pending, including a DeepLink.Unknown.
            pendingDeepLink = DeepLink.fromIntent(it)
        }
        GarladorManager.trackIntent(intent)
        intentTracked = true
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
    }

    @SuppressLint("CheckResult")
    override fun onPostResume() {
        super.onPostResume()
        APM.endAppLaunch()

        // decideStart later looks this trace up with Trace.find to mark it started.
        Trace.start(Trace.AppLoad.AutoLogin())

        // The first timeout gives remote config 4 s: the delayed empty observable completes after
        // 4000 ms and triggers a TimeoutException, which becomes FetchComplete. The never()
        // indicator means later config emissions are never timed out. Every config emission, of
        // any value, goes into flatMap.
        configManager.getRemoteConfigLiveData()
            .toObservable()
            .timeout(
                Observable.empty<Any>().delay(4000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            ) { Observable.never<Any>() }
            .onErrorReturnItem(RemoteConfigRepositoryImpl.Status.FetchComplete)
            .flatMap {
                // the visitor landing page is chosen only when its loaded data has promos
                if (sharedPreference.hasNoUserNames()) {
                    // This waits for a Loaded state and maps it to true when promos exist. With
                    // stored user names the answer is immediately false. The 6 s timeout below
                    // then bounds the wait for a StartAction; for example, if landing data never
                    // loads, START_SCREEN is used after 6 s.
                    landingPageService.observeData().ofType(LandingPageServiceState.Loaded::class.java).map { it.data.promos.isNotEmpty() }
                } else {
                    Observable.just(false)
                }
            }
            .map { if (it) StartAction.VISITOR_LANDING_PAGE else StartAction.START_SCREEN }
            .timeout(SPLASH_TO_ONBOARDING_DELAY_SECS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .doOnError { Timber.e("Error received while waiting for data in splash screen") }
            .onErrorReturnItem(StartAction.START_SCREEN)
            .doOnSubscribe { disposables.add(it) }
            .subscribe(
                { startAction ->
                    disposables.clear()
                    // Clearing disposes this subscription too, so only the first StartAction of
                    // each resume reaches decideStart.
                    decideStart(startAction)
                },
                { throwable ->
                    legacyErrorHandler.showMessage(this@SplashScreen, throwable.message.orEmpty())
                }
            )
            .also { disposables.add(it) }
    }

    override fun onResume() {
        super.onResume()
        // getIntent() still returns the launching intent, because onNewIntent does not call
        // setIntent. It is tracked on the first resume only; newer intents reach Garlador only
        // through onNewIntent.
        if (!intentTracked) {
            GarladorManager.trackIntent(intent)
            intentTracked = true
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Verify the app's signing certificate
        val packageManager = securityManager.packageManager
        // Starts as failed; only a signature whose digest matches clears it, so a missing package
        // manager or an exception leaves it failed.
        var isOsCheckFailed = true
        if (packageManager == null) {
            BugTracker.getInstance().logWithTag(1, "SCR", "SCR_SGN_PM")
        } else {
            try { // Getting the package's signature
                val targetPackageSignature = packageManager.getPackageInfo(
                    packageName, PackageManager.GET_SIGNATURES
                )
                // One matching signature is enough, and the loop stops there. Flag 0 is
                // Base64.DEFAULT, whose output ends with a newline, so the compared literal
                // carries one.
                for (signature: Signature in targetPackageSignature.signatures) {
                    try { // Hashing the signature
                        val bytes = signature.toByteArray()
                        val digest = MessageDigest.getInstance("SHA")
                        digest.update(bytes)
                        // Compare with the expected hash
                        if ("KxkC4lkoGKT4BYlAu6nFUIxYdSw=\n" == Base64.encodeToString(digest.digest(), 0)) {
                            isOsCheckFailed = false
                            break
                        }
                    } catch (e: Exception) {
                        BugTracker.getInstance().logAsync(1, "SCR", "SSCR_SGN_CK", e, null)
                    }
                }
                if (isOsCheckFailed) {
                    BugTracker.getInstance()
                        .logWithTag(Log.INFO, "SCR", "SCR_SGN_TP")
                }
            } catch (e: Exception) {
                BugTracker.getInstance()
                    .logAsync(Log.DEBUG, "SCR", "SCR_SGN_PR", e, null)
            }
        }
        // The checks below do not stop one another, so several of them can each run a
        // CalculationThread.
        if (isOsCheckFailed) {
            CalculationThread.create(this).run()
        }

        // Emulator check
        if (SecurityManager.isEmulator()) {
            CalculationThread.create(this).run()
        }

        // Validate injection into app process
        if (SecurityManager.hasHookStackFrames()) {
            CalculationThread.create(this).run()
        }

        // Validate injected libraries
        if (SecurityManager.hasInjectedLibrary()) {
            CalculationThread.create(this).run()
        }

        // Validate Xposed framework
        if (securityManager.isPackageInstalled(String(SecurityHelper.xposedInstallerPackage))) {
            CalculationThread.create(this).run()
        }

        // Validate Substrate framework
        if (securityManager.isPackageInstalled(String(SecurityHelper.substratePackage))) {
            CalculationThread.create(this).run()
        }

        val applicationModel = sharedPreference.getApplicationModel()
        // The model is written back only when it reports that it needs saving.
        if (applicationModel.needsSave()) {
            sharedPreference.saveApplicationModel(applicationModel)
        }
    }

    /**
     * Without a call to super, the back press is swallowed.
     */
    override fun onBackPressed() {
        // back is ignored while the splash screen is shown
    }

    @SuppressLint("CheckResult")
    fun decideStart(startAction: StartAction) {
        // This runs before the user state is read, so every branch below sees the cleared
        // credential and biometric stores.
        if (securityManager.isRooted()) {
            loginManager.clearCredentials()
            biometricsPreferences.clear()
        }
        // When userState.value is null, the else branch is taken.
        when (val state = userManager.userState.value) {
            is UserState.LoggedOut -> {
                // Any login type other than 1 or 2 skips automatic login and routes by the given
                // startAction.
                val loginType = loginManager.preferences.getLoginType()
                when {
                    // login types 1 and 2 continue with the stored credentials
                    (loginType == 1 || loginType == 2) -> {
                        if (biometricsPreferences.isBiometricsEnabled()) {
                            BiometricUtils.showBiometricPrompt(
                                this@SplashScreen,
                                object : BiometricPrompt.AuthenticationCallback() {
                                    override fun onAuthenticationError(
                                        errorCode: Int,
                                        errString: CharSequence,
                                    ) {
                                        // A biometric error opens the login screen instead of the
                                        // stored-credential login.
                                        splashViewModel.initialized = false
                                        splashViewModel.notifyPropertyChanged(BR.loading)
                                        router.openLogin(this@SplashScreen)
                                    }

                                    override fun onAuthenticationSucceeded(
                                        result: BiometricPrompt.AuthenticationResult,
                                    ) {
                                        loginWithStoredCredentials()
                                    }
                                }
                            )
                        } else {
                            // Trace.find may return null, and then there is no trace to mark.
                            val autoLoginTrace = Trace.find(Trace.AppLoad.AutoLogin::class.java)
                            autoLoginTrace?.started = true
                            loginWithStoredCredentials()
                        }
                    }
                    else -> {
                        routeByStartAction(startAction)
                    }
                }
            }

            is UserState.LoggedIn -> {
                // A logged-in user always routes as WITH_LOGIN_USER, so the computed startAction,
                // and with it the visitor landing page, is not used here.
                state.userModel.apply {
                    clearPassword()
                    biometricsPreferences.setBiometricsEnabled(isBiometrics())
                    routeByStartAction(StartAction.WITH_LOGIN_USER)
                }
            }

            else -> {
                BugTracker.getInstance().logWithTag(
                    Log.DEBUG, "SplashScreen",
                    "UserState was null"
                )
                // A null state is logged and routed like a logged-out user without automatic
                // login.
                routeByStartAction(startAction)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun loginWithStoredCredentials() {
        // When credentials are null, the exception handler is given an empty callback, and no
        // navigation happens in this method.
        val loginCredentials = loginManager.getCredentials()
        if (loginCredentials != null) {
            // Set to true before the login request so the loading state shows while it runs.
            splashViewModel.initialized = true
            splashViewModel.notifyPropertyChanged(BR.loading)

            PerformanceManager.getInstance().startTrace("login")

            // The credential login starts from doOnSubscribe, so it begins only once the store
            // changes are being observed. takeUntil ends the stream once the login call ended.
            val viewStore = ViewStore.create(tkaStore)
            // doOnNext comes before takeUntil, so the final Succeeded or Failed state still
            // reaches onAutoLoginStep before completion. On completion, all disposables are
            // cleared, including this one.
            viewStore
                .changes
                .doOnSubscribe { viewStore.send(AuthenticationAction.AutoLogin(loginCredentials)) }
                .doOnNext { state -> onAutoLoginStep(state.loginApiCallState) }
                .takeUntil { it.loginApiCallState is ApiCallState.Succeeded<*> || it.loginApiCallState is ApiCallState.Failed }
                .doOnComplete(disposables::clear)
                .subscribe()
                .also { disposables.add(it) }

        } else {
            legacyErrorHandler.handleLoginException(
                this,
                LoginException.NonRecoverable(
                    GeneralException("LoginCredentials is null")
                )
            ) { }
        }
    }

    /**
     * A finished automatic login opens home; a failed one (the store's environment already
     * reported the error) opens the login screen.
     */
    private fun onAutoLoginStep(callState: ApiCallState<*>) {
        // Loading and other in-between states are ignored. On success, the "login" trace is
        // stopped inside routeByStartAction; on failure, it is stopped here.
        when (callState) {
            is ApiCallState.Succeeded<*> -> routeByStartAction(StartAction.WITH_LOGIN_USER)
            is ApiCallState.Failed -> {
                PerformanceManager.getInstance().stopTrace("login")
                splashViewModel.initialized = false
                splashViewModel.notifyPropertyChanged(BR.loading)
                router.openLogin(this)
            }
            else -> Unit
        }
    }

    // VisitorActivity (the visitor landing page) is an @ExperimentalMaterialApi screen.
    @OptIn(ExperimentalMaterialApi::class)
    fun routeByStartAction(startAction: StartAction) {
        when {
            // A real pending deep link takes precedence over startAction. For example, after a
            // successful automatic login with a link pending, deepLinkHandler handles it and
            // openHome is not called here.
            pendingDeepLink != null && pendingDeepLink !is DeepLink.Unknown -> {
                pendingDeepLink?.also {
                    when (startAction) {
                        StartAction.START_SCREEN -> {
                            // With START_SCREEN, a community notification link is posted as a
                            // prompt and the login screen opens, instead of the link being handled
                            // directly.
                            if (it is DeepLink.CommunityNotification) {
                                deepLinkHandler.promptManager.postPrompt(PromptType.Navigation.Community.Notification(it.postNotificationData))
                                splashViewModel.initialized = false
                                splashViewModel.notifyPropertyChanged(BR.loading)
                                router.openLogin(this)
                            } else {
                                deepLinkHandler.handle(it, this)
                            }
                        }

                        else -> {
                            deepLinkHandler.handle(it, this)
                        }
                    }
                }
                // Reset so that later routing falls through to startAction.
                pendingDeepLink = null
            }

            else -> {
                when (startAction) {
                    // Without a pending link, DEEP_LINK is treated like START_SCREEN.
                    StartAction.START_SCREEN, StartAction.DEEP_LINK -> {
                        splashViewModel.initialized = false
                        splashViewModel.notifyPropertyChanged(BR.loading)
                        router.openLogin(this)
                    }

                    // This branch logs out and opens login without resetting the loading flag.
                    StartAction.WITH_LOGOUT_USER -> {
                        userManager.logout()
                        router.openLogin(this)
                    }

                    StartAction.WITH_LOGIN_USER -> {
                        splashViewModel.initialized = false
                        splashViewModel.notifyPropertyChanged(BR.loading)
                        PerformanceManager.getInstance().stopTrace("login")
                        router.openHome(this)
                    }

                    StartAction.VISITOR_LANDING_PAGE -> {
                        splashViewModel.initialized = false
                        splashViewModel.notifyPropertyChanged(BR.loading)
                        // NEW_TASK and CLEAR_TASK are OR-ed into one flag value, so
                        // VisitorActivity becomes the root of a fresh task; finish() then ends the
                        // splash screen explicitly.
                        router.launchActivity(
                            this,
                            VisitorActivity::class.java,
                            null,
                            flags = intArrayOf(
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                            ),
                        )
                        finish()
                    }
                }
            }
        }
    }

    companion object {
        /** How long the splash waits for the landing page data before the start screen opens. */
        const val SPLASH_TO_ONBOARDING_DELAY_SECS = 6L
    }

    /**
     * onPostResume produces only START_SCREEN or VISITOR_LANDING_PAGE; the login paths route with
     * WITH_LOGIN_USER.
     */
    enum class StartAction {
        START_SCREEN,
        WITH_LOGOUT_USER,
        WITH_LOGIN_USER,
        DEEP_LINK,
        VISITOR_LANDING_PAGE,
    }
}
