package com.trading.core.ui.mvvm

import com.trading.core.ui.mvvm.MVVM.Event
import com.trading.core.ui.mvvm.MVVM.StateTransition
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * Turns the events into transitions: the selections made in [eventSelector] each read the one
 * shared event stream, and their transitions are merged.
 */
class EventSelectorTransformer<EVENT : Event, TRANSITION : StateTransition>(
  private val eventSelector: BaseViewModel.EventSelector<EVENT, TRANSITION>.() -> Unit,
) : ObservableTransformer<EVENT, TRANSITION> {

  override fun apply(upstream: Observable<EVENT>): ObservableSource<TRANSITION> =
    upstream.publish { events ->
      val selector = BaseViewModel.EventSelector<EVENT, TRANSITION>(events).apply(eventSelector)
      Observable.merge(selector.selections.map { it.transitions })
    }
}
