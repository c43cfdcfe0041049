/*
 * Adapts a gateway-backed watchlist store to the WatchlistRepository interface and mirrors its
 * cached state into main-thread LiveData. Each mutation runs a gateway Rx call on the IO
 * scheduler, republishes the gateway's lists from completion hooks, then reports to an
 * XmSubscriber on the UI scheduler. Two pieces of state are shared: one LiveData for the whole
 * list and a per-id cache of LiveData, always accessed while synchronized on that cache. Once a
 * non-null user appears, the class also observes the socket status and reloads or refreshes
 * watchlists when the socket config allows it. Gateway errors for a missing watchlist or
 * mismatched symbols either drop a cache entry or start a full reload.
 */
package com.xm.feature.watchlists.domain


import javax.inject.Inject
import android.os.Handler
import android.os.Looper
import android.util.LongSparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.trading.common.net.NetworkError
import com.trading.common.net.extractApiError
import com.trading.core.streams.MainThreadLiveData
import com.trading.core.util.orElse
import com.xm.contract.feature_watchlists.WatchlistsGwConfig
import com.xm.contract.feature_websocket.model.WebSocketStatus
import com.xm.contract.feature_websocket.wtclient.WatchlistSocketClient
import com.xm.feature.watchlists.data.network.WatchlistApiError
import com.xm.feature.watchlists.data.network.entities.SymbolIdentifier
import com.xm.feature.watchlists.data.network.entities.WatchlistId
import com.xm.webApp.OnWatchlistSymbolsUpdatedWithDetails
import com.xm.webApp.OnWatchlistsUpdated
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.watchlists.WatchlistRepository
import com.xm.webTrader.models.external.NetworkResource
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webTrader.models.external.watchlist.WatchlistModel
import com.xm.webTrader.network.XmSubscriber
import com.xm.webtraderutils.models.WebTraderException
import com.xm.webtraderutils.models.external.exception.GeneralException
import com.xm.webtraderutils.models.external.exception.ServerException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import java.util.UUID
import javax.inject.Singleton
import timber.log.Timber
import com.trading.core.di.qualifier.UIScheduler
import com.trading.core.di.qualifier.IOScheduler

/**
 * A singleton, so the forever-observers registered in init stay attached for the life of the
 * process.
 */
