/*
 * Runs a signed-in trading session: it logs in or switches account, applies the returned user to
 * the repositories, analytics and crash reporting, and then opens the web socket. The socket's
 * status is mapped into one replayed connection-state stream, and a DISCONNECTED status in that
 * stream can start a reconnect. Connects are posted on a handler. connectAndSubscribe then logs in
 * the push token, fetches the account, sends the socket address, and fetches server time once
 * CONNECTED is seen. Network recovery and unauthorized responses re-run autoLogin. The pending
 * handler callbacks, the subscriptions composite and manualDisconnect are shared state, which
 * disconnect, reset and logOut clear in a fixed order.
 */
package com.xm.webTrader

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import com.fullstory.FS
import com.onesignal.OneSignal
import com.garlador.sdk.events.metadata.ILoginMetadata
import com.trading.common.net.NetworkChangeDetector
import com.trading.common.net.NetworkStatus
import com.trading.core.rx.Indefinite
import com.trading.core.rx.toObservable
import com.trading.core.streams.Event
import com.trading.core.streams.MainThreadLiveData
import com.trading.core.util.hexToString
import com.trading.model.Tick
import com.xm.AnalyticsUtils
import com.xm.analytics.AnalyticsManager
import com.xm.contract.feature_candles.CandlesRepositoryContract
import com.xm.contract.feature_push_notifications.PushNotificationsRepository
import com.xm.contract.feature_push_notifications.data.PushNotificationsSettings
import com.xm.contract.feature_push_notifications.model.FetchSettingsModel
import com.xm.contract.feature_push_notifications.model.LoginDeviceModel
import com.xm.contract.feature_push_notifications.model.LogoutDeviceModel
import com.xm.contract.feature_push_notifications.model.RegisterDeviceModel
import com.xm.contract.feature_push_notifications.model.UpdateDeviceModel
import com.xm.contract.feature_push_notifications.model.UpdateSettingsModel
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.contract.feature_websocket.WebSocketClient
import com.xm.contract.feature_websocket.gwclient.DisconnectReason
import com.xm.data.AuthenticationRepository
import com.xm.data.PushToken
import com.xm.data.TokenChannel
import com.xm.logger.BugTracker
import com.xm.garlador.GarladorManager
import com.xm.util.ApplicationState
import com.xm.webTrader.helpers.ServerTimeHelper
import com.xm.webTrader.managers.BiometricsPreferences
import com.xm.webTrader.managers.CredentialsSharedPreferences
import com.xm.webTrader.managers.HttpClient
import com.xm.webTrader.managers.LoginType
import com.xm.webTrader.managers.MaintenanceModeManager
import com.xm.webTrader.managers.OrdersRepository
import com.xm.webTrader.managers.UrlInformationManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webTrader.managers.watchlists.WatchlistRepository
import com.xm.webTrader.models.external.MaintenanceMode
import com.xm.webTrader.models.external.push.PushSettingsModel
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webTrader.models.internal.ServerTime
import com.xm.webTrader.models.internal.user.SsoTokenResponse
import com.xm.webTrader.models.internal.UserSymbolsTuple
import com.xm.webTrader.network.XmSubscriber
import com.xm.webTrader.streams.WebSocketCallback
import com.xm.webtraderutils.helpers.TextUtils
import com.xm.webtraderutils.helpers.TimeHelper
import com.xm.webtraderutils.models.WebTraderException
import com.xm.webtraderutils.models.external.exception.AuthorizeUserException
import com.xm.webtraderutils.models.external.exception.GeneralException
import com.xm.webtraderutils.network.XmCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.observable.ObservableAutoConnect
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements the socket, HTTP-status and connectivity callbacks itself. The init block registers
 * this object as the status callback of both httpClient and userManager, so onUnauthorized and
 * onMaintenanceMode arrive here from either one.
 */
