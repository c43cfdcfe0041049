/*
 * Ends the view store's view subscription when the Android view model is cleared; subclasses
 * supply the store.
 */
package com.trading.core.ui.mvvm

import com.xm.tka.ui.ViewStore

abstract class StoreViewModel<VIEW_STATE : Any, VIEW_ACTION, VIEW_EFFECT> : CommonViewModel<VIEW_STATE, VIEW_ACTION, VIEW_EFFECT>() {

  abstract fun viewStore(): ViewStore<*, *>

  final override fun onCleared() {
    super.onCleared()
    // viewStore() is called at clear time, so it must still return the same store then.
    viewStore().viewDisposable.dispose()
  }
}
