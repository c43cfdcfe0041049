/*
 * Turns accepted events into view states and one-off effects. accept pushes each event onto a
 * subject, the subclass's event selector transformer maps events to transitions, and
 * ViewStatesTransform runs each transition through stateMachine, emitting the resulting state and
 * pushing any side effect onto the separate effect subject. States and effects both leave as
 * buffered Flowables, with effects observed on the main thread. The state chain is built lazily on
 * first access, so createEventSelector and stateMachine are read only then. The nested DSL classes
 * let subclasses declare, in select blocks, which transitions the event stream produces.
 */
package com.trading.core.ui.mvvm

import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.mvvm.MVVM.Effect
import com.trading.core.ui.mvvm.MVVM.Event
import com.trading.core.ui.mvvm.MVVM.State
import com.trading.core.ui.mvvm.MVVM.StateTransition
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated("")
abstract class BaseViewModel<EVENT : Event, TRANSITION : StateTransition, STATE : State, EFFECT : Effect> constructor(
  private val schedulerProvider: SchedulerProvider,
) : androidx.lifecycle.ViewModel(), MVVM.ViewModel<EVENT, STATE, EFFECT> {

  /**
   * Events are not replayed, so any accepted before viewStates is subscribed are dropped.
   */
  private val events by lazy { PublishSubject.create<EVENT>() }

  // Signals that the view model has been cleared
  private val cleared = PublishSubject.create<Unit>()

  /**
   * Internal so ViewStatesTransform can push side effects into it.
   */
  internal val effectSubjectLazy = lazy { PublishSubject.create<EFFECT>() }

  final override val viewStates: Flowable<STATE> by lazy {
    events
      .compose(createEventSelector())
      .map(ViewStatesTransform(this))
      .doOnError(ViewStatesErrorConsumer)
      .toFlowable(BackpressureStrategy.BUFFER)
  }

  /**
   * Initialised eagerly, so the effect subject exists and schedulerProvider is read during
   * construction.
   */
  final override val viewEffects: Flowable<EFFECT> =
    effectSubjectLazy.value.toFlowable(BackpressureStrategy.BUFFER).observeOn(schedulerProvider.mainThread())

  final override fun accept(event: EVENT) {
    events.onNext(event)
  }

  override fun onCleared() {
    super.onCleared()
    cleared.onNext(Unit)
    cleared.onComplete()
  }

  abstract fun createEventSelector(): EventSelectorTransformer<EVENT, TRANSITION>

  /**
   * Typed with the base interfaces, which is why ViewStatesTransform casts its results back.
   */
  abstract val stateMachine: StateMachine<State, StateTransition, Effect>

  @DslMarker
  annotation class EventSelectorDsl

  data class EventTransitions<TRANSITION : StateTransition>(
    val transitions: Observable<TRANSITION>,
  )

  @EventSelectorDsl
  class EventProcessor<EVENT : Event, TRANSITION : StateTransition>(
    val source: Observable<EVENT>,
  ) {
    companion object {
      fun <TRANSITION : StateTransition> of(
        transitions: Observable<TRANSITION>,
      ) = EventTransitions(transitions)
    }
  }

  @EventSelectorDsl
  class EventSelector<EVENT : MVVM.Event, TRANSITION : MVVM.StateTransition>(
    private val source: Observable<EVENT>,
  ) {
    val selections = ArrayList<EventTransitions<TRANSITION>>()

    fun select(eventProcessor: EventProcessor<EVENT, TRANSITION>.() -> EventTransitions<TRANSITION>) {
      // Each select call wraps the same source in a fresh EventProcessor and appends its result,
      // keeping declaration order.
      selections += eventProcessor(EventProcessor(source))
    }

    companion object {
      fun <EVENT : Event, TRANSITION : StateTransition> create(
        eventSelector: EventSelector<EVENT, TRANSITION>.() -> Unit,
      ): EventSelectorTransformer<EVENT, TRANSITION> = EventSelectorTransformer(eventSelector)
    }
  }
}
