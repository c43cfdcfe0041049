/*
 * Holds the app's login session and drives login, account switch, logout and profile lookups.
 * Login and switch go through loginManager, then on the main thread store the user type, platform
 * and credentials in preferences, set up the model's reducer store and publish LoggedIn on
 * userState. Login failures pass through handleLoginError, which posts one-shot LoginException
 * events and always ends in LoggedOut. Most other methods read the current LoggedIn model from
 * userState and do nothing, or return null or false, while logged out. Profile answers (RBA form,
 * RFR status) come from rbaApi through profileCache.
 */
package com.xm.webTrader.managers


import com.xm.webTrader.PlatformType
import javax.inject.Inject
import arrow.core.Either
import com.trading.common.net.NetworkError
import com.trading.core.provider.SchedulerProvider
import com.trading.core.state.Result
import com.trading.core.streams.Event
import com.trading.core.streams.MainThreadLiveData
import com.xm.analytics.AnalyticsBundle
import com.xm.analytics.AnalyticsManager
import com.xm.data.AccountType
import com.xm.data.PushToken
import com.xm.data.PushTokenProvider
import com.xm.logger.BugTracker
import com.xm.webTrader.helpers.UserHelper
import com.xm.webTrader.models.external.MaintenanceMode
import com.xm.webTrader.models.external.user.FormsState
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webTrader.models.external.user.ToLive
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webTrader.models.external.user.UserType
import com.xm.webTrader.models.external.user.ValidationFlow
import com.xm.webTrader.models.internal.UserSymbolsTuple
import com.xm.webTrader.models.internal.user.UserAccountPromoOptInStatus
import com.xm.webTrader.models.internal.user.UserAccountValidation
import com.xm.webTrader.models.internal.user.UserDetails
import com.xm.webTrader.network.AuthenticationApi
import com.xm.webTrader.network.RBAApi
import com.xm.webTrader.network.RFRProfileStatus
import com.xm.webTrader.network.RiskBasedStatus
import com.xm.webTrader.network.ServerInfoApi
import com.xm.webTrader.network.UserAPI
import com.xm.webTrader.network.UserProfileResponse
import com.xm.webTrader.network.ValidationAPI
import com.xm.webTrader.network.helpers.DataCache
import com.xm.webtraderutils.helpers.ExceptionHelper
import com.xm.webtraderutils.models.WebTraderException
import com.xm.webtraderutils.models.external.exception.GeneralException
import com.xm.webtraderutils.models.external.exception.ServerException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Singleton
import timber.log.Timber

/**
 * Singleton, so userState, loginEvents, the profile cache and loginFailureCount are shared by
 * every class that injects it.
 */
