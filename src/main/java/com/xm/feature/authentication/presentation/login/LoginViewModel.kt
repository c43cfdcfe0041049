package com.xm.feature.authentication.presentation.login

import androidx.lifecycle.ViewModel
import com.trading.common.authentication.TokenStorage
import com.trading.common.net.extractApiError
import com.trading.common.ui.buttons.ButtonState
import com.trading.core.provider.SchedulerProvider
import com.trading.core.tka.SchedulerEnvironmentImpl
import com.trading.core.tka.state.ApiCallState
import com.trading.model.MfaType
import com.trading.model.Password
import com.trading.model.Username
import com.xm.data.AccountCreationType
import com.xm.feature.account_creation.AccountCreationFormFetcher
import com.xm.feature.authentication.LoginDevice
import com.xm.feature.authentication.LoginUser
import com.xm.feature.authentication.domain.AuthenticationAction
import com.xm.feature.authentication.domain.AuthenticationEnvironment
import com.xm.feature.authentication.domain.AuthenticationState
import com.xm.feature.authentication.domain.authenticationReducer
import com.xm.feature.authentication.presentation.login.components.LoginViewState
import com.xm.feature.client_support.ClientSupportIMChatOptions
import com.xm.feature.client_support.ClientSupportIMChatOptionsImpl
import com.xm.feature.client_support.data.ClientSupportChatOptionsRepository
import com.xm.feature.client_support.preferences.ClientSupportSharedPreferences
import com.xm.security.managers.SecurityManager
import com.xm.tka.Store
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webTrader.managers.BiometricsPreferences
import com.xm.webTrader.managers.CredentialsSharedPreferences
import com.xm.webTrader.managers.LiveChatManager
import com.xm.webTrader.managers.LoginType
import com.xm.webTrader.managers.UrlInformationManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.managers.config.RemoteConfigRepository
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webTrader.network.AuthenticationApi
import com.xm.webapp.LanguageProvider2
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The log-in screen's view model: runs the Authentication store, turns its login call into the
 * screen's state (the login button shows the call in flight) and into one-off view events, and
 * holds the pre-login client support.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    loginUser: LoginUser,
    loginDevice: LoginDevice,
    private val formFetcher: AccountCreationFormFetcher,
    private val userSharedPreferences: UserSharedPreferences,
    credentialsSharedPreferences: CredentialsSharedPreferences,
    biometricsPreferences: BiometricsPreferences,
    securityManager: SecurityManager,
    private val schedulerProvider: SchedulerProvider,
    remoteConfigRepository: RemoteConfigRepository,
    languageProvider: LanguageProvider2,
    clientSupportPreferences: ClientSupportSharedPreferences,
    chatOptionsRepository: ClientSupportChatOptionsRepository,
    userManager: UserManager,
    liveChatManager: LiveChatManager,
    urlInformationManager: UrlInformationManager,
    urlHelper: UrlHelper,
    private val tokenStorage: TokenStorage,
) : ViewModel() {

    /**
     * One-off things the screen does once: navigate, show an error or a sheet.
     */
    sealed class LoginViewEvent {
        object NavigateToAccountCreation : LoginViewEvent()
        object NavigateToHomeScreen : LoginViewEvent()
        object NavigateToNoAccounts : LoginViewEvent()
        object ShowBranchNotSupportedGoToTrading : LoginViewEvent()
        object NavigateToForgotPassword : LoginViewEvent()
        data class NavigateToMFA(
            val mfaType: MfaType,
            val credentials: LoginCredentials,
            val session: String,
            val userId: String,
        ) : LoginViewEvent()
        data class ShowEligibleBrands(val brands: Map<String, String>) : LoginViewEvent()
        data class ShowError(val error: Throwable) : LoginViewEvent()
        data class ShowXmProfileFound(val email: String) : LoginViewEvent()
    }

    /**
     * The remote settings the log-in screen shows.
     */
    class Settings(private val remoteConfigRepository: RemoteConfigRepository) {
        /** The share of retail accounts that lose money, for the risk warning ("" when unset). */
        fun percentage(): String = remoteConfigRepository.getPreLoginRiskWarningPercentage().orEmpty()

        fun isGoogleSignInEnabled(): Boolean = remoteConfigRepository.isGoogleSignInEnabled()
    }

    /**
     * What the session dialog tells support about this installation.
     */
    class AppInfo(private val userSharedPreferences: UserSharedPreferences) {
        fun describe(): String = userSharedPreferences.getDeviceId()
    }

    private val disposables = CompositeDisposable()

    /**
     * Buffered so an event sent while the screen is stopped waits for it; receiveAsFlow hands
     * each event to one collector.
     */
    private val eventChannel = Channel<LoginViewEvent>(Channel.BUFFERED)

    internal val mutableViewState = MutableStateFlow(LoginViewState())
    internal val viewState: StateFlow<LoginViewState> = mutableViewState.asStateFlow()
    val viewEvents: Flow<LoginViewEvent> = eventChannel.receiveAsFlow()

    val settings = Settings(remoteConfigRepository)
    val appInfo = AppInfo(userSharedPreferences)

    val clientSupport: ClientSupportIMChatOptionsImpl = ClientSupportIMChatOptions(
        chatOptionsRepository,
        clientSupportPreferences,
        urlHelper,
        liveChatManager,
        urlInformationManager,
        userManager,
        schedulerProvider.mainThread(),
        schedulerProvider.io(),
        languageProvider,
    )

    val authentication: Store<AuthenticationState, AuthenticationAction> = Store.create(
        initialState = AuthenticationState(),
        reducer = authenticationReducer,
        environment = AuthenticationEnvironment(
            loginUser = loginUser,
            loginDevice = loginDevice,
            handleLoginException = ::onLoginFailed,
            formFetcher = formFetcher,
            userSharedPreferences = userSharedPreferences,
            credentialsSharedPreferences = credentialsSharedPreferences,
            biometricsPreferences = biometricsPreferences,
            securityManager = securityManager,
            schedulerEnvironment = SchedulerEnvironmentImpl(schedulerProvider)
        )
    )

    init {
        authentication.state
            .map { it.loginApiCallState }
            .distinctUntilChanged()
            .subscribe { callState ->
                mutableViewState.value = mutableViewState.value.copy(
                    loginButtonState = if (callState is ApiCallState.InFlight) ButtonState.Loading else ButtonState.Enabled
                )
                // A failed call was already told through onLoginFailed.
                if (callState is ApiCallState.Succeeded<*>) {
                    eventChannel.trySend(LoginViewEvent.NavigateToHomeScreen)
                }
            }
            .addTo(disposables)
    }

    /**
     * Logs in with what the user typed; brand is the one picked among the brands the server
     * offered for this login, if any: the e-mail log-in sends the stored brand (tp-brand-name).
     */
    fun login(
        username: String,
        password: String,
        rememberMe: Boolean,
        biometrics: Boolean,
        brand: String? = null,
    ) {
        mutableViewState.value = mutableViewState.value.copy(
            username = username,
            password = password,
            rememberMe = rememberMe,
            biometrics = biometrics
        )
        brand?.let { tokenStorage.brand = it }
        authentication.send(
            AuthenticationAction.Login(Username(username), Password(password), rememberMe, biometrics, brand)
        )
    }

    /**
     * Fetches the registration form, then opens account creation. Nobody is logged in here, so it
     * is the basic profile's form (the real account's needs the user's tokens).
     */
    fun startRegistration() {
        formFetcher(AccountCreationType.Basic)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribeBy(
                onComplete = { eventChannel.trySend(LoginViewEvent.NavigateToAccountCreation) },
                onError = { eventChannel.trySend(LoginViewEvent.ShowError(it)) }
            )
            .addTo(disposables)
    }

    /**
     * A login that needs a one-time code goes on to MFA, one without a trading account to the
     * no-accounts screen; the server's answers that need the user's choice (brand not supported,
     * an existing XM profile, several eligible brands) open their screens; any other failure the
     * log-in's own error handling shows (UserManager.handleLoginError: the login events every
     * screen observes), once.
     */
    private fun onLoginFailed(loginType: LoginType, error: Throwable) {
        val event = when (val apiError = error.extractApiError()) {
            is AuthenticationApi.Flow.MFARequired -> LoginViewEvent.NavigateToMFA(
                mfaType = apiError.mfaType,
                credentials = apiError.credentials,
                session = apiError.session,
                userId = apiError.userId,
            )
            is AuthenticationApi.Flow.NoDefaultTradingAccountId -> LoginViewEvent.NavigateToNoAccounts
            is AuthenticationApi.Error.BrandNotSupportedGoToTrading -> LoginViewEvent.ShowBranchNotSupportedGoToTrading
            is AuthenticationApi.Error.XmProfileFound -> LoginViewEvent.ShowXmProfileFound(apiError.email.value)
            // The user picks one of the brands (name -> title) and logs in again with it.
            is AuthenticationApi.Error.EligibleBrands -> LoginViewEvent.ShowEligibleBrands(
                apiError.brands.eligibleBrands.associate { it.name to it.title }
            )
            else -> return
        }
        eventChannel.trySend(event)
    }

    override fun onCleared() {
        disposables.dispose()
        authentication.dispose()
        super.onCleared()
    }
}
