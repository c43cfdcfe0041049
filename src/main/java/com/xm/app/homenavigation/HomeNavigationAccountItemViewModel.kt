package com.xm.app.homenavigation

import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.mvvm.BaseViewModel
import com.trading.core.ui.mvvm.ComposedEventSelector
import com.xm.app.homenavigation.HomeNavigationAccountItemContract.State
import com.xm.app.homenavigation.HomeNavigationAccountItemContract.StateTransition
import com.xm.app.homenavigation.HomeNavigationAccountItemContract.ViewModel
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.webTrader.models.external.user.UserType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

@HiltViewModel
class HomeNavigationAccountItemViewModel(
    manageAccountsService: ManageAccountsService,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel(schedulerProvider), ViewModel {

    private val disposables = CompositeDisposable()
    /**
     * userTypeUpdates is first read when the Init mapper reads userTypeUpdatesLazy, not when the
     * view model is built.
     */
    private val manageAccountsLazy: Lazy<Observable<UserType>> = lazy {
        manageAccountsService.userTypeUpdates
    }

    val userTypeUpdatesLazy: Lazy<Observable<UserType>> = lazy {
        manageAccountsLazy.value
    }

    /**
     * Pairs the Init event starter with the transformer that turns events into state transitions.
     */
    private val eventSelector = EventSelector.create { eventProcessor ->
        listOf(
            HomeNavigationAccountItemInitEventStarter(),
            HomeNavigationAccountItemEventProcessorTransformer(
                eventProcessor,
                this@HomeNavigationAccountItemViewModel
            )
        )
    }

    /**
     * A transition not declared for the current state is ignored and leaves the state unchanged.
     */
    private val stateMachine = StateMachine.create<State, StateTransition, Unit> {
        initialState(State.WithoutStatus)

        // From the initial state, any of the three status transitions is accepted.
        state<State.WithoutStatus> {
            on<StateTransition.ChangeToPending> {
                transitionTo(State.Pending)
            }
            on<StateTransition.ChangeToValidated> {
                transitionTo(State.Validated)
            }
            on<StateTransition.ChangeToFurtherClarification> {
                transitionTo(State.FurtherClarification)
            }
        }
        state<State.NotValidated> {
            on<StateTransition.ChangeToValidated> {
                transitionTo(State.Validated)
            }
        }
        // Pending accepts only Validated, so a later clarification update is ignored here.
        state<State.Pending> {
            on<StateTransition.ChangeToValidated> {
                transitionTo(State.Validated)
            }
        }
        // Validated is terminal: no transition leaves it.
        state<State.Validated> {
        }
        // Like Pending, this state can move only to Validated.
        state<State.FurtherClarification> {
            on<StateTransition.ChangeToValidated> {
                transitionTo(State.Validated)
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
