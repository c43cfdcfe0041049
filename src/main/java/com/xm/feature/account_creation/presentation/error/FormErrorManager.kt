package com.xm.feature.account_creation.presentation.error


import javax.inject.Inject
import com.trading.core.ui.databinding.BindableText
import com.xm.feature.account_creation.R
import com.xm.feature.account_creation.presentation.MainButtonNavigation
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.feature.manage_accounts.getUserModel
import com.xm.tka.Store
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
    private val store: Store,
    private val managerAccountsService: ManageAccountsService,
    private val userManager: UserManager,
    private val rfrAdvancedManager: RFRAdvancedManager,
    @Named(CoreModule.IO_DISPATCHER) ioDispatcher: CoroutineDispatcher,
) {
    private val scope = CoroutineScope(ioDispatcher)
    private val disposables = CompositeDisposable()
    private val mutableViewState = MutableStateFlow(ViewStateOutput(isLoading = false))
    val viewState = mutableViewState.asStateFlow()
    /**
     * BUFFERED makes trySend non-suspending. Once the buffer is full, trySend fails and that event
     * is dropped. Through receiveAsFlow, each event goes to one collector only, not to every
     * collector.
     */
    private val navigationChannel = Channel<NavigationErrorAction>(Channel.BUFFERED)
    val navigationFlow = navigationChannel.receiveAsFlow()

    /**
     * Any value other than "real", including an empty string, yields the demo text.
     */
    fun accountTypeText(selectedType: String) = when (selectedType) {
        "real" -> BindableText.fromRes(R.string.account_creation_account_type_bottom_sheet_investor_type_real)
        else -> BindableText.fromRes(R.string.account_creation_account_type_bottom_sheet_investor_type_demo)
    }

    fun switchToRealAccount(
        onComplete: () -> Unit = {},
        onLoading: (Boolean) -> Unit = {},
    ) {
        // Returns without loading or callbacks when there is no user model.
        val userModel = managerAccountsService.accountsState().getUserModel() ?: return
        // First account whose server type is a real one
        val account = userModel.userAccounts.firstOrNull { !UserHelper.isNotRealAccountType(it.accountServerType) } ?: return
        managerAccountsService.switchAccount(account.login)
            .doOnSubscribe {
                // Set on subscribe, so loading shows before the switch request starts.
                mutableViewState.value = ViewStateOutput(isLoading = true)
                onLoading(true)
            }
            .doFinally {
                // doFinally runs after completion, error or disposal, so loading is always
                // cleared.
                mutableViewState.value = ViewStateOutput(isLoading = false)
                onLoading(false)
            }
            .subscribeBy(
                onError = { navigationChannel.trySend(NavigationErrorAction.ShowError(it)) },
                onComplete = onComplete,
            )
            .addTo(disposables)
    }

    fun dispatchValidationAction() {
        val userModel = managerAccountsService.accountsState().getUserModel() ?: return
        // Users on a non-real server type are offered the switch, because validation applies to
        // real accounts.
        if (UserHelper.isNotRealAccountType(userModel.serverType)) {
            navigationChannel.trySend(NavigationErrorAction.ShowSwitchToRealAccount)
        } else {
            navigationChannel.trySend(NavigationErrorAction.ShowNotValidatedError)
        }
    }

    fun notValidatedBottomSheetAction() {
        // Every call launches another collector in scope, so after two calls each RFR event is
        // sent twice.
        rfrAdvancedManager.events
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
                        navigationChannel.trySend(NavigationErrorAction.Loading(event.isLoading))
                    }
                    is RFREvent.FormAction -> Unit
                }
            }
            .launchIn(scope)
    }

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

        data class ShowErrorWithMessage(
            val title: BindableText? = null,
            val text: BindableText,
            val navigation: MainButtonNavigation = MainButtonNavigation.Back,
        ) : NavigationErrorAction()
    }

    data class ViewStateOutput(
        val isLoading: Boolean,
    )

    /**
     * This block sits below the property declarations because Kotlin runs initializers in order.
     * If it moved above them, a synchronous store emission could reach dispatchValidationAction
     * before navigationChannel exists.
     */
    init {
        /**
         * ifLet runs the block only while the scoped value is present.
         */
        store.scope { state -> state.resetRfrForm }
            .ifLet {
                rfrAdvancedManager.clear()
            }
            .addTo(disposables)

        store.scope { state -> state.notValidatedError }
            .ifLet {
                dispatchValidationAction()
            }
            .addTo(disposables)
    }
}
