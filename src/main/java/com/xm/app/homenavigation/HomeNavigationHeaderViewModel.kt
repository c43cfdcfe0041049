/*
 * Drives the drawer header prompt from the logged-in user's type. Init is prepended to the view's
 * events and mapped to the lazily built user-type stream, and each type becomes a header
 * transition for the state machine. Unlike the account item, types are neither deduplicated nor
 * filtered here, so every emitted type reaches the machine, which ignores it wherever no handler
 * exists.
 */
package com.xm.app.homenavigation

import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.mvvm.BaseViewModel
import com.trading.core.ui.mvvm.MVVM
import com.xm.app.homenavigation.HomeNavigationHeaderContract.Event
import com.xm.app.homenavigation.HomeNavigationHeaderContract.State
import com.xm.app.homenavigation.HomeNavigationHeaderContract.StateTransition
import com.xm.app.homenavigation.HomeNavigationHeaderContract.ViewModel
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webTrader.models.external.user.UserType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class HomeNavigationHeaderViewModel @Inject constructor(
    manageAccountsService: ManageAccountsService,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel<Event, StateTransition, State, Nothing>(schedulerProvider), ViewModel {

    private val disposables = CompositeDisposable()
    /**
     * Built on first access from the init mapper, not at construction.
     */
    private val manageAccountsLazy: Lazy<Observable<UserType>> = lazy {
        // The process-wide stream of the logged-in user's type (replays the latest one).
        UserModel.getTypeLive().toObservable()
    }

    val userTypeUpdatesLazy: Lazy<Observable<UserType>> = lazy {
        manageAccountsLazy.value
    }

    /**
     * Init must be prepended before the processor transformer, so that it goes through the init
     * mapper like any event from the view.
     */
    private val eventSelector = BaseViewModel.EventSelector.create<Event, StateTransition> {
        select {
            BaseViewModel.EventProcessor.of(
                source.compose(HomeNavigationHeaderInitEventStarter())
                    .compose(HomeNavigationHeaderEventProcessorTransformer(this@HomeNavigationHeaderViewModel))
            )
        }
    }

    /**
     * A prompt state handles only Hide, so any other transition there leaves the state as it is.
     * Example: NotStarted gives ShowVerifyEmailPrompt, which moves Hidden to
     * PromptValidateAccount. A later Validated gives Hide, which moves back to Hidden.
     */
    override val stateMachine = StateMachine.create<MVVM.State, MVVM.StateTransition, MVVM.Effect> {
        initialState(State.Hidden)

        state<State.Hidden> {
            on<StateTransition.ShowVerifyEmailPrompt> {
                transitionTo(State.PromptValidateAccount)
            }
            on<StateTransition.ShowFurtherClarificationPrompt> {
                transitionTo(State.PromptFurtherClarification)
            }
        }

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

    override fun createEventSelector() = eventSelector


    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
