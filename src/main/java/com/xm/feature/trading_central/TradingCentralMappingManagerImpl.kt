package com.xm.feature.trading_central

import com.xm.feature.trading_central.data.TradingCentralMappingRepository
import com.xm.feature.trading_central.domain.TradingCentralMappingManager
import com.xm.feature.trading_central.filestorage.MappingVersions
import com.xm.webTrader.managers.config.ConfigManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Keeps the Trading Central symbol mappings at the version the remote config names: each lookup first
 * syncs them and is answered once no reload is running.
 */
internal class TradingCentralMappingManagerImpl(
    val config: ConfigManager,
    val repository: TradingCentralMappingRepository,
) : TradingCentralMappingManager {

    enum class LoadingState { IDLE, LOADING }

    /** The stored versions before a check, and the configured version they were compared with. */
    data class TCVersionsData(val versions: MappingVersions, val currentVersion: String)

    val loadingStateSubject: BehaviorSubject<LoadingState> = BehaviorSubject.createDefault(LoadingState.IDLE)

    private val disposables = CompositeDisposable()

    /** Reloads each direction whose stored version differs from the configured one. */
    private fun checkNewMapping(): Single<TCVersionsData> =
        repository.getMappingVersion()
            .flatMap(TradingCentralMappingManagerImplLoadOutdatedMappings(this))
            .doOnSubscribe(TradingCentralMappingManagerImplMarkLoading(this))
            .doFinally { loadingStateSubject.onNext(LoadingState.IDLE) }

    private fun syncMapping() {
        checkNewMapping()
            .subscribe(TradingCentralMappingManagerImplLogVersionUpdate, TradingCentralMappingManagerImplLogSyncError)
            .addTo(disposables)
    }

    /** A lookup's sync: none while a reload runs (the lookup waits for it), so one check fetches each version once. */
    private fun syncUnlessLoading() {
        if (loadingStateSubject.value == LoadingState.IDLE) syncMapping()
    }

    override fun refreshMappings() {
        syncMapping()
    }

    /** Stops the checks still running; the mappings already stored stay. */
    override fun clearMappings() {
        disposables.clear()
    }

    /** The Trading Central label of an XM symbol, looked up once the mappings are synced (no reload running). */
    override fun resolveSymbol(symbol: String): Single<String> =
        Completable.fromAction(::syncUnlessLoading).andThen(loadingStateSubject
            .filter(TradingCentralMappingManagerImplTcSymbolIdleFilter)
            .firstOrError())
            .flatMap(TradingCentralMappingManagerImplTcSymbolLookup(this, symbol))

    /** The XM symbol of a Trading Central symbol, ISIN and exchange, looked up once the mappings are synced. */
    override fun resolveSymbolWithVersions(symbol: String, isin: String, exchange: String): Single<String> =
        Completable.fromAction(::syncUnlessLoading).andThen(loadingStateSubject
            .filter(TradingCentralMappingManagerImplXmSymbolIdleFilter)
            .firstOrError())
            .flatMap(TradingCentralMappingManagerImplXmSymbolLookup(this, symbol, exchange, isin))
}
