/*
 * Drives the document-validation status banner from the logged-in user's live type. Init events,
 * one of them put in front when the stream is subscribed, pass through UserTransitionTransformer
 * and become StateTransitions that the state machine applies. The helper classes take this view
 * model and read its logger and state machine back from it. stateFor maps a user type straight to
 * a banner state, which lets a first emission that would not change the state be dropped.
 */
package com.xm.app.documentvalidation.ui.statusbanner

import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.mvvm.BaseViewModel
import com.trading.core.ui.mvvm.BaseViewModel.EventSelector
import com.trading.core.ui.mvvm.MVVM
import com.trading.core.util.Logger
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.models.external.user.UserType
import com.xm.webTrader.models.external.user.UserType.Demo
import com.xm.webTrader.models.external.user.UserType.Live

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
internal class ValidationStatusBannerViewModel @Inject constructor(
    userManager: UserManager,
    schedulerProvider: SchedulerProvider,
    val logger: Logger
) : BaseViewModel<
    ValidationStatusBannerContract.Event,
    ValidationStatusBannerContract.StateTransition,
    ValidationStatusBannerContract.State,
    Nothing>(schedulerProvider), ValidationStatusBannerContract.ViewModel {

    private val eventSelector = EventSelector.create<ValidationStatusBannerContract.Event, ValidationStatusBannerContract.StateTransition> {
        select {
            // Only Init events are selected. StartWithInitTransformer puts one in front, so the
            // user pipeline starts without waiting for an Init from the source.
            BaseViewModel.EventProcessor.of(
                source.ofType(ValidationStatusBannerContract.Event.Init::class.java)
                    .compose(StartWithInitTransformer())
                    .compose(UserTransitionTransformer(this@ValidationStatusBannerViewModel, userManager))
            )
        }
    }
    override fun createEventSelector() = eventSelector

    override val stateMachine = StateMachine.create<MVVM.State, MVVM.StateTransition, MVVM.Effect> {
        // Because the machine starts at NotValidated, a not-started live user's first emission
        // matches the current state and is dropped by TransitionDistinctor.
        initialState(ValidationStatusBannerContract.State.NotValidated)
        // Matching the sealed base covers every state. InvalidTransition has no handler here, so
        // it leaves the state unchanged.
        state<ValidationStatusBannerContract.State> {
            on<ValidationStatusBannerContract.StateTransition.ToPending> { transitionTo(ValidationStatusBannerContract.State.Pending) }
            on<ValidationStatusBannerContract.StateTransition.ToClarificationNeeded> { transitionTo(ValidationStatusBannerContract.State.ClarificationNeeded) }
            on<ValidationStatusBannerContract.StateTransition.ToValidated> { transitionTo(ValidationStatusBannerContract.State.Validated) }
        }
    }

    companion object {
        fun stateFor(userType: UserType?): ValidationStatusBannerContract.State = when (userType) {
            is Live.NotValidated.NotStarted -> ValidationStatusBannerContract.State.NotValidated
            is Live.NotValidated.Pending -> ValidationStatusBannerContract.State.Pending
            is Live.NotValidated.ClarificationNeeded -> ValidationStatusBannerContract.State.ClarificationNeeded
            is Live.Validated -> ValidationStatusBannerContract.State.Validated
            is Demo, null -> ValidationStatusBannerContract.State.WithoutStatus
        }
    }
}
