/*
 * Routes an incoming DeepLink to a handler chosen by its subtype, and most handlers first read
 * userManager.userState to decide whether to act now or defer. A logged-in user is usually sent
 * straight to the target screen through activityRouter, sometimes after an RxJava login, SSO or
 * form-fetch call. A logged-out user is usually sent to the splash screen, often with a prompt
 * scheduled through promptManager so it can show after sign-in. Rx subscriptions go into the
 * caller's CompositeDisposable and drive the caller's Loading indicator, and coroutine or Flow
 * work is tied to the activity's lifecycleScope. SendGrid tracking links are resolved over HTTP
 * and fed back into handleDeepLink as a new DeepLink.
 */
package com.xm.webapp.managers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.trading.common.ui.widgets.Loading
import com.trading.core.util.filterNullValues
import com.xm.analytics.AnalyticsEntryPoint
import com.xm.analytics.AnalyticsManager
import com.xm.analytics.DocumentValidation
import com.xm.app.documentvalidation.ui.DocumentValidationCoordinator
import com.xm.app.home.HomeActivity
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.data.AccountCreationType
import com.xm.data.PushToken
import com.xm.data.TokenChannel
import com.xm.feature.account_creation.AccountCreationFormFetcher
import com.xm.feature.account_creation.presentation.email_verification.EmailVerificationActivity
import com.xm.feature.attribution.appsflyer.AppsFlyerManager
import com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl
import com.xm.logger.BugTracker
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.managers.LoginIntent
import com.xm.webTrader.managers.PromptManager
import com.xm.webTrader.managers.PromptType
import com.xm.webTrader.managers.RFRAdvancedManager
import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.managers.Seconds
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.managers.UserState
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webTrader.models.external.user.ToLive
import com.xm.webTrader.models.internal.user.ValidationStatus
import com.xm.webapp.activities.DeepLinkRouterScreen
import com.xm.webapp.activities.SplashScreen
import com.xm.webapp.activities.XmActivity
import com.xm.webapp.appendSsoToken
import com.xm.webapp.dialogs.BottomSheetMessagesProvider
import com.xm.webtraderutils.helpers.ExceptionHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Holds no navigation state of its own: each call reads the current user state and stored
 * credentials when it runs, so the same link can lead to different screens depending on who is
 * signed in.
 */
