/*
 * Logs each error from the view state stream through Timber, without handling it.
 */
package com.trading.core.ui.mvvm

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object ViewStatesErrorConsumer : Consumer<Throwable> {
  override fun accept(e: Throwable) {
    Timber.e(e)
  }
}
