/*
 * Base Android view model whose default viewStates wraps an unreferenced hidden processor, so it
 * emits nothing unless overridden.
 */
package com.trading.core.ui.mvvm

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor

abstract class CommonViewModel<VIEW_STATE : Any, VIEW_ACTION, VIEW_EFFECT> : androidx.lifecycle.ViewModel(), ViewModel<VIEW_STATE, VIEW_ACTION, VIEW_EFFECT> {
  open val viewStates: Flowable<VIEW_STATE> = PublishProcessor.create<VIEW_STATE>().hide()
}