class XmWebTrader(
    credentialsPreferences: CredentialsSharedPreferences,
    userPreferences: UserSharedPreferences,
    biometricsPreferences: BiometricsPreferences,
    configManager: ConfigManager,
    httpClient: HttpClient,
    authenticationRepository: AuthenticationRepository,
    appStateUpdater: ApplicationState.Updater,
    networkChangeDetector: NetworkChangeDetector,
    webSocketClient: WebSocketClient,
    watchlistRepository: WatchlistRepository,
    symbolsRepository: SymbolsRepository,
    userManager: UserManager,
    urlInformationManager: UrlInformationManager,
    candlesRepository: CandlesRepositoryContract,
    maintenanceModeManager: MaintenanceModeManager,
    ordersRepository: OrdersRepository,
    pushNotificationsRepository: PushNotificationsRepository,
) : WebSocketCallback, HttpClient.HttpStatusCallback, NetworkConnectivity {

    /**
     * Holds the unauthorized-events subscription made in applyUser. Each applyUser disposes the
     * old one before replacing it, and reset disposes it.
     */
    var loginDisposable: Disposable? = null
    /**
     * Socket-message subscription. It is also added to subscriptions, so clearing subscriptions
     * disposes it, and the next subscribeWebSocketStatus call then sees it disposed and creates a
     * new one.
     */
    var connectionDisposable: Disposable? = null
    /**
     * Created lazily by getErrorLiveData. Read it through that method, because this field stays
     * null until the first call.
     */
    var errorData: MainThreadLiveData<Event<WebTraderException>>? = null
    var loginStateData: MainThreadLiveData<LoginState>? = null
    /**
     * Starts true, so a DISCONNECTED status before any connectWebSocket call never reconnects.
     * connectWebSocket sets it false and disconnect sets it true. The compareAndSet in the status
     * mapping flips false to true, so each DISCONNECTED starts at most one reconnect until
     * connectWebSocket clears the flag again.
     */
    val manualDisconnect = AtomicBoolean(true)
    /**
     * Auto-login subscriptions. autoLogin clears it before starting a refresh, and logOut clears
     * it first, so a login still in flight from here is dropped.
     */
    val loginDisposables = CompositeDisposable()
    /**
     * Gives the reconnect delay that scheduleConnect multiplies by 1000. The delay is therefore in
     * seconds, and it is looked up for attempt - 1.
     */
    val retryBackoff = Indefinite()

    val httpClient = httpClient
    val userPreferences = userPreferences
    val credentialsPreferences = credentialsPreferences
    val biometricsPreferences = biometricsPreferences

    val configManager = configManager
    val watchlistRepository = watchlistRepository
    val symbolsRepository = symbolsRepository
    val appStateUpdater = appStateUpdater
    val urlInformationManager = urlInformationManager
    val authenticationRepository = authenticationRepository
    val candlesRepository = candlesRepository
    val userManager = userManager
    val webSocketClient = webSocketClient
    val ordersRepository = ordersRepository
    val maintenanceModeManager = maintenanceModeManager
    val pushNotificationsRepository = pushNotificationsRepository

    /**
     * Bound to the looper of the thread that constructs this object. It carries the posted
     * connectAndSubscribe, and removing its callbacks in autoLogin, disconnect or
     * subscribeToPushTokens cancels a connect that has not run yet.
     */
    val handler = Handler()
    /**
     * Backs both MainThreadLiveData instances and the IDLE post in reset. disconnect removes all
     * of its pending posts.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Collects the socket-message, push-token and connect-chain disposables; XmSubscriber
     * instances are also constructed with it. connectWebSocket and disconnect clear it, which
     * disposes everything added so far.
     */
    val subscriptions = CompositeDisposable()

    /**
     * Connection state shared by every subscriber. Because of replay().autoConnect(), the mapping
     * below, including its reconnect side effect, runs once per socket status. It only starts
     * running when the first subscriber arrives.
     */
    val connectionState: Observable<WebSocketState>
    val connectionStateLiveData: LiveData<WebSocketState>

    init {
        this.httpClient.statusCallback = this
        this.userManager.httpStatusCallback = this

        // Each StreamStatus maps to exactly one WebSocketState. Only DISCONNECTED has a side
        // effect.
        connectionState = webSocketClient.statusLiveData.toObservable().map { streamStatus ->
            when (streamStatus.toStreamStatus()) {
                StreamStatus.CONNECTING -> WebSocketState.CONNECTING
                StreamStatus.CONNECTED -> WebSocketState.CONNECTED
                StreamStatus.ERROR -> WebSocketState.ERROR
                StreamStatus.AUTHENTICATING -> WebSocketState.AUTHENTICATING
                // Authentication failure collapses into ERROR, so downstream code cannot tell it
                // apart from a socket error. Neither of these statuses reconnects.
                StreamStatus.AUTHENTICATION_FAILED -> WebSocketState.ERROR
                StreamStatus.DISCONNECTED_MANUAL -> WebSocketState.DISCONNECTED_MANUAL
                StreamStatus.DISCONNECTED -> {
                    // reconnect unless the disconnect was requested
                    if (isNetworkConnected() && manualDisconnect.compareAndSet(false, true)) {
                        // connectWebSocket sets the flag back to false. It then returns early if
                        // the socket is already open or connecting, or if there is no logged-in
                        // user.
                        connectWebSocket(userManager.loggedInUserModel)
                    }
                    WebSocketState.DISCONNECTED
                }
            }
        }.distinctUntilChanged().replay().autoConnect()

        connectionStateLiveData =
            connectionState.toFlowable(BackpressureStrategy.LATEST).toLiveData()

        // Every AVAILABLE emission, repeats included, runs autoLogin. Other network statuses are
        // filtered out.
        networkChangeDetector.statusObservable
            .map { status -> status == NetworkStatus.AVAILABLE }
            .filter { isConnected -> isConnected }
            .subscribe {
                autoLogin()
            }
    }

    /**
     * Called from the doOnSuccess of login and loginWithCredentials. It resets the order and
     * symbol state for the user, tags analytics and crash reports, and finally connects the socket
     * and listens for unauthorized events. Any exception thrown here fails the caller's Single.
     */
    fun applyUser(
        userSymbolsTuple: UserSymbolsTuple, updateUserType: UpdateUserType, loginType: LoginType
    ) {
        val user = userSymbolsTuple.userModel
        watchlistRepository.fetchWatchlists(user)

        ordersRepository.userModel = user
        // Orders are cleared right after the new user model is set, so the orders repository holds
        // nothing left over from the previous account.
        ordersRepository.clearOrders()
        symbolsRepository.onSymbolsLoaded(userSymbolsTuple.symbolResponse)

        // Empty string when the user has no account, so the platformType tag is still added below.
        val platformType = if (user.userAccount != null) user.userAccount!!.serverType else ""

        val tracker = BugTracker.getInstance()

        val userId = user.loginId
        val brandIdLong = user.brandId?.toLongOrNull()
        val email = user.email
        val brandId = user.brandId
        val serverName = tracker.serverInfo["serverName"]

        GarladorManager.brandId = brandIdLong
        // Takes the server name's text before the first '-' and keeps only its digits. For
        // example, "Demo12-EU" gives "12", and the user name below becomes "12_" plus the login
        // id. A missing server name gives "", so the result starts with "_".
        val serverNumber = serverName?.split('-')?.first()?.filter(Char::isDigit) ?: ""
        val garladorUserName = "%s_%s".format(serverNumber, userId)
        // A null brandId becomes "", so brand is never null in the metadata.
        val brandName = brandId.orEmpty().lowercase(Locale.getDefault())

        // The SDK's login metadata (GarladorSDK.onLogin): the member id and the app key (the popup
        // token) are the two hidden constants; the call also passed deviceDetails = "", which the
        // metadata has no field for.
        val loginMetadata = object : ILoginMetadata {
            override val email: String? = user.email
            // Reads GarladorManager.brandId, which is assigned a few lines above, so that
            // assignment has to stay before this object is built.
            override val customFields: String? = GarladorManager.createAppConfig(GarladorManager.brandId)
            override val keyType: String? = "TradingAccount"
            override val keyValue: String? = garladorUserName
            override val memberId: String? =
                "31383333656138652D363932342D346266622D393665362D373563323933643331373634".hexToString()
            override val brand: String? = brandName
            override val token: String? = "6127A1FF9A3E842B77BE078095BC504C7EB0E0A41370A624".hexToString()
            override val branch: String? = null
            override val transactionAmount: Double? = null
            override val transactionId: String? = null
            override val transactionType: String? = null
        }

        GarladorManager.initializeGarlador { it.onLogin(loginMetadata) }
        // OneSignal login runs only when brandId parses as a Long. For example, "12" passes, while
        // "abc" or null skip it. The login id is used as the external id.
        brandIdLong?.let {
            OneSignal.login(userId.toString())
        }

        // The watchlist, order, symbol and GarladorManager/OneSignal steps above have already run
        // when this throws, so they stay applied.
        if (!tracker.isInitialized) {
            throw RuntimeException("BugTracker init not called!")
        }
        val userIdText = userId.toString()
        // A null email is checked as "", and the result is stored as the text "true" or "false".
        val isTester = AnalyticsUtils.isInternalEmail(email.orEmpty()).toString()
        tracker.addAttribute("email", email)
        tracker.addAttribute("userid", userIdText)
        tracker.addAttribute("isTester", isTester)
        tracker.addTag("platformType", platformType)
        tracker.crashlytics.setUserId(userIdText)

        BugTracker.getInstance().addTag("currency", user.currency)

        // Read from userManager's current user rather than from the user argument. The event is
        // logged through logEventOnce, and only when a validation is present.
        val validation = userManager.loggedInUserModel?.validation
        if (validation != null) {
            val bundle = Bundle()
            bundle.putString("validation_flow", validation.validationFlow.name)
            AnalyticsManager.getInstance().logEventOnce("user_validation", bundle, false)
        }

        val userAccount = user.userAccount
        if (userAccount != null) {
            BugTracker.getInstance().addTag("accountType", userAccount.accountType)
            BugTracker.getInstance().crashlytics.setCustomKey("account_type", userAccount.accountType)
        }

        val accountTracker = BugTracker.getInstance()
        // A null server type or brand is stored as an empty key value rather than skipped.
        accountTracker.crashlytics.setCustomKey("server_type", user.serverType.orEmpty())
        accountTracker.crashlytics.setCustomKey("brand", user.brandId.orEmpty())
        accountTracker.crashlytics.setCustomKey("environment", Environment.getCurrent().name)

        // The new user model is set and urlInformation is reset to null on the same manager before
        // the socket connects.
        urlInformationManager.userModel = user
        urlInformationManager.urlInformation = null
        // The log text comes from UpdateUserType, so it tells a login apart from an account
        // switch.
        BugTracker.getInstance().log(0, updateUserType.message)

        // Runs after all the user state above is in place. Callers such as loginWithCredentials
        // disconnect first, because connectWebSocket does nothing while the socket is open or
        // connecting.
        connectWebSocket(user)

        loginDisposable?.dispose()
        // Errors on this stream are swallowed. Each unauthorized event is moved to the main thread
        // and runs autoLogin.
        loginDisposable = authenticationRepository.unauthorizedEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ autoLogin() }, { })
    }

    /**
     * Called as the HTTP status callback of httpClient and userManager. Each call runs autoLogin.
     */
    override fun onUnauthorized() {
        autoLogin()
    }

    /**
     * Created on the first call with mainHandler, and the same instance is returned afterwards.
     */
    fun getLoginStateLiveData(): MainThreadLiveData<LoginState> {
        if (loginStateData == null) {
            loginStateData = MainThreadLiveData(mainHandler)
        }
        return loginStateData!!
    }

    override fun onMaintenanceMode(maintenanceMode: MaintenanceMode) {
        // Each maintenance notice is wrapped in a new Event before it is handed to the maintenance
        // manager's LiveData.
        maintenanceModeManager.modeLiveData.value = Event(maintenanceMode)
    }

    /**
     * Uses the same lazy pattern as getLoginStateLiveData: one instance, created on the first
     * call.
     */
    fun getErrorLiveData(): MainThreadLiveData<Event<WebTraderException>> {
        if (errorData == null) {
            errorData = MainThreadLiveData(mainHandler)
        }
        return errorData!!
    }

    fun subscribeToPushTokens(userModel: UserModel) {
        // Also removes a scheduled connect that has not run yet. When this is called from
        // connectAndSubscribe, the posted connect has already started, so only later posts are
        // affected.
        handler.removeCallbacksAndMessages(null)
        val username = userModel.userName
        subscriptions.add(Single.just(configManager.getWebTraderDomain().orEmpty())
            .map { domain -> Environment.getCurrent().getPushUrl(domain) }
            // The device's push token (Firebase or HMS); the push server is named at push login.
            .flatMap { userManager.getPushToken() }
            .subscribe(
                { pushToken -> pushLogin(userModel.userName, userModel.loginId.toString(), pushToken, false) },
                {
                    // If the token fetch fails, a "noToken" Firebase token is used instead.
                    // pushLogin then skips the Firebase branch and goes on only when Huawei push
                    // is enabled.
                    pushLogin(
                        userModel.userName,
                        userModel.loginId.toString(),
                        PushToken("noToken", TokenChannel.FIREBASE),
                        false
                    )
                })
        )
    }

    fun connectWebSocket(userModel: UserModel?) {
        // Set before the early return, so even when the socket is already open, a later
        // DISCONNECTED will reconnect.
        manualDisconnect.set(false)
        if (webSocketClient.isOpen || webSocketClient.isConnecting || userModel == null) {
            return
        }
        // Clearing disposes the old message subscription and any pending connect chain.
        // subscribeWebSocketStatus then re-subscribes, and attempt 0 posts a connect with no
        // delay.
        subscriptions.clear()
        subscribeWebSocketStatus()
        scheduleConnect(userModel, 0)
    }

    /**
     * Returns the request's Disposable without adding it to subscriptions, so the caller must
     * dispose it. Both paths deliver results on the main thread through subscriber.onNext or
     * onError.
     */
    fun fetchCandles(
        symbol: String,
        frequency: String,
        start: Long,
        end: Long,
        subscriber: XmSubscriber<Any>,
    ): Disposable? {
        if (configManager.isCandlesGwEnabled()) {
            // start and end are turned into Instant text (ISO-8601, UTC) through
            // TimeHelper.calendarFromSeconds for the gateway path. The other path sends the raw
            // numbers as text.
            val cStart = TimeHelper.calendarFromSeconds(start).toInstant().toString()
            val cEnd = TimeHelper.calendarFromSeconds(end).toInstant().toString()

            return candlesRepository.getCandles(symbol, frequency, cStart, cEnd)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { subscriber.onNext(it) }, { subscriber.onError(it) }
                )
        } else {
            // URL type 13 of the logged-in user. The !! throws if nobody is logged in.
            val requestUrl = userManager.loggedInUserModel!!.getUrl(13).orEmpty()
            val startText = start.toString()
            val endText = end.toString()

            // When checkConnected fails, no request is made and null is returned.
            return if (httpClient.checkConnected("fetchCandles", subscriber)) {
                val params = hashMapOf("symbol" to symbol, "start" to startText)
                params["end"] = endText
                params["frequency"] = frequency

                httpClient.api.getCandles(requestUrl, params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { subscriber.onNext(it) }, { subscriber.onError(it) }
                    )
            } else null
        }
    }

    fun fetchServerTime() {
        // Does nothing when nobody is logged in. URL type 3 is passed on even if it is null.
        val user = userManager.loggedInUserModel ?: return
        val url = user.getUrl(3)
        httpClient.fetchServerTime(url, object : XmSubscriber<ServerTime>(subscriptions) {
            override fun onSuccess(`object`: ServerTime) {
                val timeZoneId = `object`.timeZoneId
                val serverTime = `object`.serverTime
                val serverTimeZone = `object`.serverTimeZone
                // Each response resets the server time zone, offset and zone id held by
                // ServerTimeHelper.
                ServerTimeHelper.applyServerTimeZone(
                    timeZone = serverTimeZone, timeOffset = serverTime, timeZoneId = timeZoneId
                )
            }

            override fun onFailure(error: WebTraderException) {
                BugTracker.getInstance()
                    .logException(error.logLevel, "XmWebTrader", error)
            }
        })
    }

    /**
     * Refreshes the account from URL type 7. The success body is empty. A missing user, a missing
     * URL or a failed request each end in reportError under the same origin.
     */
    fun fetchUserAccount() {
        val userModel = userManager.loggedInUserModel
        if (userModel == null) {
            reportError(GeneralException.createDefault(), "fetchUserAccount")
            return
        }
        val url = userModel.getUrl(7)
        if (url != null) {
            httpClient.fetchUserAccount(url, userModel, object : XmSubscriber<UserModel>(subscriptions) {
                override fun onSuccess(user: UserModel) {
                }

                override fun onFailure(error: WebTraderException) {
                    reportError(error, "fetchUserAccount")
                }
            })
        } else {
            reportError(GeneralException.createDefault(), "fetchUserAccount")
        }
    }

    fun reportError(error: WebTraderException, origin: String) {
        // Logs the error and publishes it as a one-time Event that error observers can consume.
        BugTracker.getInstance().logAsync(error.logLevel, "XmWebTrader", origin, error, null)
        getErrorLiveData().value = Event(error)
    }

    /**
     * The logged-in user's single sign-on token address (URL type 22); throws when there is none,
     * so a Single built on it fails.
     */
    fun getSsoTokenRequest(): String =
        userManager.loggedInUserModel?.getUrl(22) ?: throw GeneralException("ERROR.INNER.NO_URL_AVAILABLE", "getSsoTokenRequest")

    /** Fetches the sign-on token from [url]. */
    fun requestSsoToken(url: String): Single<SsoTokenResponse> = httpClient.fetchSsoToken(url)

    /**
     * Returns false when there is no ConnectivityManager or no active network, as well as when the
     * network is not connected.
     */
    fun isNetworkConnected(): Boolean {
        val connectivityManager = httpClient.connectivityManager
        if (connectivityManager != null) {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                return true
            }
        }
        return false
    }

    fun logOut(pushTokenParam: String) {
        // Local state is torn down before any network call. Pending logins are dropped, the socket
        // is closed, the FullStory session is anonymized, and credentials and biometrics are
        // cleared. These steps happen even if the server logout later fails.
        loginDisposables.clear()
        disconnect()
        FS.anonymize()
        BugTracker.getInstance().log(1, "[FullStory]: user logged out")
        credentialsPreferences.clearCredentials()
        biometricsPreferences.clear()

        val loggedInUserModel = userManager.loggedInUserModel
        if (loggedInUserModel == null) {
            // With no user, only userManager.logout runs. No push logout or server logout request
            // is made.
            userManager.logout()
            BugTracker.getInstance().log(
                2,
                "logOutUser() wasn't completed successfully because user is null and can't call getUrlModel. This likely means user is already LoggedOut."
            )
            return
        }

        val url = loggedInUserModel.getUrl(6).orEmpty()

        val callback = object : XmSubscriber<String>(subscriptions) {
            override fun onSuccess(`object`: String) {
                // Server logout at URL type 6 runs after both a successful and a failed push
                // logout.
                userManager.logOutUser(url)
            }

            override fun onFailure(error: WebTraderException) {
                BugTracker.getInstance().logAsync(
                    0,
                    "XmWebTrader",
                    "Push logout failed",
                    error,
                    null
                )

                userManager.logOutUser(url)
            }
        }

        // Built from the token passed in, the user name, and push-logout URL type 18.
        val logoutModel = LogoutDeviceModel(
            pushTokenParam,
            userManager.loggedInUserModel!!.userName,
            userManager.loggedInUserModel!!.getUrl(18).orEmpty()
        )

        pushNotificationsRepository.logoutDevice(logoutModel, object : XmCallback<Unit> {
            override fun onSuccess(`object`: Unit) {
                // The push repository returns Unit. A placeholder string is handed to
                // callback.onNext so that it has a value to carry.
                callback.onNext("EMPTY_RESPONSE")
            }

            override fun onError(error: WebTraderException) {
                callback.onError(error)
            }

        })
    }

    fun login(loginType: LoginType): Single<UserSymbolsTuple> {
        // applyUser runs inside doOnSuccess, before subscribers see the result. An exception from
        // it, such as the missing BugTracker init, turns the Single into an error.
        return userManager.loginUser(loginType).doOnSuccess { userSymbolsTuple ->
            applyUser(userSymbolsTuple, UpdateUserType.LOGIN, loginType)
        }.map { result -> result }
    }

    fun disconnect() {
        // Set first, so the DISCONNECTED status that the socket close produces does not trigger a
        // reconnect.
        manualDisconnect.set(true)
        subscriptions.clear()
        // Removes every pending post on both handlers, including a scheduled connect. reset posts
        // its IDLE only after this call, so that post survives.
        mainHandler.removeCallbacksAndMessages(null)
        handler.removeCallbacksAndMessages(null)
        webSocketClient.disconnect(DisconnectReason.Background)
    }

    /**
     * Runs from the handler post made by scheduleConnect. Without a user it only reports the app
     * as backgrounded. Otherwise it chains the push-token login, the account fetch and the
     * socket-address message, then waits for the first CONNECTED state to fetch server time.
     * Errors are ignored.
     */
    fun connectAndSubscribe() {
        subscribeWebSocketStatus()

        if (userManager.loggedInUserModel == null) {
            appStateUpdater.onBackground()
            return
        }

        val completable = Single.just(configManager.getWebTraderDomain().orEmpty())
            .map { domain -> Environment.getCurrent().getPushUrl(domain) }
            .flatMapCompletable {
                subscribeToPushTokens(userManager.loggedInUserModel!!)
                Completable.complete()
            }
        val disposable = completable.andThen(CompletableFromAction {
            fetchUserAccount()
            // Opens the trading socket at the user's server address (URL type 2): the CONNECTED
            // state waited for below comes from it.
            userManager.loggedInUserModel?.getUrl(2)?.takeIf { it.isNotEmpty() }?.let { webSocketClient.sendMessage(it) }
        }).andThen(connectionState).filter { it == WebSocketState.CONNECTED }
            .take(1).subscribe({ fetchServerTime() }, { })

        // Added to subscriptions, so disconnect or another connectWebSocket call cancels a chain
        // that is still waiting.
        subscriptions.add(disposable)
    }

    fun pushLogin(
        username: String, userId: String, pushToken: PushToken, enable: Boolean
    ) {
        // A real Firebase token logs in right away. A "noToken" value or a non-Firebase channel
        // goes on only when Huawei push is enabled. Both paths start with one retry.
        if (pushToken.token != "noToken" && pushToken.tokenChannel == TokenChannel.FIREBASE) {
            pushLoginDevice(username, userId, pushToken.token, pushToken.tokenChannel, enable, 1)
            return
        }
        if (!configManager.isHuaweiPushNotificationEnabled()) return
        pushLoginDevice(username, userId, pushToken.token, pushToken.tokenChannel, enable, 1)
    }

    fun pushLoginDevice(
        username: String,
        userId: String,
        token: String,
        tokenChannel: TokenChannel,
        enable: Boolean,
        retries: Int
    ) {
        // The installation id is the user name. The token and channel are not part of the login
        // model and are used only to re-register. The !! calls throw when there is no user or no
        // push-login URL (type 17).
        val model = LoginDeviceModel(
            installationId = username,
            userId = userId, url = userManager.loggedInUserModel!!.getUrl(17)!!, isFirstLogin = enable
        )
        pushNotificationsRepository.loginDevice(model, object : XmCallback<Unit> {
            override fun onSuccess(`object`: Unit) {
                // ignore success
            }

            override fun onError(error: WebTraderException) {
                if (!TextUtils.isEmpty(token)) { // register if token is available
                    // Re-registers and retries only when a token exists and the server reports an
                    // unregistered device. Starting from retries = 1, the attempts go 1, 0 and -1,
                    // so there are at most three logins and two registrations before the failure
                    // is logged.
                    if (retries >= 0 && "errors.devices.cannotLoginUnregisteredDevice" == error.message) { // try re-register and login again
                        val params = HashMap<String, String>()
                        params["maxRetries"] = retries.toString()
                        BugTracker.getInstance().logAsync(
                            1,
                            "XmWebTrader",
                            "Push login before register retry",
                            null,
                            params
                        )

                        pushRegisterDevice(username, token, tokenChannel, object : XmCallback<Unit> {
                            override fun onSuccess(`object`: Unit) {
                                // once registered, try to login again if we haven't tried maximum retries
                                pushLoginDevice(username, userId, token, tokenChannel, enable, retries - 1)
                            }

                            override fun onError(error: WebTraderException) {
                                // ignore error, there will be error if push token can not be registered
                                pushLoginDevice(username, userId, token, tokenChannel, enable, retries - 1)
                            }

                        })
                        return
                    }
                }
                BugTracker.getInstance().logAsync(
                    0, "XmWebTrader", "Push login failed", error, null
                )
            }
        })
    }

    fun pushRegisterDevice(
        username: String, token: String, tokenChannel: TokenChannel, callback: XmCallback<Unit>?
    ) {

        // Sent as the text "0".
        val skipAuth = 0.toString()
        val isoLanguage = Locale.getDefault().language
        // The short standard-time name of the device's default time zone, used as the location.
        val location = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
        val channel = tokenChannel.tokenChannel

        val domain = configManager.getWebTraderDomain().orEmpty()
        // The push base URL comes from the configured domain, with "/RegisterDevice" appended.
        val url = Environment.getCurrent().getPushUrl(domain) + "/RegisterDevice"

        val registerDeviceModel = RegisterDeviceModel(
            username, token, skipAuth, isoLanguage, location, channel, url
        )

        pushNotificationsRepository.registerDevice(registerDeviceModel, object : XmCallback<Unit> {
            override fun onSuccess(`object`: Unit) {
                callback?.onSuccess(Unit)
            }

            override fun onError(error: WebTraderException) {
                // With no callback, a registration failure goes to reportError. With a callback,
                // the caller handles it; pushLoginDevice, for example, always retries.
                if (callback != null) {
                    callback.onError(error)
                } else {
                    reportError(error, "pushRegisterDevice")
                }
            }
        })
    }

    fun fetchPushSettings(subscriber: XmSubscriber<Any>) {
        // URL type 20 is shared with updatePushSettings. The !! throws when nobody is logged in.
        val url = userManager.loggedInUserModel!!.getUrl(20).orEmpty()
        val model = FetchSettingsModel(url)
        pushNotificationsRepository.fetchSettings(model, object : XmCallback<PushNotificationsSettings> {
            override fun onSuccess(`object`: PushNotificationsSettings) {
                // Only the trade-closing and order-activation flags are copied into the model
                // handed to the subscriber.
                val newObj = PushSettingsModel()
                newObj.setNotifyOnOpenTradeClosing(`object`.onTradeClosing)
                newObj.setNotifyOnPendingOrderActivation(`object`.onOrderActivation)
                subscriber.onNext(newObj)
            }

            override fun onError(error: WebTraderException) {
                subscriber.onError(error)
            }
        })
    }

    fun updatePushSettings(dataToStore: PushSettingsModel, subscriber: XmSubscriber<Any>) {
        val onTradeClosing = dataToStore.getNotifyOnOpenTradeClosing()
        val onOrderActivation = dataToStore.getNotifyOnPendingOrderActivation()
        val url = userManager.loggedInUserModel!!.getUrl(20).orEmpty()
        val model = UpdateSettingsModel(onTradeClosing = onTradeClosing, onOrderActivation = onOrderActivation, url = url)

        pushNotificationsRepository.updateSettings(model, object : XmCallback<Unit> {
            override fun onSuccess(`object`: Unit) {
                // Success carries Unit, so a placeholder string is handed to subscriber.onNext.
                subscriber.onNext("EMPTY_RESPONSE")
            }

            override fun onError(error: WebTraderException) {
                subscriber.onError(error)
            }
        })
    }

    fun updatePushDevice(oldUsername: String, newUsername: String, token: String) {
        // Returns quietly when nobody is logged in. Update failures are only logged.
        if (userManager.loggedInUserModel == null) return
        val url = userManager.loggedInUserModel!!.getUrl(19).orEmpty()
        val model = UpdateDeviceModel(oldUsername, newUsername, token, url)
        pushNotificationsRepository.updateDevice(model, object : XmCallback<Unit> {
            override fun onSuccess(`object`: Unit) {
                // ignore success
            }

            override fun onError(error: WebTraderException) {
                BugTracker.getInstance().logAsync(
                    0, "XmWebTrader", "Push update failed", error, null
                )
            }
        })
    }

    fun scheduleConnect(user: UserModel, attempt: Int) {
        handler.removeCallbacksAndMessages(null)
        // Attempt 0 connects with no delay. Attempt n > 0 waits retryBackoff.delayForAttempt(n -
        // 1) seconds, converted to milliseconds below.
        val delay = if (attempt == 0) 0L else retryBackoff.delayForAttempt(attempt - 1)
        // Only one connect can be pending, because earlier posts are removed above.
        handler.postDelayed({
            connectAndSubscribe()
        }, delay * 1000L)
    }

    fun reset() {
        // Disconnects before disposing the unauthorized listener and resetting the client. The
        // IDLE state is posted after the handler queues have been cleared.
        disconnect()
        loginDisposable?.dispose()
        webSocketClient.reset()
        mainHandler.post { getLoginStateLiveData().value = LoginState.IDLE }
    }

    fun subscribeWebSocketStatus() {
        // Only one live message subscription exists at a time. A new one is created only after the
        // previous one has been disposed.
        if (connectionDisposable == null || connectionDisposable!!.isDisposed) {
            // The socket's quotes reach the symbol models (SymbolsRepository.onTick); the other
            // messages have their own consumers (OrdersRepository, the watchlists).
            val disposable = webSocketClient.messages.subscribe { message ->
                if (message is Tick) symbolsRepository.onTick(message)
            }
            connectionDisposable = disposable
            subscriptions.add(disposable)
        }
    }

    /**
     * Like login, this applies the switched user (SWITCH_USER), then performs the push login for
     * the returned user.
     */
    fun loginWithCredentials(credentials: LoginCredentials, pushToken: PushToken): Single<UserSymbolsTuple> {
        // If applyUser throws, the push login is skipped and the returned Single fails.
        return userManager.switchUser(credentials).doOnSuccess { userSymbolsTuple ->
            // The previous account's socket is closed, so that applyUser opens the switched account's.
            disconnect()
            applyUser(userSymbolsTuple, UpdateUserType.SWITCH_USER, LoginType.Switch(credentials = credentials, isUserInitiated = false))
            // Uses the token the caller passes in, with isFirstLogin set to false.
            pushLogin(
                userSymbolsTuple.userModel.userName,
                userSymbolsTuple.userModel.loginId.toString(),
                pushToken,
                false
            )
        }.map { result -> result }
    }

    /**
     * The message is written to BugTracker by applyUser.
     */
    enum class UpdateUserType(val message: String) {
        LOGIN("Successfully logged in"), SWITCH_USER("Successfully switched user")
    }

    fun autoLogin() {
        // Cancels any pending scheduled connect before deciding anything.
        handler.removeCallbacksAndMessages(null)
        val user = userManager.loggedInUserModel
        // A signed-in user is required. Otherwise an AuthorizeUserException with an empty message
        // is published.
        if (user != null && user.isSignedIn()) {
            loginDisposables.clear()
            val credentials = credentialsPreferences.getCredentials()
            if (credentials == null) {
                // EMPTY_CREDENTIALS is followed straight away by IDLE, so observers see the notice
                // and the state returns to rest.
                getLoginStateLiveData().value = LoginState.EMPTY_CREDENTIALS
                getLoginStateLiveData().value = LoginState.IDLE
                return
            }
            val loginModel = userManager.loggedInUserModel
            if (loginModel == null) {
                getLoginStateLiveData().value = LoginState.EMPTY_CREDENTIALS
                getLoginStateLiveData().value = LoginState.IDLE
                return
            }
            // Refresh login with the stored credentials, the repository's needsRefresh flag, and
            // the current user.
            val loginType = LoginType.Refresh(credentials, authenticationRepository.needsRefresh, loginModel)
            getLoginStateLiveData().value = LoginState.IN_PROGRESS
            loginDisposables.add(
                login(loginType).observeOn(AndroidSchedulers.mainThread())
                    .subscribe { _: Any?, _: Throwable? -> getLoginStateLiveData().value = LoginState.IDLE }
            )
        } else {
            getErrorLiveData().value = Event(AuthorizeUserException(""))
        }
    }

}
