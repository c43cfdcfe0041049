/*
 * Turns changes in the account-creation store into one-shot navigation events for the screen to
 * collect. In init, six scoped subscriptions watch optional slices of state. Five of them send an
 * event when their slice holds a value. The form slice sends Home when it holds none. Each
 * subscription sits in one CompositeDisposable that is cleared with the ViewModel, and events
 * reach the UI through actionFlow.
 */
package com.xm.feature.account_creation.presentation

import java.util.Optional
import androidx.lifecycle.ViewModel
import com.trading.model.TradingAccountId
import com.xm.data.AccountCreationType
import com.xm.feature.account_creation.domain.AccountCreationAction
import com.xm.feature.account_creation.domain.AccountCreationState
import com.xm.feature.account_creation.presentation.success.SuccessArg
import com.xm.tka.Store
import com.xm.tka.ui.ifLet
import com.xm.tka.ui.ifLetElse
import com.xm.webTrader.managers.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class AccountCreationViewModel @Inject constructor(
    private val store: Store<AccountCreationState, AccountCreationAction>,
    private val userManager: UserManager
) : ViewModel() {

    /**
     * Object cases carry no data; the data classes carry what the screen needs to launch the next
     * step.
     */
    sealed class NavigationAction {
        object Home: NavigationAction()
        object ActionBottomSheet: NavigationAction()
        object CheckEmail : NavigationAction()

        data class UserConverted(val email: String): NavigationAction()
        data class AccountCreatedOrRBASubmitted(val args: SuccessArg, val accountId: TradingAccountId?): NavigationAction()
        data class Close(val type: AccountCreationType?): NavigationAction()
    }

    /**
     * trySend never suspends, so the store callbacks can send from any thread without a coroutine;
     * a buffered channel lets events wait until a collector arrives.
     */
    private val channel = Channel<NavigationAction>(Channel.BUFFERED)

    private val disposables = CompositeDisposable()

    init {
        store.scope { Optional.ofNullable(it.closeType) }
            .ifLet { type ->
                channel.trySend(NavigationAction.Close(type.currentState))
            }.addTo(disposables)

        // The account id is read from store.currentState when successArgs appears, so
        // createdTradingAccountId must already be set in that same state update, or null goes out.
        store.scope { Optional.ofNullable(it.successArgs) }
            .ifLet { args ->
                channel.trySend(NavigationAction.AccountCreatedOrRBASubmitted(args.currentState, store.currentState.createdTradingAccountId))
            }.addTo(disposables)

        store.scope { Optional.ofNullable(it.convertedEmail) }
            .ifLet { email ->
                channel.trySend(NavigationAction.UserConverted(email.currentState))
            }.addTo(disposables)

        // Nothing happens while the form is present; once it is gone, go home
        store.scope { Optional.ofNullable(it.form) }
            .ifLetElse({ }, {
                channel.trySend(NavigationAction.Home)
            }).addTo(disposables)

        store.scope { Optional.ofNullable(it.actionBottomSheet) }
            .ifLet {
                channel.trySend(NavigationAction.ActionBottomSheet)
            }.addTo(disposables)

        store.scope { Optional.ofNullable(it.checkEmail) }
            .ifLet {
                channel.trySend(NavigationAction.CheckEmail)
            }.addTo(disposables)
    }

    /**
     * Clearing stops every scoped subscription, so no event is sent once the ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * receiveAsFlow hands each event to just one collector and consumes it, so an event seen once
     * is not replayed to a later collector.
     */
    val actionFlow = channel.receiveAsFlow()
}