@Singleton
class UserManager @Inject constructor(
    private val loginManager: LoginManager,
    val userAPI: UserAPI,
    private val rbaApi: RBAApi,
    private val validationAPI: ValidationAPI,
    val serverInfoApi: ServerInfoApi,
    private val credentialsSharedPreferences: CredentialsSharedPreferences,
    private val userSharedPreferences: UserSharedPreferences,
    private val biometricsPreferences: BiometricsPreferences,
    private val promptManager: PromptManager,
    private val schedulerProvider: SchedulerProvider,
    private val communityLogoutRepository: CommunityLogoutRepository,
    private val pushTokenProvider: PushTokenProvider,
) {

    /**
     * Set to LoggedOut in init. Writes from Rx chains come after
     * observeOn(AndroidSchedulers.mainThread()), so they happen on the main thread.
     */
    private val _userState = MainThreadLiveData<UserState>()
    val userState: MainThreadLiveData<UserState> = _userState

    /**
     * Each failure is posted in a new Event wrapper, so a single failure can be told apart from
     * the next one with the same cause.
     */
    private val _loginEvents = MainThreadLiveData<Event<LoginException>>()
    val loginEvents: MainThreadLiveData<Event<LoginException>> = _loginEvents

    /**
     * Must be assigned before handleLoginError meets a maintenance error of type NEW. Otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var httpStatusCallback: HttpClient.HttpStatusCallback

    /**
     * Only checkUserStatus adds to this. logout calls clear(), which cancels those calls and keeps
     * the container usable for the next session.
     */
    private val disposables = CompositeDisposable()

    private val profileCache: DataCache<UserProfileResponse> = DataCache()
    /**
     * Counts recoverable login failures in handleLoginError. Any login result reaching doOnSuccess
     * in loginUser resets it to 0. switchUser never touches it.
     */
    private var loginFailureCount = 0

    init {
        _userState.value = UserState.LoggedOut
    }

    /**
     * test() is true when the result is stale: nobody is logged in, or the logged-in loginId
     * differs. Example: a refresh started for loginId 100 after a switch to 200 gives true, so
     * refreshUserDetails drops it.
     */
    private class RefreshUserStatePredicate(private val userModel: UserModel) : Predicate<UserState> {
        override fun test(userState: UserState) =
            userState == UserState.LoggedOut || (userState is UserState.LoggedIn && userState.userModel.loginId != userModel.loginId)

    }

    /**
     * Mutates the given model in place and then calls selectUserAccount, so the same instance that
     * was captured is the one published.
     */
    private class RefreshUserDetailsFunction(private val userModel: UserModel) : Function<UserDetails, UserModel> {

        @Throws(Exception::class)
        override fun apply(userDetails: UserDetails): UserModel {
            userModel.updateFromDetails(userDetails)
            userModel.selectUserAccount()
            return userModel
        }
    }

    /**
     * Inner so it can write _userState; it runs after observeOn(main thread).
     */
    private inner class RefreshUserDetailsConsumer : Consumer<UserModel> {
        @Throws(Exception::class)
        override fun accept(userModel: UserModel) {
            _userState.value = UserState.LoggedIn(userModel)
        }
    }

    /**
     * Fetches the logged-in user's details again (the user's address, URL type 4), updates the model
     * in place and publishes it as LoggedIn; a result for a user who logged out or was switched
     * meanwhile is dropped. Cold: each subscription fetches anew (the manage-accounts store retries
     * it with backoff).
     */
    fun refreshUserDetails(): Observable<UserModel> = Observable.defer {
        // With no logged-in user the Observable fails at once and no request is made.
        val userModel = loggedInUserModel
            ?: return@defer Observable.error<UserModel>(
                GeneralException("ERROR.INNER.NO_URL_AVAILABLE", "refreshUserDetails")
            )
        // observeOn comes before filter, so the staleness check and the publish both run on the
        // main thread. The filter turns the Single into a Maybe, so a stale result completes
        // without emitting.
        userAPI.getUserProfile(userModel.getUrl(4).orEmpty())
            .map(RefreshUserDetailsFunction(userModel))
            .observeOn(AndroidSchedulers.mainThread())
            .filter { !RefreshUserStatePredicate(userModel).test(_userState.value ?: UserState.LoggedOut) }
            .doOnSuccess(RefreshUserDetailsConsumer())
            .toObservable()
    }

    /**
     * State is set to LoggedOut first, then preferences, credentials and biometrics are wiped and
     * held subscriptions are cancelled. No server call is made here; logOutUser adds that.
     */
    fun logout() {
        _userState.value = UserState.LoggedOut
        userSharedPreferences.clearAll()
        userSharedPreferences.firebaseUserId = null
        credentialsSharedPreferences.clearCredentials()
        biometricsPreferences.clear()
        disposables.clear()
        communityLogoutRepository.logout()
        BugTracker.getInstance().logoutUser()
    }

    /**
     * Common wrapper function for executing blocks of code where the user is available and logged in
     *
     * @param actionFunction - a function which takes the UserModel as its single argument and returns nothing.
     */
    private fun runIfLoggedIn(actionFunction: (UserModel) -> Unit) {
        // The null branch does nothing and logs nothing; only an explicit LoggedOut is reported.
        when (val userState = _userState.value) {
            is UserState.LoggedIn -> {
                // if there is a user get its instance and execute the actionFunction
                actionFunction(userState.userModel)
            }
            UserState.LoggedOut -> {
                // Logged at level 3 with tag "UserManager" so misplaced calls show up in the bug
                // tracker.
                BugTracker.getInstance().logWithTag(3, "UserManager", "user action on LoggedOut user")
            }
            null -> {}
        }
    }

    /**
     * Requests the validation status from URL slot 28. On success the model's reducer store is
     * rebuilt from the resulting UserType; on error the failure is only logged.
     */
    fun checkUserStatus() {
        runIfLoggedIn { userModel ->
            disposables.add(
                validationAPI.validationStatus(userModel.getUrl(28).orEmpty())
                    .subscribe(CheckUserStatusConsumer(userModel), CheckUserStatusErrorConsumer())
            )
        }
    }

    /**
     * Returns null when logged out or when the selected account has no account type.
     */
    fun getAccountType(): AccountType? {
        val userModel = getLoggedInUserModel()
        val accountType = userModel?.userAccount?.accountType
        return if (accountType != null) AccountType.fromString(accountType) else null
    }

    /**
     * false when logged out; otherwise the model's hasValidAccounts().
     */
    fun hasPendingValidation() = getLoggedInUserModel()?.hasValidAccounts() ?: false

    /**
     * invalidate runs before the cache is read. If a value remains, it is emitted on the io
     * scheduler. Otherwise fetchProfile runs and its response is stored.
     */
    fun getProfileData(): Single<UserProfileResponse> {

        profileCache.invalidate()
        return profileCache.value?.let { profileResponse ->
            Single.just(profileResponse).subscribeOn(Schedulers.io())
        } ?: run {
            rbaApi
                .fetchProfile()
                .subscribeOn(Schedulers.io())
                .doOnSuccess { response ->
                    profileCache.value = response
                    // Stored in milliseconds since the epoch, the same clock
                    // System.currentTimeMillis gives.
                    profileCache.lastUpdated = System.currentTimeMillis()
                }
        }
    }

    /** Whether the risk-based assessment form is still to be filled (from the profile). */
    fun shouldShowRBAForm(): Single<Boolean> = getProfileData().map(ShouldShowRBAFormFunction())

    /** Whether the user's RFR profile is completed. */
    fun isProfileStatusCompleted(): Single<Boolean> = getProfileData().map(ProfileStatusCompletedFunction())

    /** Whether [userId] is one of the accounts the login stored as allowed to change leverage. */
    fun isUserIdStored(userId: String): Boolean =
        userSharedPreferences.getChangeLeverageEligibility().split(" ").contains(userId)

    /** This device's push token (Firebase or HMS; "noToken" when none could be had). */
    fun getPushToken(): Single<PushToken> = pushTokenProvider.getToken()

    fun isEmailLogin() = userSharedPreferences.getLoginIntent() == LoginIntent.Email

    /**
     * Exhaustive over the sealed UserState plus null, so a new state type must be handled here.
     */
    fun getLoggedInUserModel(): UserModel? {
        return when (val value = _userState.value) {
            is UserState.LoggedIn -> value.userModel
            null, UserState.LoggedOut -> null
        }
    }

    // The same value, read as a property by most Kotlin callers.
    val loggedInUserModel: UserModel?
        @JvmName("loggedInUserModel") get() = getLoggedInUserModel()

    /**
     * Replaces the model's reducer store state with the type derived from the validation response.
     */
    private class CheckUserStatusConsumer(private val userModel: UserModel) : Consumer<UserAccountValidation> {
        @Throws(Exception::class)
        override fun accept(accountValidation: UserAccountValidation) {
            userModel.initReducerStore(UserType.fromAccountValidation(accountValidation))
        }
    }

    private class CheckUserStatusErrorConsumer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            // Logged at level 2 with the throwable; the UI is not told.
            BugTracker.getInstance().logAsync(2, "UserManager", "validationStatus failed", throwable, null)
        }
    }

    /**
     * Maintenance errors call back to the host only when the error type is NEW, and they post no
     * login event. Unsupported version and MT4 messages post their own events. Any other
     * ServerException is NonRecoverable. The remaining cases are Recoverable and increment the
     * counter. Whatever the branch, the state ends as LoggedOut.
     */
    fun handleLoginError(exception: WebTraderException, autoLoginLogger: AutoLoginEventLogger?, credentials: LoginCredentials) {
        // A non-null logger only marks the attempt as automatic, which adds the autoLogin_failure
        // event.
        val fromAutoLogin = (autoLoginLogger != null)
        if (fromAutoLogin) {
            AnalyticsManager.getInstance().logEvent(
                "autoLogin_failure",
                AnalyticsBundle(null).apply { putSafeString("error", exception.message) })
        }

        AnalyticsManager.getInstance().logEvent(
            "login_failed",
            AnalyticsBundle(null).apply {
                putSafeString("login_step", exception.getErrorDetails())
            })

        // A maintenance error that is not of type NEW produces no callback, no event and no
        // counter change.
        if (exception.message == "errors.systemUnderMaintenance") {
            if (exception.errorType == WebTraderException.ErrorType.NEW) {
                // Notify host application about this event through HttpStatusCallback interface.
                httpStatusCallback.onMaintenanceMode(MaintenanceMode(true))
            }
        } else {
            if (exception.message == "errors.login.unsupportedVersion") {
                _loginEvents.value = Event(LoginException.UnsupportedVersion)
            } else if (exception.message == "errors.mt4LoginNotSupported") {
                _loginEvents.value = Event(LoginException.NotSupportedMT4Account)
            } else if (exception is ServerException &&
                    exception.message != "errors.login.unsupportedVersion" &&
                    exception.message != "errors.systemUnderMaintenance"
                    ) {
                _loginEvents.value = Event(LoginException.NonRecoverable(exception))
            } else {
                // The flag is the count before increment, so failures 1 to 3 send false and the
                // fourth in a row (count 3) is the first to send true.
                _loginEvents.value = Event(LoginException.Recoverable(exception, loginFailureCount > 2)) // >2 because of zero-based counting :)
                loginFailureCount++
            }
        }

        // Checked after the event branches, so it adds to whichever event was posted. Credentials
        // are saved with password null, so the login name is kept but no password is stored.
        if (exception.message == "errors.login.invalidCredentials") {
            _userState.value = UserState.LoggedOut
            val loginCredentialsWithoutPassword = credentials.copy(password = null)
            credentialsSharedPreferences.saveCredentials(loginCredentialsWithoutPassword)
        }

        _userState.value = UserState.LoggedOut
    }

    /**
     * Local logout runs first, so the UI turns LoggedOut before the server call. That call is
     * subscribed here and not added to disposables, so logout's clear() does not cancel it.
     */
    fun logOutUser(url: String) {
        logout()

        promptManager.clear()
        biometricsPreferences.clear()

        loginManager.logOutUser(url)
            .doFinally { Timber.d("logOutUser finished") }
            .subscribe()
    }

    /*
    * Function responsible for login user using Jwt flow
    *
    * @param loginType - indicates the type of login
    */
    fun loginUser(loginType: LoginType): Single<UserSymbolsTuple> {
        // Non-null only for automatic logins; it gates the autoLogin analytics events and is
        // passed on to handleLoginError.
        val autoLoginLogger = if (loginType.isAutoLogin()) { AutoLoginEventLogger() } else { null }
        return loginManager
            .login(LoginFlow.Jwt(loginType))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (autoLoginLogger != null) {
                    AnalyticsManager.getInstance().logEvent("autoLogin_attempt")
                }
            }
            .doOnSuccess { result ->
                if (autoLoginLogger != null) {
                    AnalyticsManager.getInstance().logEvent("autoLogin_success")
                }
                // Only manual logins record whether the account is real, using the server type of
                // the returned model.
                if (loginType is LoginType.Manual) {
                    // Live: the account logged in to is a real one (the credentials carry no type).
                    result.getOrNull()?.let {
                        userSharedPreferences.setIsLiveAccount(isLiveAccount = !UserHelper.isNotRealAccountType(it.userModel.serverType))
                    }
                }
                // A Left (MFA or no default account) still resets the counter. Only
                // NoDefaultTradingAccountId saves the credentials as given. handleLoginResponse
                // later turns every Left into an error.
                result
                    .onLeft { flow ->
                        if (flow is AuthenticationApi.Flow.NoDefaultTradingAccountId) {
                            credentialsSharedPreferences.saveCredentials(loginType.credentials)
                        }
                        loginFailureCount = 0
                    }
                    .onRight { userSymbolsTuple ->
                        val userModel = userSymbolsTuple.userModel
                        // resolveUserType chooses between the server's type and the one stored
                        // from an earlier session; the result is then persisted.
                        val userType = userSharedPreferences.getUserType().let { persisted ->
                            resolveUserType(
                                type = userModel.userType,
                                persisted = persisted
                            )
                        } ?: userModel.userType
                        userSharedPreferences.setUserType(userType)
                        userSharedPreferences.setPlatformType(PlatformType.fromName(userModel.userAccount?.platformType.orEmpty()))
                        userSharedPreferences.hasValidAccounts = userModel.hasValidAccounts()

                        // The reducer store is set up before LoggedIn is published, so observers
                        // never see a model without a store.
                        userModel.initReducerStore(userType)
                        _userState.value = UserState.LoggedIn(userModel)

                        //TODO: Determine an adequate place for storing credentials
                        val loginCredentialsWithPasswordAsToken = loginType.credentials.copy(
                            password = userSymbolsTuple.userModel.loginId.toString()
                        )
                        // The stored password field holds the loginId as text, e.g. loginId 12345
                        // is stored as "12345"; the typed password is not kept.
                        credentialsSharedPreferences.saveCredentials(loginCredentialsWithPasswordAsToken)

                        showWelcomePromptIfNeeded(userType)

                        loginFailureCount = 0

                        val userPromoOpt = userModel.promoOptInStatus
                        // Manual logins can show the GDPR prompt. An automatic login shows it only
                        // when it is a Switch the user started.
                        if (!loginType.isAutoLogin() ||
                            (loginType is LoginType.Switch && loginType.isUserInitiated)
                        ) {
                            if (userPromoOpt == UserAccountPromoOptInStatus.NOT_AGREED) {
                                // Shown two seconds later, only for users whose promo opt-in is
                                // NOT_AGREED.
                                promptManager.schedulePrompt(
                                    PromptType.BottomSheet.PromotionMessage.GDPR,
                                    after = Seconds(2L)
                                )
                            }
                        }

                        userSymbolsTuple
                    }
            }
            .doOnError { e ->
                val exception = if (e is WebTraderException) {
                    e
                } else {
                    ExceptionHelper.handleException(e)
                }
                handleLoginError(exception = exception, autoLoginLogger = autoLoginLogger, credentials = loginType.credentials)
            }
            .handleLoginResponse()
    }

    /**
     * Unlike loginUser, there is no analytics, no failure counting, no handleLoginError and no
     * GDPR prompt. The credentials are saved as given, password included.
     */
    fun switchUser(credentials: LoginCredentials): Single<UserSymbolsTuple> {
        val loginType = LoginType.Switch(credentials = credentials, isUserInitiated = false)
        return loginManager.login(LoginFlow.Jwt(loginType = loginType))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { result ->
                result
                    .onRight {
                        val userModel = it.userModel
                        val userType = userSharedPreferences.getUserType().let { persisted ->
                            resolveUserType(
                                type = userModel.userType,
                                persisted = persisted
                            )
                        } ?: userModel.userType
                        userSharedPreferences.setUserType(userType)
                        userSharedPreferences.setPlatformType(PlatformType.fromName(userModel.userAccount?.platformType.orEmpty()))
                        userSharedPreferences.hasValidAccounts = userModel.hasValidAccounts()

                        credentialsSharedPreferences.saveCredentials(credentials)
                        userModel.initReducerStore(userType)
                        _userState.value = UserState.LoggedIn(userModel)

                        showWelcomePromptIfNeeded(userType)
                    }.onLeft {
                        // A Left also saves the credentials as given.
                        credentialsSharedPreferences.saveCredentials(loginType.credentials)
                    }
            }
            .handleLoginResponse()
    }

    // Unwraps the login result, turning the flows that need further steps into client errors
    private fun Single<Either<AuthenticationApi.Flow, UserSymbolsTuple>>.handleLoginResponse(): Single<UserSymbolsTuple> =
        map { result ->
            when (result) {
                is Either.Right -> result.value
                is Either.Left -> {
                    // Both flows become a 400 ClientError that carries the flow, so subscribers
                    // can read it from the error. The when has no else, so a new Flow type must be
                    // added here.
                    val flow = result.value
                    val message = when (flow) {
                        is AuthenticationApi.Flow.MFARequired -> "MFA is required for user"
                        AuthenticationApi.Flow.NoDefaultTradingAccountId -> "No default trading account id for user"
                    }
                    throw NetworkError.ClientError(400, message, flow)
                }
            }
        }

    /**
     * Schedules the welcome prompt five seconds later only when no unconsumed prompt is pending
     * (none at all, or the current one already consumed) and the user is Live but not validated.
     */
    private fun showWelcomePromptIfNeeded(userType: UserType) {
        if((promptManager.prompts.value
                ?.takeIf { !it.consumed.get() } == null) &&
            userType is UserType.Live.NotValidated
            ) {
            promptManager.schedulePrompt(
                PromptType.BottomSheet.WelcomeMessage.UserNotValidated,
                after = Seconds(5L)
            )
        }
    }

    /**
     * Sends the action to the logged-in model's reducer store. On a Valid result the new state is
     * persisted as the user type; that state must be a UserType, or the cast throws
     * ClassCastException.
     */
    fun dispatchToLiveAction(action: ToLive) {
        val userModel = getLoggedInUserModel()
        val validResult = userModel?.let { it.reducerStore?.dispatch(action) } as? Result.Valid<*, *>
        if (validResult != null) {
            userSharedPreferences.setUserType(validResult.state as UserType)
            return
        }
        Result.Error(Throwable("UserModel is null!"))
    }

    sealed class RFRAction {
        object ShowValidateRealPopup : RFRAction()
    }

    private class ShouldShowRBAFormFunction : Function<UserProfileResponse, Boolean> {
        @Throws(Exception::class)
        override fun apply(formStatus: UserProfileResponse): Boolean {
            // No else branch, so a new RiskBasedStatus value must be handled here before this
            // compiles. A form still to fill (mandatory or optional) is shown.
            return when (formStatus.riskBasedStatus) {
                RiskBasedStatus.MANDATORY -> true
                RiskBasedStatus.OPTIONAL -> true
                RiskBasedStatus.NOT_APPLICABLE -> false
                RiskBasedStatus.COMPLETED -> false
            }
        }
    }

    /**
     * Only COMPLETED counts as completed; every other status, including any added later, gives
     * false.
     */
    private class ProfileStatusCompletedFunction : Function<UserProfileResponse, Boolean> {
        @Throws(Exception::class)
        override fun apply(profileStatus: UserProfileResponse): Boolean {
            return when (profileStatus.profileStatus) {
                RFRProfileStatus.COMPLETED -> true
                else -> false
            }
        }
    }

    companion object {

        /**
         * Keeps the stored type only when the server reports NotStarted and the stored value is
         * exactly NotStarted(CrsOnly.Skipped, StandardOnly). For example, a server NotStarted with
         * other forms plus that stored value yields the stored value. Every other pair yields the
         * server type.
         */
        private fun resolveUserType(type: UserType, persisted: UserType) = when {
            type == persisted -> type
            type is UserType.Live.NotValidated.NotStarted && persisted == UserType.Live.NotValidated.NotStarted(
                FormsState.CrsOnly.Skipped,
                ValidationFlow.Standard.StandardOnly
            ) -> {
                persisted // Preserve UserType from storage
            }
            type is UserType.Demo && (persisted is UserType.Demo || persisted is UserType.Live) -> {
                type
            }
            type is UserType.Live -> {
                type
            }
            else -> {
                type
            }
        }
    }

}