@Singleton
class WatchlistRepositoryTransformer @Inject constructor(
    private val watchlistsRepositoryAPIGW: WatchlistsRepositoryAPIGW,
    userManager: UserManager,
    private val watchlistSocketClient: WatchlistSocketClient,
    @UIScheduler private val uiScheduler: Scheduler,
    @IOScheduler private val ioScheduler: Scheduler,
    private val remoteConfig: WatchlistsGwConfig,
) : WatchlistRepository, Observer<WebSocketStatus> {

    /**
     * Main-looper handler passed to the list LiveData and to every per-id LiveData that
     * observeWatchlist creates.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val watchlistsLiveData = MainThreadLiveData<NetworkResource<List<WatchlistModel>>>(handler)
    override fun getWatchlistsLiveData(): LiveData<NetworkResource<List<WatchlistModel>>> = watchlistsLiveData

    /**
     * LongSparseArray is not thread-safe, so every read and write below is wrapped in synchronized
     * on this array. Entries are created lazily by observeWatchlist, removed on deletion or a
     * not-found error, and cleared by destroy and reloadWatchlists.
     */
    private val liveDataByWatchlistId = LongSparseArray<MainThreadLiveData<NetworkResource<WatchlistModel>>>()

    init {
        // distinctUntilChanged stops repeated emissions of the same user from re-running the
        // block. LiveData ignores a second observeForever with the same observer, so a later login
        // adds no second status subscription.
        userManager.userState.distinctUntilChanged().observeForever { user ->
            if (user != null) {
                watchlistSocketClient.statusLiveData.observeForever(this)
            }
        }
    }

    override fun getCurrentWatchlist(): WatchlistModel? {
        return watchlistsRepositoryAPIGW.getWatchlist()
    }

    override fun validateWatchlist(
        watchlistModel: WatchlistModel,
        wlConfig: WatchlistsGwConfig.WLConfig
    ): Boolean {
        // When gateway watchlists are enabled, only ENABLED on the first list entry consults
        // allowedMap. For example, the model at index 0 uses allowedMap[key], defaulting to true.
        // At index 2, or with no list value yet (null != 0), it is simply true. Any other config
        // reads allowedMap with the same default. Otherwise the model's own isConfigAllowed
        // decides.
        val configEnabled= if (remoteConfig.isWatchlistsEnabled()){

            when(wlConfig){
                // The first watchlist is only checked against the remote config; all others stay enabled
                WatchlistsGwConfig.WLConfig.ENABLED ->
                    if (watchlistsLiveData.value?.data?.indexOf(watchlistModel) != 0) true
                    else remoteConfig.allowedMap.getOrDefault(wlConfig.key, true)

                else -> remoteConfig.allowedMap.getOrDefault(wlConfig.key, true)
            }
        }
        else{
            watchlistModel.isConfigAllowed(wlConfig)
        }
        return configEnabled
    }

    override fun destroy() {
        // Clears both the per-id LiveData cache and the gateway's state. The list LiveData keeps
        // its last value.
        synchronized(liveDataByWatchlistId) { liveDataByWatchlistId.clear() }
        watchlistsRepositoryAPIGW.clear()
    }

    override fun fetchWatchlists(userModel: UserModel) {
        // Nothing to do
    }

    override fun deleteWatchlist(watchlistId: Long) {
        watchlistsRepositoryAPIGW.selectWatchlist(watchlistId)
    }

    override fun createWatchlist(name: String, callback: XmSubscriber<Any?>) {

        // doOnSuccess runs before observeOn, so the list is republished on the IO thread before
        // the callback sees the created result.
        watchlistsRepositoryAPIGW.createWatchlist(name)
            .doOnSuccess {
                watchlistsLiveData.value = NetworkResource.success(watchlistsRepositoryAPIGW.getWatchlists())
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                {
                    callback.onSuccess(it)
                },
                {
                    callback.onError(it.toWebTraderException())
                }
            )

    }


    /**
     * Each id is wrapped in WatchlistId in the given order and sent as a reorder. The callback
     * always receives true, not data from the call.
     */
    override fun addSymbols(watchlistIds: ArrayList<Long>, callback: XmSubscriber<Any?>) {

        val ids = watchlistIds.map { WatchlistId(it) }

        watchlistsRepositoryAPIGW.reorderWatchlists(ids)
            .doOnComplete {
                watchlistsLiveData.value = NetworkResource.success(watchlistsRepositoryAPIGW.getWatchlists())
            }
            .subscribeWithCallback(callback, true)
    }

    override fun removeSymbols(
        watchlistId: Long,
        symbolIds: ArrayList<Int>,
        callback: XmSubscriber<Any?>
    ) {
        // Symbol ids are wrapped in order and sent as the new symbol order. On completion both the
        // list and the per-id LiveData are refreshed; observeWatchlist creates the per-id entry if
        // none exists.
        val symbols = symbolIds.map { SymbolIdentifier(it) }
        watchlistsRepositoryAPIGW.reorderWatchlistSymbols(watchlistId, symbols)
            .doOnComplete {
                watchlistsLiveData.value = NetworkResource.success(watchlistsRepositoryAPIGW.getWatchlists())
                watchlistsRepositoryAPIGW.getWatchlistById(watchlistId)?.let {
                    observeWatchlist(watchlistId).value = NetworkResource.success(it)
                }
            }
            .attachErrorHandler(watchlistId)
            .subscribeWithCallback(callback, true)

    }

    override fun updateWatchlist(
        watchlistId: Long,
        symbolName: String,
        callback: XmSubscriber<Any?>
    ) {
        // Only one of doOnComplete and the error handler's doOnError fires. Success refreshes the
        // list and the watchlist; failure goes through attachErrorHandler and then the callback's
        // onError.
        watchlistsRepositoryAPIGW.addSymbolToWatchlist(watchlistId, symbolName).doOnComplete {
            watchlistsLiveData.value = NetworkResource.success(watchlistsRepositoryAPIGW.getWatchlists())
            watchlistsRepositoryAPIGW.getWatchlistById(watchlistId)?.let {
                observeWatchlist(watchlistId).value = NetworkResource.success(it)
            }
        }
            .attachErrorHandler(watchlistId)
            .subscribeWithCallback(callback, true)
    }

    fun addSymbolToWatchlist(
        watchlistId: Long,
        symbolName: String,
        callback: XmSubscriber<Any?>
    ) {
        // Unlike updateWatchlist, this refreshes only the per-id LiveData, not the whole list.
        watchlistsRepositoryAPIGW.addSymbolToWatchlist(watchlistId, symbolName).doOnComplete {
            watchlistsRepositoryAPIGW.getWatchlistById(watchlistId)?.let {
                observeWatchlist(watchlistId).value = NetworkResource.success(it)
            }
        }
            .attachErrorHandler(watchlistId)
            .subscribeWithCallback(callback, true)
    }

    fun removeSymbolFromWatchlist(
        watchlistId: Long,
        symbolName: String,
        callback: XmSubscriber<Any?>
    ) {
        // The two doOnComplete hooks run in the order attached: first the list is republished,
        // then the single watchlist.
        watchlistsRepositoryAPIGW.removeSymbolFromWatchlist(watchlistId, symbolName).doOnComplete {
            watchlistsLiveData.value = NetworkResource.success(watchlistsRepositoryAPIGW.getWatchlists())
        }
            .doOnComplete {
                watchlistsRepositoryAPIGW.getWatchlistById(watchlistId)?.let {
                    observeWatchlist(watchlistId).value = NetworkResource.success(it)
                }
            }
            .attachErrorHandler(watchlistId)
            .subscribeWithCallback(callback, true)
    }

    /** The interface's updateWatchlistSymbol renames the watchlist (as the web trader's does). */
    override fun updateWatchlistSymbol(
        watchlistId: Long,
        newName: String,
        callback: XmSubscriber<Any?>
    ) {
        // The callback value passed below is read from the gateway when the chain is built, before
        // the rename runs. The callback therefore receives the model as it was then, or null.
        watchlistsRepositoryAPIGW.renameWatchlist(watchlistId, newName).doOnComplete {
            watchlistsLiveData.value = NetworkResource.success(watchlistsRepositoryAPIGW.getWatchlists())
        }
            .doOnComplete {
                watchlistsRepositoryAPIGW.getWatchlistById(watchlistId)?.let {
                    observeWatchlist(watchlistId).value = NetworkResource.success(it)
                }
            }
            .attachErrorHandler(watchlistId)
            .subscribeWithCallback(callback, watchlistsRepositoryAPIGW.getWatchlistById(watchlistId))
    }

    /**
     * Get-or-create under the lock. The same id always yields the same instance until it is
     * removed or cleared, so values set by the mutation methods reach observers already attached
     * to it.
     */
    override fun observeWatchlist(watchlistId: Long): MainThreadLiveData<NetworkResource<WatchlistModel>> {
        val watchlistModelLiveData = synchronized(liveDataByWatchlistId) {
            liveDataByWatchlistId.get(watchlistId).orElse {
                MainThreadLiveData<NetworkResource<WatchlistModel>>(handler).also { trackedWatchlistLiveData ->
                    liveDataByWatchlistId.put(watchlistId, trackedWatchlistLiveData)
                }
            }
        }
        return watchlistModelLiveData
    }

    override fun getWatchlistById(watchlistId: Long): WatchlistModel? {
        return watchlistsRepositoryAPIGW.getWatchlistById(watchlistId)
    }

    override fun loadWatchlistSymbols(
        watchlistId: Long,
        callback: XmSubscriber<Any?>
    ) {
        // The model is captured before the deletion runs and handed to the callback as its success
        // value. On completion the id's cache entry is dropped and the list is republished.
        val watchlist = watchlistsRepositoryAPIGW.getWatchlistById(watchlistId)
        watchlistsRepositoryAPIGW.deleteWatchlist(watchlistId)
            .doOnComplete {
                synchronized(liveDataByWatchlistId) { liveDataByWatchlistId.remove(watchlistId) }
                watchlistsLiveData.value = NetworkResource.success(watchlistsRepositoryAPIGW.getWatchlists())
            }
            .attachErrorHandler(watchlistId)
            .subscribeWithCallback(callback, watchlist)

    }

    override fun getWatchlists(): List<WatchlistModel> {
        return watchlistsRepositoryAPIGW.getWatchlists()
    }

    fun isWatchlistsEmpty(): Boolean {
        // Reads the LiveData, not the gateway. It returns true before any value is set, while
        // loading (data is null) and for an empty list.
        return watchlistsLiveData.value?.data.isNullOrEmpty()
    }

    override fun hasWatchlists(): Boolean = !isWatchlistsEmpty()

    /** The symbol names of the selected watchlist (none when nothing is selected). */
    override fun getSelectedWatchlistSymbolNames(): List<String> =
        getCurrentWatchlist()?.symbolList.orEmpty()

    /** The interface's setDefaultWatchlist adds the symbol to the watchlist (as the web trader's does). */
    override fun setDefaultWatchlist(watchlistId: Long, symbolName: String, callback: XmSubscriber<Any?>) =
        addSymbolToWatchlist(watchlistId, symbolName, callback)

    /** The interface's renameWatchlist removes the symbol (the watchlist screen's row removal, as the web trader's does). */
    override fun renameWatchlist(watchlistId: Long, symbolName: String, callback: XmSubscriber<Any?>) =
        removeSymbolFromWatchlist(watchlistId, symbolName, callback)

    override fun removeSymbol(watchlistId: Long, symbolName: String, callback: XmSubscriber<Any?>) =
        removeSymbolFromWatchlist(watchlistId, symbolName, callback)

    override fun setWatchlistsUpdatedListener(onWatchlistsUpdated: OnWatchlistsUpdated) {
        // The listener is registered first. Then the current gateway list is published at once, so
        // observers get a value without waiting for an update.
        watchlistsRepositoryAPIGW.registerWatchlistsListener(onWatchlistsUpdated)
        watchlistsLiveData.value = NetworkResource.success(watchlistsRepositoryAPIGW.getWatchlists())
    }

    override fun setSymbolsUpdatedWithDetailsListener(onWatchlistSymbolsUpdatedWithDetails: OnWatchlistSymbolsUpdatedWithDetails) {
        watchlistsRepositoryAPIGW.registerSymbolsListener(onWatchlistSymbolsUpdatedWithDetails)

        // The per-id LiveData is created even when the gateway has no such watchlist. A value is
        // set only when one is found.
        val watchlistLiveData = observeWatchlist(onWatchlistSymbolsUpdatedWithDetails.getWatchlistId())

        watchlistsRepositoryAPIGW.getWatchlistById(onWatchlistSymbolsUpdatedWithDetails.getWatchlistId())?.let {
            watchlistLiveData.value = NetworkResource.success(it)
        }
    }

    override fun onChanged(webSocketStatus: WebSocketStatus) {
        // Status changes are ignored unless the socket config is enabled. For state 2, an empty
        // gateway cache triggers a full reload (with a loading emission); otherwise
        // refreshWatchlists is called and this LiveData is left as is. State 3 always reloads. Any
        // other state does nothing.
        if (remoteConfig.isWatchlistSocketEnabled()) {
            when (webSocketStatus.state) {
                2 -> {
                    if (watchlistsRepositoryAPIGW.getWatchlists().isEmpty()) {
                        reloadWatchlists()
                    } else {
                        watchlistsRepositoryAPIGW.refreshWatchlists()
                    }
                }
                3 -> reloadWatchlists()
                else -> {
                    // ignore
                }
            }
        }
    }

    private fun reloadWatchlists() {
        // Clearing the cache means later observeWatchlist calls get fresh LiveData. Holders of old
        // instances stop receiving updates.
        synchronized(liveDataByWatchlistId) { liveDataByWatchlistId.clear() }
        // loading(null) is cast to the list type so it can be set on the list LiveData.
        watchlistsLiveData.value = NetworkResource.loading(null) as NetworkResource<List<WatchlistModel>>
        watchlistsRepositoryAPIGW.fetchWatchlists()
            .doOnSuccess {
                watchlistsLiveData.value = NetworkResource.success(watchlistsRepositoryAPIGW.getWatchlists())
            }.doOnError {
                // Failure publishes an ERROR resource with no data and the throwable's message.
                // The subscribe error consumer below only logs, so the error is handled.
                watchlistsLiveData.value = NetworkResource(NetworkResource.Status.ERROR, null, it.message)
            }
            .subscribeOn(ioScheduler).observeOn(uiScheduler).subscribe({
                Timber.d("Success! $it")
            }, {
                Timber.d(it)
            })
    }

    private fun Completable.attachErrorHandler(watchlistId: Long): Completable {
        // Side effects only: the error still reaches the callback through subscribeWithCallback.
        return this.doOnError {

            // A missing watchlist drops its cached LiveData and republishes the gateway's current
            // list.
            if (it.extractApiError() == WatchlistApiError.WatchlistNotFound) {
                synchronized(liveDataByWatchlistId) { liveDataByWatchlistId.remove(watchlistId) }
                watchlistsLiveData.value = NetworkResource.success(watchlistsRepositoryAPIGW.getWatchlists())
            } else if (it.extractApiError() == WatchlistApiError.SymbolsNotMatch) {
                // Symbols are out of sync, so all watchlists are loaded again
                val uuid = UUID.randomUUID()
                // Goes through deleteWatchlistByUuid, which reloads everything regardless of the
                // UUID passed.
                deleteWatchlistByUuid(uuid)
            }

        }
    }


    override fun deleteWatchlistByUuid(correlationId: UUID) {
        reloadWatchlists()
    }

    override fun deleteSymbolByUuid(correlationId: UUID) {
        // Reloads only when the list LiveData has never received a value. Once any resource
        // (loading, success or error) is set, this does nothing.
        if (watchlistsLiveData.value == null) {
            reloadWatchlists()
        }
    }

    override fun clearWatchlist(watchlistId: Long) {
        reloadWatchlists()
    }

    /**
     * Client network errors become ServerException. Any other throwable becomes a generic
     * exception carrying its message, or empty text when it has none.
     */
    private fun Throwable.toWebTraderException(): WebTraderException {
        return when (this) {
            is NetworkError.ClientError -> ServerException.fromNetworkError(this)
            else -> GeneralException("ERROR.GENERIC", this.message ?: "")
        }
    }

    /**
     * Shared tail for the Completable mutations. Work runs on the IO scheduler, the callback runs
     * on the UI scheduler with the caller-chosen value, and errors are converted first.
     */
    private fun Completable.subscribeWithCallback(
        callback: XmSubscriber<Any?>,
        value: Any?,
    ) {
        this.subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({
                callback.onSuccess(value)
            }, {
                callback.onError(it.toWebTraderException())
            })
    }

}
