/*
 * Takes the stored mapping versions and reloads each mapping direction whose version differs from
 * the configured TC version. It then emits the stored versions together with the configured one.
 */
package com.xm.feature.trading_central

import com.xm.feature.trading_central.TradingCentralMappingManagerImpl.TCVersionsData
import com.xm.feature.trading_central.filestorage.MappingVersions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class TradingCentralMappingManagerImplLoadOutdatedMappings(
    private val manager: TradingCentralMappingManagerImpl,
) : Function<MappingVersions, Single<TCVersionsData>> {
    override fun apply(versions: MappingVersions): Single<TCVersionsData> {
        val currentVersion = manager.config.getTcMappingVersion().orEmpty()

        // Example: stored xmToTc "3" and configured "4" give true, so the XM-to-TC mapping is
        // loaded for version "4". Equal values skip that load.
        val tcVersionIsNew = versions.xmToTcVersion != currentVersion
        val xmToTc =
            if (tcVersionIsNew) manager.repository.loadXmToTcMapping(currentVersion) else Completable.complete()
        val tcToXm =
            if (versions.tcToXmVersion != currentVersion) manager.repository.loadTcToXmMapping(
                currentVersion
            ) else Completable.complete()
        // Loads the outdated mappings one after another, then reports the versions before and after
        return Completable.concatArray(xmToTc, tcToXm).toSingle {
            // Keeps the versions from before the load next to the configured one, so a consumer
            // can tell whether anything was reloaded.
            TCVersionsData(versions, currentVersion)
        }
    }
}
