/*
 * Bridges the Rx view state chain to the state machine held by a BaseViewModel.
 */
package com.trading.core.ui.mvvm

import android.util.Log
import com.tinder.StateMachine
import com.trading.core.ui.mvvm.MVVM.Effect
import com.trading.core.ui.mvvm.MVVM.Event
import com.trading.core.ui.mvvm.MVVM.State
import com.trading.core.ui.mvvm.MVVM.StateTransition
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

// Runs each transition through the state machine, forwards its side effect and returns the current state
internal class ViewStatesTransform<EVENT : Event, TRANSITION : StateTransition, STATE : State, EFFECT : Effect>(
  private val viewModel: BaseViewModel<EVENT, TRANSITION, STATE, EFFECT>,
) : Function<TRANSITION, STATE> {
  /**
   * The casts are unchecked under erasure, so a mismatched state or effect type fails only where
   * the value is later used.
   */
  @Suppress("UNCHECKED_CAST")
  override fun apply(viewStateTransition: TRANSITION): STATE {
    val stateMachine = viewModel.stateMachine
    // A valid transition also advances the machine's state; an invalid one leaves it unchanged.
    val transition = stateMachine.transition(viewStateTransition)

    when (transition) {
      is StateMachine.Transition.Valid -> {
        transition.sideEffect?.let { effect ->
          viewModel.effectSubjectLazy.value.onNext(effect as EFFECT)
        }
      }
      is StateMachine.Transition.Invalid -> {
        // Only class names are logged, not the state or event contents.
        val fromState = transition.fromState.javaClass.canonicalName
        val event = transition.event.javaClass.canonicalName
        Timber.log(Log.WARN, "Invalid transition", mapOf("fromState" to fromState, "event" to event))
      }
    }
    // Read after the transition, so an invalid transition re-emits the unchanged current state.
    return viewModel.stateMachine.state as STATE
  }
}
