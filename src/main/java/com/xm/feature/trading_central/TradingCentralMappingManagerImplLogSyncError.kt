/*
 * Error consumer that logs any failure of the mapping check through Timber under a fixed tag.
 */
package com.xm.feature.trading_central

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object TradingCentralMappingManagerImplLogSyncError : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "[TradingCentralMappingManager]: checkNewMapping error")
    }
}