class DeepLinkHandler(
    private val activityRouter: ActivityRouter,
    private val webTrader: XmWebTrader,
    val promptManager: PromptManager,
    private val userSharedPreferences: UserSharedPreferences,
    val userManager: UserManager,
    appsFlyerManager: AppsFlyerManagerImpl,
    private val formFetcher: AccountCreationFormFetcher,
    private val registrationManager: RegistrationManager,
    private val rfrAdvancedManager: RFRAdvancedManager,
    private val symbolsRepository: SymbolsRepository,
) {

    /**
     * The constructor takes the concrete AppsFlyerManagerImpl but keeps it under the
     * AppsFlyerManager type, and only logEvent is called on it here.
     */
    private val appsFlyerManager: AppsFlyerManager = appsFlyerManager

    /**
     * The XmActivity is passed both as the Loading indicator and as the owner of the disposables,
     * so any Rx work a handler starts is cleared together with that activity's subscriptions.
     */
    fun handle(deepLink: DeepLink, from: XmActivity) = handleDeepLink(deepLink, from, from.disposables, from)

    /**
     * Public entry point, also re-entered by handleSendGridUniversal once a tracking link has been
     * resolved. The handler chosen gets the activity, the disposables and the Loading; handlers
     * that run Rx work add their subscriptions to those disposables and toggle that Loading.
     */
    fun handleDeepLink(
        deepLink: DeepLink,
        from: AppCompatActivity,
        compositeDisposable: CompositeDisposable,
        loading: Loading,
    ) {
        BugTracker.getInstance().logWithTag(0, "Deeplink", "handle: $deepLink, from: $from")
        when (deepLink) {
            is DeepLink.Login -> handleLogin(deepLink, from)
            is DeepLink.SwitchAndDeposit -> handleSwitchAndDeposit(
                deepLink,
                from,
                compositeDisposable,
                loading,
            )
            is DeepLink.OpenChart -> handleChart(deepLink, from)
            is DeepLink.EmailConfirmation -> handleEmailConfirmation(deepLink, from)
            is DeepLink.RegisterDemoAccount -> handleDemoRegistration(deepLink, from, compositeDisposable, loading)
            is DeepLink.RegisterRealAccount -> handleRealAccountRegistration(deepLink, from, compositeDisposable, loading)
            is DeepLink.Validation -> handleValidation(deepLink, from)
            // Both profile-detail and document validation links go through the same RFR-driven
            // flow, which decides the actual screen.
            DeepLink.ValidateProfileDetails, DeepLink.ValidateDocuments -> handleProfileValidations(
                from,
                compositeDisposable,
                loading,
            )
            is DeepLink.WebUrl -> handleWebUrl(deepLink.uri, from, compositeDisposable, loading)
            // Opens home without checking the user state, unlike the other branches.
            DeepLink.Platform -> activityRouter.openHome(from)
            is DeepLink.SendGridUniveral -> handleSendGridUniversal(deepLink, from, compositeDisposable, loading)
            is DeepLink.AppsFlyerUrl -> handleAppsFlyer(deepLink, from)
            is DeepLink.CreateProfile -> handleCreateProfileAfterDocVal(deepLink, from)
            DeepLink.CreateAdditionalReal -> handleCreateAdditionalReal(from)
            is DeepLink.CommunityNotification -> handleCommunityNotification(deepLink, from)
            is DeepLink.Unknown -> handleUnknown(deepLink, from)
        }
    }

    /**
     * A link that carries a user id replaces the stored credentials before navigation, so a splash
     * or login screen opened afterwards finds that id as the last user.
     */
    private fun handleLogin(deepLink: DeepLink.Login, from: AppCompatActivity) {
        deepLink.run {
            BugTracker.getInstance().logWithTag(0, "Deeplink", "handleLogin: $deepLink, from: $from")
            userId?.also { saveLastUser(it) }
            navigate(userId, from)
        }
    }

    /**
     * Compares the logged-in loginId, as a string, with the link's user id. For example loginId
     * 123 and userId "123" open home, while userId "456" or a null userId logs the current session
     * out and opens login. With no logged-in user only the splash screen opens.
     */
    private fun navigate(userId: String?, from: AppCompatActivity) {
        BugTracker.getInstance().logWithTag(0, "Deeplink", "navigate: $userId from: $from")
        val userState = userManager.userState.value
        if (userState is UserState.LoggedIn) {
            if (userState.userModel.loginId.toString() != userId) {
                webTrader.logOut(userSharedPreferences.getDeviceId())
                activityRouter.openLoginWithBundle(from, null)
            } else {
                activityRouter.openHome(from)
            }
        } else {
            activityRouter.openSplashScreen(from)
        }
    }

    private fun handleSwitchAndDeposit(
        deepLink: DeepLink.SwitchAndDeposit,
        from: AppCompatActivity,
        disposables: CompositeDisposable,
        loading: Loading,
    ) {
        // Builds the token, logs, and records the analytics event before checking the user state,
        // so the event is logged even when the link ends on the splash or login screen.
        deepLink.run {
            // The link carries the bare token of the app's push registration (Firebase's).
            val token = PushToken(pushToken.orEmpty(), TokenChannel.FIREBASE)
            BugTracker.getInstance().logWithTag(0, "Deeplink", "handleSwitchAndDeposit: $userId from: $from")
            AnalyticsManager.getInstance().logEvent("margin_call_prompt_pressed")
            val userState = userManager.userState.value
            if (userState is UserState.LoggedIn) {
                // A logged-in user and a link with no user id is treated like a mismatch: the
                // session is logged out and login opens.
                if (userId.isNullOrEmpty()) {
                    webTrader.logOut(userSharedPreferences.getDeviceId())
                    activityRouter.openLoginWithBundle(from, null)
                } else {
                    // When the link targets another account, the app logs in as that account using
                    // the link's email with no password, plus this device's id and the stored
                    // remember-me and biometrics flags. The default URL opens only after that
                    // login succeeds, and a failure shows an error sheet and stays put.
                    if (userState.userModel.loginId.toString() != userId) {
                        val deviceId = userSharedPreferences.getDeviceId()
                        val rememberMe = userSharedPreferences.getCredentials().isRememberMe
                        val biometrics = userSharedPreferences.getCredentials().biometrics
                        val loginCredentials = LoginCredentials(email, null, deviceId, rememberMe, biometrics)
                        webTrader.loginWithCredentials(loginCredentials, token)
                            .doOnSubscribe { loading.setLoading(true) }
                            .doFinally { loading.setLoading(false) }
                            .subscribeBy(
                                onError = {
                                    BugTracker.getInstance().logException(2, "Deeplink", it)
                                    BottomSheetMessagesProvider.showError(
                                        from.supportFragmentManager,
                                        from,
                                        ExceptionHelper.handleException(it),
                                    )
                                },
                                onSuccess = {
                                    activityRouter.openDefaultUrl(from, disposables, loading)
                                },
                            ).addTo(disposables)
                    } else {
                        // The link is for the account already signed in, so the default URL opens
                        // with no login.
                        activityRouter.openDefaultUrl(from, disposables, loading)
                    }
                }
            } else {
                // No prompt is scheduled on this branch, so the splash screen opens without a
                // pending target.
                activityRouter.openSplashScreen(from)
            }
        }
    }

    /**
     * A blank or missing symbol only logs and opens nothing. When logged in, the symbol is mapped
     * to a display name for the current account type, and the chart opens only if that lookup
     * returns a value. When logged out, a chart prompt is scheduled one second out and the splash
     * screen opens.
     */
    private fun handleChart(deepLink: DeepLink.OpenChart, from: AppCompatActivity) {
        deepLink.run {
            if (symbol.isNullOrBlank()) BugTracker.getInstance().logWithTag(2, "Deeplink", "OpenChart deeplink symbol was null or blank")
            else {
                val userState = userManager.userState.value
                if (userState is UserState.LoggedIn) {
                    val accountType = userManager.getAccountType()
                    if (accountType == null)
                        BugTracker.getInstance().logWithTag(2, "Deeplink", "OpenChart deeplink couldn't be executed because accountType was null")
                    else symbolsRepository.getDisplayName(symbol, accountType)?.also { activityRouter.openChartScreen(from, it) }
                } else {
                    promptManager.schedulePrompt(PromptType.Navigation.Chart(symbol), Seconds(1L))
                    activityRouter.openSplashScreen(from)
                }
            }
        }
    }

    /**
     * Logs the link at level 2, then hands its token to the same verification flow that
     * CreateProfile links use.
     */
    private fun handleEmailConfirmation(deepLink: DeepLink.EmailConfirmation, from: AppCompatActivity) {
        BugTracker.getInstance().logWithTag(2, "Deeplink", "Old email confirmation link is used!")
        openEmailVerification(from, deepLink.token)
    }

    /**
     * A logged-out user gets the Basic form, not Demo. A logged-in user gets the Demo form only
     * when the login intent was Email and the user has a live account.
     */
    private fun handleDemoRegistration(
        deepLink: DeepLink.RegisterDemoAccount,
        from: AppCompatActivity,
        disposables: CompositeDisposable,
        loading: Loading,
    ) {
        val accountType = AccountCreationType.Demo
        deepLink.run {
            when (val userState = userManager.userState.value) {
                is UserState.LoggedIn -> {
                    if (userSharedPreferences.getLoginIntent() == LoginIntent.Email &&
                        userState.userModel.hasLiveAccount()
                    ) {
                        openAccountCreation(accountType, from, disposables, loading, hideLiveAccountForm, compulsoryFields)
                    } else {
                        // The calling activity closes and nothing else opens, so the link is
                        // dropped for this user.
                        from.finishAfterTransition()
                        BugTracker.getInstance().logWithTag(2, "Deeplink", "handleDemoRegistrationForLoggedIn with no demoAccounts")
                    }
                }
                else -> openAccountCreation(AccountCreationType.Basic, from, disposables, loading, hideLiveAccountForm, compulsoryFields)
            }
        }
    }

    /**
     * A logged-in user gets the Real form only with an Email login intent; any other intent is
     * logged and sent to the splash screen. A logged-out user gets the Basic form.
     */
    private fun handleRealAccountRegistration(
        deepLink: DeepLink.RegisterRealAccount,
        from: AppCompatActivity,
        disposables: CompositeDisposable,
        loading: Loading,
    ) {
        val userState = userManager.userState.value
        val accountType = AccountCreationType.Real
        deepLink.run {
            if (userState is UserState.LoggedIn) {
                when (userSharedPreferences.getLoginIntent()) {
                    LoginIntent.Email -> openAccountCreation(accountType, from, disposables, loading, hideLiveAccountForm, compulsoryFields)
                    else -> {
                        BugTracker.getInstance().logWithTag(2, "Deeplink", "Real account registration attempt without XM profile")
                        activityRouter.openSplashScreen(from)
                    }
                }
            } else {
                openAccountCreation(AccountCreationType.Basic, from, disposables, loading, hideLiveAccountForm, compulsoryFields)
            }
        }
    }

    /**
     * Status and proof-of-residence results are both processed right away for a logged-in user,
     * checked against the logged-in user name, and home opens afterwards. With remember-me set,
     * the same processing uses the stored user name, so the scheduled prompts can appear after the
     * splash screen restores the session. Without remember-me, only the link's user id is saved as
     * the last user and no prompt is scheduled.
     */
    private fun handleValidation(deepLink: DeepLink.Validation, from: AppCompatActivity) {
        BugTracker.getInstance().logWithTag(0, "Deeplink", "handleValidation: $deepLink, from: $from")
        when (val userState = userManager.userState.value) {
            is UserState.LoggedIn -> {
                when (deepLink) {
                    is DeepLink.Validation.Status -> handleValidationStatus(
                        deepLink.status,
                        userState.userModel.userName,
                        deepLink.userId,
                    )
                    is DeepLink.Validation.POR -> handlePorValidation(deepLink.status)
                }
                // Home opens after the prompts have been scheduled, and each of those prompts is
                // set one second out.
                activityRouter.openHome(from)
            }
            else -> {
                if (userSharedPreferences.getCredentials().isRememberMe) {
                    when (deepLink) {
                        is DeepLink.Validation.Status -> handleValidationStatus(
                            deepLink.status,
                            userSharedPreferences.getCredentials().userName,
                            deepLink.userId,
                        )
                        is DeepLink.Validation.POR -> handlePorValidation(deepLink.status)
                    }
                    activityRouter.openSplashScreen(from)
                } else {
                    saveLastUser(deepLink.userId)
                    activityRouter.openSplashScreen(from)
                }
            }
        }
    }

    /**
     * The first Paths entry whose value prefixes the URI path wins, so the order of the entries
     * decides overlaps. A URI with no path, or a path that matches no entry, falls back to
     * PROMOTIONS. Logged-out users get a WebView prompt for the whole URI and the splash screen.
     */
    private fun handleWebUrl(uri: Uri, from: AppCompatActivity, disposables: CompositeDisposable, loading: Loading) {
        when (userManager.userState.value) {
            is UserState.LoggedIn -> {
                when (DeepLink.WebUrl.Paths.entries.firstOrNull { uri.path?.startsWith(it.value) == true } ?: DeepLink.WebUrl.Paths.PROMOTIONS) {
                    DeepLink.WebUrl.Paths.COMPETITIONS -> activityRouter.openCompetitions(from, disposables, AnalyticsEntryPoint.DEEPLINK, loading)
                    DeepLink.WebUrl.Paths.COPY_TRADING -> activityRouter.openCopyTrading(from, disposables, AnalyticsEntryPoint.DEEPLINK, loading)
                    DeepLink.WebUrl.Paths.PROMOTIONS -> activityRouter.resolveAndOpenUrl(from, disposables, 15, loading)
                    DeepLink.WebUrl.Paths.REGISTER_ACCOUNT -> activityRouter.openAppsFlyerLink(from, registrationManager.getValidAttributionData(), disposables, loading)
                    DeepLink.WebUrl.Paths.DEFAULT_WEBVIEW_URL -> activityRouter.openDefaultUrl(from, disposables, loading)
                    else -> webTrader.appendSsoToken(uri)
                        .subscribe(
                            { ssoUrl: String ->
                                loading.setLoading(true)
                                activityRouter.openWebUrl(from, ssoUrl, 13, disposables, loading)
                                // The router screen is finished only after the web URL has been
                                // launched, so other calling activities stay on the back stack.
                                if (from is DeepLinkRouterScreen) from.finish()
                            },
                            { e: Throwable ->
                                BugTracker.getInstance().logException(2, "Deeplink", e)
                                // If the SSO token cannot be added, the error is logged and login
                                // opens instead of the bare URL.
                                activityRouter.openLoginWithBundle(from, null)
                            },
                        ).addTo(disposables)
                }
            }
            else -> {
                promptManager.schedulePrompt(PromptType.BottomSheet.PromotionMessage.WebView(uri), Seconds(1L))
                activityRouter.openSplashScreen(from)
            }
        }
    }

    private fun handleSendGridUniversal(
        deepLink: DeepLink.SendGridUniveral,
        from: AppCompatActivity,
        disposables: CompositeDisposable,
        loading: Loading,
    ) {
        // The coroutine runs in the activity's lifecycleScope, so it is cancelled if the activity
        // is destroyed before the redirect resolves.
        from.lifecycleScope.launch {
            // Resolve the tracking link's redirect target without following it
            withContext(Dispatchers.IO) {
                deepLink.link?.let {
                    try {
                        // Redirects are turned off before the header is read, because reading the
                        // header performs the request; with redirects followed, the Location of
                        // the first hop would not be available. A missing Location header makes
                        // the URL constructor throw, and like any network error it is logged and
                        // gives null.
                        val connection = URL(deepLink.link).openConnection() as HttpURLConnection
                        try {
                            connection.instanceFollowRedirects = false
                            Uri.parse(
                                URL(
                                    connection.getHeaderField("Location"),
                                ).toString(),
                            )
                        } finally {
                            // The connection is closed whether parsing succeeds or throws, and the
                            // throw still reaches the outer catch.
                            connection.disconnect()
                        }
                    } catch (t: Throwable) {
                        Timber.e(Log.getStackTraceString(t))
                        null
                    }
                }
            }?.let {
                // A null link or a failed lookup skips this block, so nothing opens for such
                // links. A resolved URI is parsed into a fresh DeepLink and routed again on the
                // main thread with the same activity, disposables and Loading.
                withContext(Dispatchers.Main) {
                    handleDeepLink(
                        DeepLink.fromUri(it),
                        from,
                        disposables,
                        loading,
                    )
                }
            }
        }
    }

    /**
     * On the splash screen the notification data is posted as an immediate prompt and home opens.
     * From any other screen, HomeActivity is launched single-top with the data in its extras, and
     * the calling activity finishes.
     */
    private fun handleCommunityNotification(
        deeplink: DeepLink.CommunityNotification,
        from: AppCompatActivity,
    ) = with(deeplink) {
        if (from is SplashScreen) {
            promptManager.postPrompt(PromptType.Navigation.Community.Notification(postNotificationData))
            activityRouter.openHome(from)
        } else {
            activityRouter.launchActivity(
                from, HomeActivity::class.java,
                Bundle().apply { putParcelable("ARG_COMMUNITY_NOTIFICATION_DATA", postNotificationData) },
                Int.MIN_VALUE,
                false,
                Intent.FLAG_ACTIVITY_SINGLE_TOP,
            )
            from.finish()
        }
    }

    /**
     * CreateProfile links reuse the email verification flow with their token.
     */
    private fun handleCreateProfileAfterDocVal(
        deepLink: DeepLink.CreateProfile,
        from: AppCompatActivity,
    ) = with(deepLink) {
        openEmailVerification(from, token)
    }

    /**
     * The raw extras are logged first, null values are removed, and AppsFlyer is told about the
     * link only when something remains. Its result is stored as the Firebase user property
     * "affiliated". The splash screen opens whether or not anything was logged.
     */
    private fun handleAppsFlyer(deepLink: DeepLink.AppsFlyerUrl, from: AppCompatActivity) = with(deepLink) {
        BugTracker.getInstance().logAsync(2, "Deeplink", "Handle AppsFlyer onelink", null, extras)
        val filteredExtras = extras.filterNullValues()
        if (filteredExtras.isNotEmpty()) {
            val affiliated = appsFlyerManager.logEvent(filteredExtras)
            AnalyticsManager.getInstance().firebaseAnalytics.setUserProperty("affiliated", affiliated.toString())
        }
        activityRouter.openSplashScreen(from)
    }

    /**
     * Public so it can run outside deep-link routing. When logged in, it collects RFR events in
     * the activity's lifecycleScope: form-loaded events open account creation or the additional
     * profile details screen, a skipped form leads to the Real account form or document
     * validation, errors show a sheet, and loading events drive the indicator. Logged-out users
     * get a profile validation prompt and the splash screen.
     */
    fun handleProfileValidations(
        activity: AppCompatActivity,
        compositeDisposable: CompositeDisposable,
        loading: Loading,
    ) {
        val userState = userManager.userState.value
        if (userState is UserState.LoggedIn) {
            rfrAdvancedManager.check(userManager.loggedInUserModel).onEach { rfrEvent ->
                when (rfrEvent) {
                    RFRAdvancedManager.RFREvent.FormLoaded.SeenAdditionalDetails -> {
                        activityRouter.openAccountCreation(activity)
                    }
                    RFRAdvancedManager.RFREvent.FormLoaded.NotSeenAdditionalDetails -> {
                        activityRouter.openAdditionalProfileDetails(activity)
                    }
                    RFRAdvancedManager.RFREvent.FormSkipped -> {
                        // The Real form is fetched only when no validation is pending; with one
                        // pending, document validation starts instead.
                        if (!userManager.hasPendingValidation()) {
                            openAccountCreation(
                                AccountCreationType.Real,
                                activity,
                                compositeDisposable,
                                loading,
                                false,
                                emptyMap(),
                            )
                        } else {
                            DocumentValidationCoordinator.startDocumentValidation(activity, DocumentValidation.EntryPoint.DEEPLINK)
                        }
                    }
                    is RFRAdvancedManager.RFREvent.FormError -> BottomSheetMessagesProvider.showError(
                        activity.supportFragmentManager,
                        activity,
                        ExceptionHelper.handleException(rfrEvent.throwable),
                    )
                    is RFRAdvancedManager.RFREvent.Loading -> loading.setLoading(rfrEvent.isLoading)
                    is RFRAdvancedManager.RFREvent.FormAction -> { /* do nothing */ }
                }
            }.launchIn(activity.lifecycleScope)
        } else {
            promptManager.schedulePrompt(PromptType.BottomSheet.ValidationMessage.ProfileValidation, Seconds(1L))
            activityRouter.openSplashScreen(activity)
        }
    }

    /**
     * Logged-in users reach HomeActivity with a flag in its extras telling it to create an extra
     * real account. Logged-out users get a prompt scheduled one second out, then the splash
     * screen.
     */
    private fun handleCreateAdditionalReal(from: AppCompatActivity) {
        if (userManager.userState.value is UserState.LoggedIn) {
            val extras = Bundle().apply { putBoolean("ARG_DL_CREATE_REAL_ACCOUNT", true) }
            activityRouter.openActivityWithBundle(from, HomeActivity::class.java, extras)
        } else {
            promptManager.schedulePrompt(PromptType.BottomSheet.ValidationMessage.CreateAdditionalReal, Seconds(1L))
            activityRouter.openSplashScreen(from)
        }
    }

    /**
     * Logged at level 3, higher than the other deep-link logs here, and then treated like a plain
     * app launch.
     */
    private fun handleUnknown(deepLink: DeepLink.Unknown, from: AppCompatActivity) {
        BugTracker.getInstance().logWithTag(3, "Deeplink", "Unknown custom url ${deepLink.uri}")
        activityRouter.openSplashScreen(from)
    }

    /**
     * Any active session is logged out first. Then the splash screen starts in a new, cleared
     * task, EmailVerificationActivity is launched on top of it with the token, and the caller
     * finishes. This order leaves the splash screen underneath verification, so backing out of
     * verification returns there. A null token is still put into the bundle.
     */
    private fun openEmailVerification(activity: AppCompatActivity, token: String?) {
        BugTracker.getInstance().logWithTag(2, "Deeplink", "Open email verification screen")
        userManager.loggedInUserModel?.apply {
            val lastUser = userSharedPreferences.getDeviceId()
            webTrader.logOut(lastUser)
        }
        activityRouter.launchActivity(
            activity, SplashScreen::class.java,
            null,
            Int.MIN_VALUE,
            false,
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            Intent.FLAG_ACTIVITY_NO_ANIMATION,
        )
        activityRouter.launchActivity(
            activity, EmailVerificationActivity::class.java,
            Bundle().apply { putString("arg_token", token) },
            Int.MIN_VALUE,
            true,
        )
        activity.finish()
    }

    /**
     * The account-creation screen opens only after the form for the given type has been fetched; a
     * fetch error is logged and shown as an error sheet instead. The indicator is on for the whole
     * fetch, and the subscription is kept in the given disposables.
     */
    private fun openAccountCreation(
        accountCreationType: AccountCreationType,
        from: AppCompatActivity,
        disposables: CompositeDisposable,
        loading: Loading,
        hideLiveAccountForm: Boolean,
        compulsoryFields: Map<String, String>,
    ) {
        formFetcher.invoke(accountCreationType)
            .doOnSubscribe { loading.setLoading(true) }
            .doFinally { loading.setLoading(false) }
            .subscribeBy(
                onComplete = {
                    activityRouter.openAccountCreation(from, hideLiveAccountForm, compulsoryFields)
                },
                onError = {
                    BugTracker.getInstance().logException(2, "Deeplink", it)
                    BottomSheetMessagesProvider.showError(
                        from.supportFragmentManager,
                        from,
                        ExceptionHelper.handleException(it),
                    )
                },
            )
            .addTo(disposables)
    }

    /**
     * Stores the id only as a user name, so a later screen can prefill it; no session is started
     * here.
     */
    private fun saveLastUser(lastUser: String) {
        BugTracker.getInstance().logWithTag(0, "Deeplink", "saveLastUser: $lastUser")
        // Any previously saved credentials are replaced: the user name with this device's id
        // and no password.
        userSharedPreferences.saveCredentials(
            LoginCredentials(userName = lastUser, deviceId = userSharedPreferences.getDeviceId()),
        )
    }

    /**
     * Runs in two phases. The status changes the user's live state only when the current user and
     * the notification id match. Prompts are scheduled either way, naming both accounts when they
     * differ. For example, VALIDATED with "A" and "A" dispatches Validated and schedules the
     * current-account prompt, while "A" and "B" dispatches nothing and schedules
     * DifferentAccount("A", "B"). STARTED only updates state on a match, and NOT_STARTED does
     * nothing.
     */
    fun handleValidationStatus(validationAction: ValidationStatus, currentUser: String, notificationId: String) {
        BugTracker.getInstance().logWithTag(0, "Deeplink", "validationAction: $validationAction, currentUser: $currentUser, notificationId: $notificationId")
        if (currentUser == notificationId) {
            BugTracker.getInstance().logWithTag(0, "Deeplink", "updateUserStatus: $validationAction")
            when (validationAction) {
                ValidationStatus.STARTED -> userManager.dispatchToLiveAction(ToLive.PendingVerification)
                ValidationStatus.WAITING_FOR_CLARIFICATION -> userManager.dispatchToLiveAction(ToLive.ClarificationNeeded)
                ValidationStatus.VALIDATED -> userManager.dispatchToLiveAction(ToLive.Validated)
                ValidationStatus.NOT_STARTED -> {}
            }
        }
        BugTracker.getInstance().logWithTag(0, "Deeplink", "promptUserStatus: $validationAction, currentUser: $currentUser, notificationId: $notificationId")
        when (validationAction) {
            ValidationStatus.STARTED -> {}
            ValidationStatus.WAITING_FOR_CLARIFICATION -> {
                if (currentUser == notificationId) {
                    promptManager.schedulePrompt(PromptType.BottomSheet.ValidationMessage.ClarificationNeeded.CurrentAccount, Seconds(1L))
                } else {
                    promptManager.schedulePrompt(PromptType.BottomSheet.ValidationMessage.ClarificationNeeded.DifferentAccount(currentUser, notificationId), Seconds(1L))
                }
            }
            ValidationStatus.VALIDATED -> {
                if (currentUser == notificationId) {
                    promptManager.schedulePrompt(PromptType.BottomSheet.ValidationMessage.Validated.CurrentAccount, Seconds(1L))
                } else {
                    promptManager.schedulePrompt(PromptType.BottomSheet.ValidationMessage.Validated.DifferentAccount(currentUser, notificationId), Seconds(1L))
                }
            }
            ValidationStatus.NOT_STARTED -> {}
        }
    }

    /**
     * Unlike handleValidationStatus, no user match is checked and no state is dispatched. Only
     * clarification and validated statuses schedule a prompt, one second out, and the other two
     * are logged as invalid for proof-of-residence.
     */
    fun handlePorValidation(status: ValidationStatus) {
        when (status) {
            ValidationStatus.WAITING_FOR_CLARIFICATION -> promptManager.schedulePrompt(PromptType.BottomSheet.ValidationMessage.PORValidation.ClarificationNeeded, Seconds(1L))
            ValidationStatus.VALIDATED -> promptManager.schedulePrompt(PromptType.BottomSheet.ValidationMessage.PORValidation.Validated, Seconds(1L))
            ValidationStatus.NOT_STARTED,
            ValidationStatus.STARTED,
            -> BugTracker.getInstance().logAsync(2, "Deeplink", "Invalid POR validation status", null, mapOf("status" to status.toString()))
        }
    }
}
