/*
 * Runs the drawer account item's status as a state machine fed by the logged-in user's type. The
 * event selector prepends Init to the view's events. The init mapper then subscribes to the lazily
 * built user-type stream, maps each distinct type to a transition and drops invalid ones. The
 * state machine applies what remains, moving the state only toward Validated.
 */
package com.xm.app.homenavigation

import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.mvvm.BaseViewModel
import com.trading.core.ui.mvvm.MVVM
import com.xm.app.homenavigation.HomeNavigationAccountItemContract.Event
import com.xm.app.homenavigation.HomeNavigationAccountItemContract.State
import com.xm.app.homenavigation.HomeNavigationAccountItemContract.StateTransition
import com.xm.app.homenavigation.HomeNavigationAccountItemContract.ViewModel
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webTrader.models.external.user.UserType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class HomeNavigationAccountItemViewModel @Inject constructor(
    manageAccountsService: ManageAccountsService,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel<Event, StateTransition, State, Nothing>(schedulerProvider), ViewModel {

    private val disposables = CompositeDisposable()
    /**
     * Built on first access, which happens when the first Init event is mapped, not when the view
     * model is created.
     */
    private val manageAccountsLazy: Lazy<Observable<UserType>> = lazy {
        // The process-wide stream of the logged-in user's type (replays the latest one).
        UserModel.getTypeLive().toObservable()
    }

    /**
     * Read by the init mapper. Every access returns the same Observable instance that
     * manageAccountsLazy holds.
     */
    val userTypeUpdatesLazy: Lazy<Observable<UserType>> = lazy {
        manageAccountsLazy.value
    }

    /**
     * Created once per view model and handed to the base class through createEventSelector. Init
     * has to be prepended before the processor transformer, so that it goes through the init
     * mapper like any event from the view.
     */
    private val eventSelector = BaseViewModel.EventSelector.create<Event, StateTransition> {
        select {
            BaseViewModel.EventProcessor.of(
                source.compose(HomeNavigationAccountItemInitEventStarter())
                    .compose(HomeNavigationAccountItemEventProcessorTransformer(this@HomeNavigationAccountItemViewModel))
            )
        }
    }

    /**
     * A transition with no on handler in the current state leaves the state unchanged. Example: a
     * Pending user gives ChangeToPending, which moves WithoutStatus to Pending. A later
     * ChangeToFurtherClarification has no handler in Pending, so the item stays Pending until
     * ChangeToValidated arrives.
     */
    override val stateMachine = StateMachine.create<MVVM.State, MVVM.StateTransition, MVVM.Effect> {
        initialState(State.WithoutStatus)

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
        state<State.Pending> {
            on<StateTransition.ChangeToValidated> {
                transitionTo(State.Validated)
            }
        }
        // Validated handles no transition, so once it is reached the state never changes for this
        // view model.
        state<State.Validated> {
        }
        state<State.FurtherClarification> {
            on<StateTransition.ChangeToValidated> {
                transitionTo(State.Validated)
            }
        }
    }

    override fun createEventSelector() = eventSelector


    /**
     * Runs the base class cleanup first, then disposes the local composite.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
