/*
 * Backs the success screen with a loading state and one-shot actions, and can switch the login to
 * a given account id. onSuccess routes the chosen action either to switch or straight to a Close
 * event. switch fetches a push token, runs the switch use case on the io scheduler and reports
 * back on the main thread. Every Rx subscription goes into one CompositeDisposable released in
 * onCleared. Events pass through a buffered channel read as a flow, so each event reaches only one
 * collector.
 */
package com.xm.feature.account_creation.presentation.success

import androidx.lifecycle.ViewModel
import com.trading.core.provider.SchedulerProvider
import com.xm.data.PushTokenProvider
import com.xm.feature.account_creation.AccountCreationFormFetcher
import com.xm.feature.account_creation.SwitchUser
import com.xm.feature.authentication.LoginDevice
import com.xm.feature.authentication.LoginUser
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.security.managers.SecurityManager
import com.xm.webTrader.managers.BiometricsPreferences
import com.xm.webTrader.managers.CredentialsSharedPreferences
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.models.external.user.LoginCredentials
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

@HiltViewModel
internal class SuccessViewModel @Inject constructor(
    private val loginUser: LoginUser,
    private val loginDevice: LoginDevice,
    private val switchUser: SwitchUser,
    private val formFetcher: AccountCreationFormFetcher,
    private val pushTokenProvider: PushTokenProvider,
    private val userSharedPreferences: UserSharedPreferences,
    private val credentialsSharedPreferences: CredentialsSharedPreferences,
    private val biometricsPreferences: BiometricsPreferences,
    private val securityManager: SecurityManager,
    private val schedulerProvider: SchedulerProvider,
    manageAccountsService: ManageAccountsService
) : ViewModel() {

    /**
     * Holds both the switch call and the loginDevice call it starts, so onCleared can stop them
     * together.
     */
    private val disposables = CompositeDisposable()

    /**
     * trySend from the Rx callbacks never suspends; when the buffer is full it fails and that
     * event is dropped.
     */
    private val eventChannel = Channel<SuccessViewAction>(Channel.BUFFERED)
    /**
     * Starts idle; only switch flips it to true and back.
     */
    private val mutableState = MutableStateFlow(SuccessViewState(isLoading = false))

    val state: StateFlow<SuccessViewState> = mutableState.asStateFlow()
    val events: Flow<SuccessViewAction> = eventChannel.receiveAsFlow()

    init {
        // Asks for account data once, on creation; this class never reads the result.
        manageAccountsService.requestData()
    }

    fun switch(accountId: Long) {
        val credentials = credentialsSharedPreferences.getCredentials()
        // The account id becomes the user name as its decimal text (123 gives "123"), with no
        // password; remember-me falls back to false when no credentials are stored.
        val newCredentials = LoginCredentials(
            userName = accountId.toString(),
            password = null,
            isRememberMe = credentials?.isRememberMe ?: false,
            biometrics = biometricsPreferences.isBiometricsEnabled(),
            deviceId = userSharedPreferences.getDeviceId(),
        )
        // Loading stays true from subscription until success or error ends the call; an error
        // sends one event, and success logs the device in for the switched account (now the
        // logged-in user) and closes.
        pushTokenProvider.getToken()
            .flatMap { switchUser(newCredentials, it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .doOnSubscribe { mutableState.value = SuccessViewState(isLoading = true) }
            .doOnTerminate { mutableState.value = SuccessViewState(isLoading = false) }
            .subscribeBy(
                onError = { error ->
                    eventChannel.trySend(SuccessViewAction.ShowError(error))
                },
                onSuccess = { userLoginStatus ->
                    loginDevice(userLoginStatus).addTo(disposables)
                    eventChannel.trySend(SuccessViewAction.Close)
                }
            )
            .addTo(disposables)
    }

    /**
     * The screen's action: the switching ones switch to the new account first (then Close), the
     * others close at once.
     */
    fun onSuccess(accountId: Long, action: SuccessArg.Action) {
        when (action) {
            SuccessArg.Action.SwitchAccount, SuccessArg.Action.SwitchAccountAndDeposit -> switch(accountId)
            else -> eventChannel.trySend(SuccessViewAction.Close)
        }
    }

    override fun onCleared() {
        // Stops any switch still in flight, so its callbacks no longer touch the state or send
        // events.
        disposables.dispose()
        super.onCleared()
    }
}
