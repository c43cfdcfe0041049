/*
 * Debug-logs the version data only when either stored mapping version differed from the configured
 * one, which is exactly when a reload was started.
 */
package com.xm.feature.trading_central

import com.xm.feature.trading_central.TradingCentralMappingManagerImpl.TCVersionsData
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object TradingCentralMappingManagerImplLogVersionUpdate : Consumer<TCVersionsData> {
    override fun accept(t: TCVersionsData) {
        if (t.versions.tcToXmVersion != t.currentVersion || t.versions.xmToTcVersion != t.currentVersion) {
            Timber.d("[TradingCentralMappingManager]: version was updated: $t")
        }
    }
}
