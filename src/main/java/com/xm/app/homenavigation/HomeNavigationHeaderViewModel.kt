package com.xm.app.homenavigation

import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.mvvm.BaseViewModel
import com.trading.core.ui.mvvm.ComposedEventSelector
import com.xm.app.homenavigation.HomeNavigationHeaderContract.State
import com.xm.app.homenavigation.HomeNavigationHeaderContract.StateTransition
import com.xm.app.homenavigation.HomeNavigationHeaderContract.ViewModel
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.webTrader.models.external.user.UserType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

@HiltViewModel
class HomeNavigationHeaderViewModel(
    manageAccountsService: ManageAccountsService,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel(schedulerProvider), ViewModel {

    private val disposables = CompositeDisposable()
    /**
     * userTypeUpdates is first read when the Init mapper runs, not at construction.
     */
    private val manageAccountsLazy: Lazy<Observable<UserType>> = lazy {
        manageAccountsService.userTypeUpdates
    }

    val userTypeUpdatesLazy: Lazy<Observable<UserType>> = lazy {
        manageAccountsLazy.value
    }

    private val eventSelector = EventSelector.create { eventProcessor ->
        listOf(
            HomeNavigationHeaderInitEventStarter(),
            HomeNavigationHeaderEventProcessorTransformer(
                eventProcessor,
                this@HomeNavigationHeaderViewModel
            )
        )
    }

    /**
     * Undeclared transitions leave the state unchanged. For example, Hide while Hidden does
     * nothing.
     */
    private val stateMachine = StateMachine.create<State, StateTransition, Unit> {
        initialState(State.Hidden)

        // Both prompts are reachable only from Hidden.
        state<State.Hidden> {
            on<StateTransition.ShowVerifyEmailPrompt> {
                transitionTo(State.PromptValidateAccount)
            }
            on<StateTransition.ShowFurtherClarificationPrompt> {
                transitionTo(State.PromptFurtherClarification)
            }
        }

        // One prompt never replaces the other directly; Hide must return to Hidden first.
        state<State.PromptValidateAccount> {
            on<StateTransition.Hide> {
                transitionTo(State.Hidden)
            }

        }

        state<State.PromptFurtherClarification> {
            on<StateTransition.Hide> {
                transitionTo(State.Hidden)
            }
        }
    }

    override fun createEventSelector(): ComposedEventSelector {
        return eventSelector
    }

    override fun stateMachine(): StateMachine<State, StateTransition, Unit> {
        return stateMachine
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
