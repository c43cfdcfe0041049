/*
 * Routes each watchlist call to either the API-gateway repository or the web-trader repository,
 * chosen afresh on every call from the remote config flag. Both repositories are fetched and
 * destroyed together, and their live data are merged so that only the selected one's emissions
 * reach observers. A dirty flag makes hasWatchlists report true. A switch of repository, a
 * set-default call or a successful rename or symbol removal raises it, and clearWatchlist or
 * deleteWatchlistByUuid lowers it. Per-id watchlist streams are cached here and filled by the two
 * forwarder classes.
 */
package com.xm.feature.watchlists.domain


import javax.inject.Inject
import android.util.LongSparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.trading.core.util.orElse
import com.xm.contract.feature_watchlists.WatchlistsGwConfig
import com.xm.webApp.OnWatchlistSymbolsUpdatedWithDetails
import com.xm.webApp.OnWatchlistsUpdated
import com.xm.webTrader.managers.watchlists.WatchlistRepository
import com.xm.webTrader.managers.watchlists.WatchlistRepositoryImpl
import com.xm.webTrader.models.external.NetworkResource
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webTrader.models.external.watchlist.WatchlistModel
import com.xm.webTrader.network.XmSubscriber
import java.util.UUID
import javax.inject.Singleton

@Singleton
class WatchlistRepositoryFacade @Inject constructor(
    val watchlistRepositoryApiGW: WatchlistRepositoryTransformer,
    val remoteConfig: WatchlistsGwConfig,
    val watchlistRepositoryWT: WatchlistRepositoryImpl
) : WatchlistRepository {
    /**
     * Holds the flag value seen by the last selectRepository call; a mismatch with the current
     * value marks a switch of repository.
     */
    private var lastUsesApiGw = remoteConfig.isApiGwEnabled()
    /**
     * Starts true when the gateway is enabled at construction, so hasWatchlists reports true until
     * clearWatchlist or deleteWatchlistByUuid lowers it.
     */
    private var dirty = remoteConfig.isApiGwEnabled()
    private val watchlistsLive: MediatorLiveData<NetworkResource<List<WatchlistModel>>> = MediatorLiveData()
    /**
     * Caches the per-id streams built by observeWatchlist. It is public because the forwarders
     * write through it, and a missing entry makes them drop updates.
     */
    val watchlistLiveById = LongSparseArray<MutableLiveData<NetworkResource<WatchlistModel>>>()

    init {
        // only the repository currently selected by the remote config feeds the merged live data
        watchlistsLive.addSource(watchlistRepositoryApiGW.getWatchlistsLiveData()) {
            // The flag is checked when the value arrives, so after a switch nothing is re-emitted
            // until the newly selected repository emits again.
            if (remoteConfig.isApiGwEnabled()) watchlistsLive.value = it
        }
        watchlistsLive.addSource(watchlistRepositoryWT.getWatchlistsLiveData()) {
            if (!remoteConfig.isApiGwEnabled()) watchlistsLive.value = it
        }
    }

    override fun getCurrentWatchlist() = selectRepository().currentWatchlist

    override fun deleteWatchlist(watchlistId: Long) = selectRepository().deleteWatchlist(watchlistId)

    override fun getSelectedWatchlistSymbolNames(): List<String> = selectRepository().selectedWatchlistSymbolNames

    override fun setSymbolsUpdatedWithDetailsListener(onWatchlistSymbolsUpdatedWithDetails: OnWatchlistSymbolsUpdatedWithDetails) {
        selectRepository().setSymbolsUpdatedWithDetailsListener(onWatchlistSymbolsUpdatedWithDetails)
    }

    override fun destroy() {
        watchlistRepositoryWT.destroy()
        watchlistRepositoryApiGW.destroy()
    }

    override fun setWatchlistsUpdatedListener(onWatchlistsUpdated: OnWatchlistsUpdated) {
        selectRepository().setWatchlistsUpdatedListener(onWatchlistsUpdated)
    }

    override fun fetchWatchlists(userModel: UserModel) {
        // Both repositories fetch regardless of the flag, so the unselected one's live data keeps
        // updating and the merged stream filters it out.
        watchlistRepositoryWT.fetchWatchlists(userModel)
        watchlistRepositoryApiGW.fetchWatchlists(userModel)
    }

    override fun renameWatchlist(watchlistId: Long, symbolName: String, callback: XmSubscriber<Any>) {
        // The wrapper runs the caller's callback first and then sets dirty, on success only; a
        // failure leaves dirty unchanged.
        selectRepository().renameWatchlist(watchlistId, symbolName, WatchlistSubscriberWrapper(callback, { dirty = true }, null))
    }

    override fun addSymbols(watchlistIds: ArrayList<Long>, callback: XmSubscriber<Any>) {
        selectRepository().addSymbols(watchlistIds, callback)
    }

    override fun validateWatchlist(watchlistModel: WatchlistModel, wlConfig: WatchlistsGwConfig.WLConfig) = selectRepository().validateWatchlist(watchlistModel, wlConfig)

    override fun createWatchlist(name: String, callback: XmSubscriber<Any>) {
        selectRepository().createWatchlist(name, callback)
    }

    /**
     * Resets dirty and drops every cached per-id live data, so the next observeWatchlist builds a
     * new one.
     */
    override fun deleteWatchlistByUuid(correlationId: UUID) {
        dirty = false
        selectRepository().deleteWatchlistByUuid(correlationId)
        // Forwarders on earlier mediators look the id up on every update, so they write into
        // whatever entry is cached at that time, or nowhere if there is none.
        watchlistLiveById.clear()
    }

    override fun getWatchlistsLiveData(): LiveData<NetworkResource<List<WatchlistModel>>> = watchlistsLive

    override fun getWatchlists(): List<WatchlistModel> = selectRepository().watchlists

    fun selectRepository(): WatchlistRepository {
        // The flag is read on every call, so a remote-config change takes effect on the next
        // delegated call.
        val watchlistRepository: WatchlistRepository = if (remoteConfig.isApiGwEnabled()) watchlistRepositoryApiGW else watchlistRepositoryWT
        // Example: with lastUsesApiGw false and the flag now true, this returns the gateway
        // repository, sets dirty and records true, so a later call with the same flag leaves dirty
        // alone.
        if (lastUsesApiGw != remoteConfig.isApiGwEnabled()) {
            dirty = true
        }
        lastUsesApiGw = remoteConfig.isApiGwEnabled()
        return watchlistRepository
    }

    override fun removeSymbols(watchlistId: Long, symbolIds: ArrayList<Int>, callback: XmSubscriber<Any>) {
        // As with rename, dirty is raised only after the removal succeeds.
        selectRepository().removeSymbols(watchlistId, symbolIds, WatchlistSubscriberWrapper(callback, { dirty = true }, null))
    }

    override fun removeSymbol(watchlistId: Long, symbolName: String, callback: XmSubscriber<Any>) {
        selectRepository().removeSymbol(watchlistId, symbolName, WatchlistSubscriberWrapper(callback, { dirty = true }, null))
    }

    override fun getWatchlistById(watchlistId: Long) = selectRepository().getWatchlistById(watchlistId)

    override fun loadWatchlistSymbols(watchlistId: Long, callback: XmSubscriber<Any>) = selectRepository().loadWatchlistSymbols(watchlistId, callback)

    override fun observeWatchlist(watchlistId: Long): LiveData<NetworkResource<WatchlistModel>> {
        // Returns the cached stream for the id, or builds a mediator fed by both repositories and
        // caches it; each forwarder writes only while its own repository is selected.
        return watchlistLiveById.get(watchlistId).orElse {
            MediatorLiveData<NetworkResource<WatchlistModel>>().apply {
                addSource(
                    watchlistRepositoryApiGW.observeWatchlist(watchlistId),
                    WatchlistLiveForwarderApiGw(this@WatchlistRepositoryFacade, watchlistId)
                )
                addSource(
                    watchlistRepositoryWT.observeWatchlist(watchlistId),
                    WatchlistLiveForwarderWt(this@WatchlistRepositoryFacade, watchlistId)
                )
            }.also { watchlistLiveById.put(watchlistId, it) }
        }
    }

    override fun updateWatchlist(watchlistId: Long, newName: String, callback: XmSubscriber<Any>) = selectRepository().updateWatchlist(watchlistId, newName, callback)

    /**
     * The check short-circuits: a pending switch or dirty returns true without calling
     * selectRepository, so lastUsesApiGw is not updated in that case.
     */
    override fun hasWatchlists() = lastUsesApiGw != remoteConfig.isApiGwEnabled() || dirty || selectRepository().hasWatchlists()

    override fun setDefaultWatchlist(defaultWatchlistId: Long, symbolName: String, callback: XmSubscriber<Any>) {
        selectRepository().setDefaultWatchlist(defaultWatchlistId, symbolName, callback)
        // Unlike rename and the removals, dirty is raised at once, before the request completes
        // and whatever its outcome.
        dirty = true
    }

    override fun updateWatchlistSymbol(position: Long, symbolName: String, callback: XmSubscriber<Any>) {
        selectRepository().updateWatchlistSymbol(position, symbolName, callback)
    }

    override fun deleteSymbolByUuid(correlationId: UUID) {
        selectRepository().deleteSymbolByUuid(correlationId)
    }

    override fun clearWatchlist(watchlistId: Long) {
        // Lowered before delegating, so hasWatchlists falls back to the repository's own answer
        // until a switch or edit raises it again.
        dirty = false
        selectRepository().clearWatchlist(watchlistId)
    }
}
