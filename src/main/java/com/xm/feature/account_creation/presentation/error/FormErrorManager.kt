/*
 * Turns failures and validation states of the account-creation flow into one-off navigation
 * actions for the UI, and tracks a loading flag while the user switches account. handle maps an
 * API error to a NavigationErrorAction sent on a buffered channel that the UI collects as
 * navigationFlow. Errors about an unvalidated customer go through dispatchValidationAction, which
 * picks an action from the current user's server type. The not-validated sheet's action starts an
 * RFR check in a coroutine scope and maps its events to actions. Rx subscriptions to the store and
 * to account switching share one CompositeDisposable.
 */
package com.xm.feature.account_creation.presentation.error


import javax.inject.Inject
import com.trading.core.ui.databinding.BindableText
import com.xm.feature.account_creation.R
import com.xm.feature.account_creation.presentation.MainButtonNavigation
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.feature.manage_accounts.userModel
import com.xm.feature.account_creation.AccountCreationStore
import com.xm.feature.account_creation.AccountFormError
import com.xm.feature.account_creation.domain.findEmailFormItem
import com.xm.feature.manage_accounts.accounts.AccountsManagementErrors
import com.trading.common.net.extractApiError
import com.trading.feature.remoteform.data.RemoteFormError
import kotlinx.coroutines.Job
import java.util.Optional
import com.xm.tka.ui.ifLet
import com.xm.webTrader.helpers.UserHelper
import com.xm.webTrader.managers.RFRAdvancedManager
import com.xm.webTrader.managers.RFRAdvancedManager.RFREvent
import com.xm.webTrader.managers.UserManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Named
import com.trading.core.CoreModule

