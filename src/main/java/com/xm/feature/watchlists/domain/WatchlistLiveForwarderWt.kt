/*
 * Copies each web-trader update for one watchlist into the facade's cached live data for that id,
 * but only while the remote config disables the API gateway; an uncached id drops the update.
 */
package com.xm.feature.watchlists.domain

import androidx.lifecycle.Observer
import com.xm.webTrader.models.external.NetworkResource
import com.xm.webTrader.models.external.watchlist.WatchlistModel

internal class WatchlistLiveForwarderWt(
    private val main: WatchlistRepositoryFacade,
    private val id: Long) :
    Observer<NetworkResource<WatchlistModel>> {

    override fun onChanged(networkResource: NetworkResource<WatchlistModel>) {
        if (!main.remoteConfig.isApiGwEnabled()) main.watchlistLiveById.get(id)?.value = networkResource
    }
}
