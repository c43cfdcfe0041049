/*
 * Turns a Subscribe event into a subscription call on the user API and reports its progress to the
 * view as effects. The event selector sends each Subscribe event to subscribeUser, and the state
 * transitions it emits go to the state machine. The state machine maps each transition to its
 * matching effect. Loading is shown first and is hidden again before either the dismissal or the
 * error.
 */
package com.xm.app.stayconnected

import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.mvvm.BaseViewModel
import com.trading.core.ui.mvvm.BaseViewModel.EventProcessor
import com.trading.core.ui.mvvm.BaseViewModel.EventSelector
import com.trading.core.ui.mvvm.MVVM
import com.xm.webTrader.managers.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@HiltViewModel
class StayConnectedViewModel @Inject constructor(
    val userManager: UserManager,
    private val schedulerProvider: SchedulerProvider
) :
    BaseViewModel<StayConnectedContract.Event, StayConnectedContract.StateTransition, StayConnectedContract.State, StayConnectedContract.Effect>(
        schedulerProvider
    ), StayConnectedContract.ViewModel {

    /**
     * Only Subscribe events are selected. flatMap starts a separate subscription call for each
     * Subscribe event and merges their transitions.
     */
    private val eventSelector = EventSelector.create<StayConnectedContract.Event, StayConnectedContract.StateTransition> {
        select {
            EventProcessor.of(
                source.ofType(StayConnectedContract.Event.Subscribe::class.java)
                    .flatMap { subscribeUser() }
            )
        }
    }

    /**
     * The state stays Initial; each transition only hands the sheet its effect.
     */
    override val stateMachine = StateMachine.create<MVVM.State, MVVM.StateTransition, MVVM.Effect> {
        initialState(StayConnectedContract.State.Initial)
        state<StayConnectedContract.State.Initial> {
            // The show flag is carried into the effect, so one call yields ShowLoading(true) and
            // later ShowLoading(false).
            on<StayConnectedContract.StateTransition.ShowLoading> { dontTransition(StayConnectedContract.Effect.ShowLoading(it.show)) }
            on<StayConnectedContract.StateTransition.Dismiss> { dontTransition(StayConnectedContract.Effect.Dismiss) }
            on<StayConnectedContract.StateTransition.ShowError> { dontTransition(StayConnectedContract.Effect.ShowError(it.throwable)) }
        }
    }
    /**
     * Returns the same selector instance on every call, because it is built once as a field.
     */
    override fun createEventSelector() = eventSelector

    // Shows loading while the logged-in user's URL is subscribed, then hides loading and dismisses;
    // on failure hides loading and reports the error.
    private fun subscribeUser(): Observable<StayConnectedContract.StateTransition> {
        // The URL is read again for each Subscribe event; the elvis covers both a missing
        // logged-in user model and a null URL.
        val url = userManager.getLoggedInUserModel()?.getUrl(29) ?: ""
        // Errors are turned into ordinary transitions, so this stream completes normally and the
        // failure never reaches flatMap, where it would end the event stream.
        val onSubscribe = userManager.userAPI.subscribe(url)
            .observeOn(schedulerProvider.mainThread())
            .andThen(
                Observable.fromArray<StayConnectedContract.StateTransition>(
                    StayConnectedContract.StateTransition.ShowLoading(false),
                    StayConnectedContract.StateTransition.Dismiss
                )
            )
            .onErrorResumeNext { error ->
                Observable.fromArray<StayConnectedContract.StateTransition>(
                    StayConnectedContract.StateTransition.ShowLoading(false),
                    StayConnectedContract.StateTransition.ShowError(error)
                )
            }
        // concat emits ShowLoading(true) before subscribing to the call, so loading is always
        // shown first; subscribeOn starts the work on the io scheduler.
        return Observable.concat(
            Observable.just<StayConnectedContract.StateTransition>(StayConnectedContract.StateTransition.ShowLoading(true)),
            onSubscribe
        ).subscribeOn(schedulerProvider.io())
    }
}
