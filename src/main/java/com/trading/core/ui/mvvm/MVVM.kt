package com.trading.core.ui.mvvm

import io.reactivex.rxjava3.core.Flowable

/**
 * The types of the event → transition → state (+ effect) view models built on [BaseViewModel].
 */
interface MVVM {

  /** Something the view reports, e.g. a click. */
  interface Event

  /** What an event turns into for the state machine. */
  interface StateTransition

  /** A state of the screen. */
  interface State

  /** A one-off side effect for the view, e.g. navigation. */
  interface Effect

  /** The screen that renders the states of its view model and handles its effects. */
  interface View<VIEW_MODEL, BINDING_MODEL, EFFECT>

  /** What the view binds for one state. */
  interface BindingModel<STATE>

  interface ViewModel<EVENT : Event, STATE : State, EFFECT : Effect> {
    val viewStates: Flowable<STATE>
    val viewEffects: Flowable<EFFECT>

    /** The same stream as [viewEffects]. */
    val effects: Flowable<EFFECT> get() = viewEffects

    fun accept(event: EVENT)
  }
}
