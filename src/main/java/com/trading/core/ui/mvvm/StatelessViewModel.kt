/*
 * View model that carries no state values: viewStates defaults to a Unit stream nothing feeds, and
 * subscriptions added to disposables end when the model is cleared.
 */
package com.trading.core.ui.mvvm

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor

abstract class StatelessViewModel<VIEW_ACTION, VIEW_EFFECT> : androidx.lifecycle.ViewModel() {

  open val viewStates: Flowable<Unit> = PublishProcessor.create<Unit>().hide()

  protected val disposables = CompositeDisposable()

  /**
   * Final, so no subclass can skip disposing the subscriptions.
   */
  final override fun onCleared() {
    super.onCleared()
    disposables.dispose()
  }
}