@Singleton
class FormErrorManager @Inject constructor(
    val store: AccountCreationStore,
    private val managerAccountsService: ManageAccountsService,
    private val userManager: UserManager,
    private val rfrAdvancedManager: RFRAdvancedManager,
    @Named(CoreModule.IO_DISPATCHER) ioDispatcher: CoroutineDispatcher,
) {
    /**
     * RFR checks are launched here, so their event handling runs on the injected IO dispatcher;
     * trySend on the channel does not need the main thread.
     */
    private val scope = CoroutineScope(ioDispatcher)
    private val disposables = CompositeDisposable()
    /**
     * Starts as not loading; switchToRealAccount sets it true on subscribe and false in doFinally.
     */
    private val mutableViewState = MutableStateFlow(ViewStateOutput(isLoading = false))
    val viewState = mutableViewState.asStateFlow()
    /**
     * trySend returns at once, so Rx callbacks and the IO coroutine can both send; receiveAsFlow
     * hands each action to one collector only, unlike a StateFlow that replays its value.
     */
    private val navigationChannel = Channel<NavigationErrorAction>(Channel.BUFFERED)
    val navigationFlow = navigationChannel.receiveAsFlow()

    /**
     * Only the exact value "real" gets the real label; any other value, such as "Real" or "demo",
     * gets the demo text.
     */
    fun accountTypeText(selectedType: String) = when (selectedType) {
        "real" -> BindableText.ofResource(R.string.account_creation_account_type_bottom_sheet_investor_type_real)
        else -> BindableText.ofResource(R.string.account_creation_account_type_bottom_sheet_investor_type_demo)
    }

    /**
     * Does nothing when there is no user model or no real account. onLoading brackets the switch
     * with true and false, and onComplete runs only on success; an error is sent as ShowError
     * instead.
     */
    fun switchToRealAccount(
        onComplete: () -> Unit = {},
        onLoading: (Boolean) -> Unit = {},
    ) {
        val userModel = managerAccountsService.state.userModel ?: return
        // First account whose server type is a real one
        val account = userModel.userAccounts.firstOrNull { !UserHelper.isNotRealAccountType(it.accountServerType) } ?: return
        // switchAccount's result is subscribed here, and the subscription is added to disposables.
        managerAccountsService.switchAccount(account.login)
            .doOnSubscribe {
                mutableViewState.value = ViewStateOutput(isLoading = true)
                onLoading(true)
            }
            .doFinally {
                // doFinally runs after completion, error or dispose, so the flag and onLoading are
                // reset in every case.
                mutableViewState.value = ViewStateOutput(isLoading = false)
                onLoading(false)
            }
            .subscribeBy(
                onError = { navigationChannel.trySend(NavigationErrorAction.ShowError(it)) },
                onComplete = onComplete,
            )
            .addTo(disposables)
    }

    /**
     * Shows what a failed account-form call calls for: the screens of the errors the app knows by
     * type (e-mail already registered, account not validated, too many accounts, lack of
     * experience, active investor), the error itself otherwise.
     */
    fun handle(error: Throwable) {
        // For example, an error whose API error is TooManyRealAccounts gives
        // ShowMaxLimitAccountError with the max real accounts title. A RemoteFormError and its
        // AccountsManagementErrors match lead to the same action.
        val action = when (error.extractApiError()) {
            // With no form in the store or no e-mail item in it, the screen gets "".
            RemoteFormError.EmailAlreadyExists -> NavigationErrorAction.EmailAlreadyExistScreen(
                email = store.currentState.form?.findEmailFormItem()?.currentText.orEmpty()
            )
            RemoteFormError.NotValidatedAccountStatus, is AccountsManagementErrors.CustomerIsNotValidated -> {
                dispatchValidationAction()
                // Returns so that nothing more is sent at the end of the method:
                // dispatchValidationAction sends its own action, or none when there is no user
                // model.
                return
            }
            RemoteFormError.TooManyRealAccounts, is AccountsManagementErrors.ContainsMaxLimitAccount ->
                NavigationErrorAction.ShowMaxLimitAccountError(BindableText.ofResource(R.string.account_creation_max_real_accounts_title))
            AccountFormError.LackOfExperienceError -> NavigationErrorAction.ShowErrorLackOfExperience
            AccountFormError.ActiveInvestorError -> NavigationErrorAction.ShowErrorActiveInvestor
            else -> NavigationErrorAction.ShowError(error)
        }
        navigationChannel.trySend(action)
    }

    /**
     * Does nothing without a user model. A user on a non-real server type gets
     * ShowSwitchToRealAccount, and one on a real type gets ShowNotValidatedError. It is called
     * from handle and from the store subscription in init.
     */
    fun dispatchValidationAction() {
        val userModel = managerAccountsService.state.userModel ?: return
        if (UserHelper.isNotRealAccountType(userModel.serverType)) {
            navigationChannel.trySend(NavigationErrorAction.ShowSwitchToRealAccount)
        } else {
            navigationChannel.trySend(NavigationErrorAction.ShowNotValidatedError)
        }
    }

    /**
     * The RFR check started from the not-validated sheet, while it runs.
     */
    private var rfrCheck: Job? = null

    fun notValidatedBottomSheetAction() {
        // Each call stops a check still running before launching another in scope, so each RFR
        // event is sent once.
        rfrCheck?.cancel()
        // The logged-in user model is read at call time. The Job returned by launchIn is kept so
        // that a later call or a reset form can cancel it.
        rfrCheck = rfrAdvancedManager.check(userManager.getLoggedInUserModel())
            .onEach { event ->
                when (event) {
                    RFREvent.FormLoaded.SeenAdditionalDetails -> {
                        navigationChannel.trySend(NavigationErrorAction.OpenRemoteForm)
                    }
                    RFREvent.FormLoaded.NotSeenAdditionalDetails -> {
                        navigationChannel.trySend(NavigationErrorAction.OpenAdditionalDetailsScreen)
                    }
                    RFREvent.FormSkipped -> {
                        navigationChannel.trySend(NavigationErrorAction.OpenDocumentValidation)
                    }
                    is RFREvent.FormError -> {
                        navigationChannel.trySend(NavigationErrorAction.ShowError(event.throwable))
                    }
                    is RFREvent.Loading -> {
                        // Loading events go out as navigation actions, not into viewState, so they
                        // are kept apart from switchToRealAccount's flag.
                        navigationChannel.trySend(NavigationErrorAction.Loading(event.isLoading))
                    }
                    is RFREvent.FormAction -> Unit
                }
            }
            .launchIn(scope)
    }

    /**
     * One-off UI commands sent on navigationChannel by handle, dispatchValidationAction,
     * switchToRealAccount and the RFR check.
     */
    sealed class NavigationErrorAction {
        object ShowNotValidatedError : NavigationErrorAction()
        object ShowSwitchToRealAccount : NavigationErrorAction()
        data class EmailAlreadyExistScreen(
            val email: String,
        ) : NavigationErrorAction()

        data class ShowError(
            val error: Throwable,
        ) : NavigationErrorAction()

        data class Loading(
            val isLoading: Boolean,
        ) : NavigationErrorAction()

        data class ShowMaxLimitAccountError(
            val text: BindableText,
        ) : NavigationErrorAction()

        object OpenAdditionalDetailsScreen : NavigationErrorAction()

        object OpenDocumentValidation : NavigationErrorAction()

        object OpenRemoteForm : NavigationErrorAction()

        object ShowErrorActiveInvestor : NavigationErrorAction()

        object ShowErrorLackOfExperience : NavigationErrorAction()

        /**
         * Only text is required; without the others there is no title and the main button uses
         * MainButtonNavigation.Back.
         */
        data class ShowErrorWithMessage(
            val title: BindableText? = null,
            val text: BindableText,
            val navigation: MainButtonNavigation = MainButtonNavigation.Back,
        ) : NavigationErrorAction()
    }

    /**
     * Holds only the loading flag, replaced as a whole each time switchToRealAccount changes it.
     */
    data class ViewStateOutput(
        val isLoading: Boolean,
    )

    /**
     * Property initializers and init run in source order, so disposables, the channel and rfrCheck
     * all exist before these store subscriptions can fire.
     */
    init {
        /**
         * ifLet runs the block only while the scoped value is present.
         */
        // A reset RFR form makes a check still running stale: it is stopped.
        store.scope { state -> Optional.ofNullable(state.resetRfrForm) }
            .ifLet {
                rfrCheck?.cancel()
            }
            .addTo(disposables)

        /**
         * When the store holds a notValidatedError, the same action is chosen as for a
         * not-validated API error in handle.
         */
        store.scope { state -> Optional.ofNullable(state.notValidatedError) }
            .ifLet {
                dispatchValidationAction()
            }
            .addTo(disposables)
    }
}
