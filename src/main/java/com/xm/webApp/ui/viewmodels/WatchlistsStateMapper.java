/*
 * Runs on each watchlist-list emission inside WatchlistListVM.getWatchlists. It passes the
 * resource through unchanged and, as a side effect, updates the view model's edit mode and
 * selectedIndex.
 */
package com.xm.webapp.ui.viewmodels;

import com.xm.webTrader.models.external.NetworkResource;
import com.xm.webTrader.models.external.watchlist.WatchlistModel;
import com.xm.webapp.utils.CommonUtils;

import java.util.List;

import kotlin.jvm.functions.Function1;

class WatchlistsStateMapper implements Function1<NetworkResource<List<WatchlistModel>>, NetworkResource<List<WatchlistModel>>> {

    public final WatchlistListVM viewModel;


    public WatchlistsStateMapper(WatchlistListVM viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final NetworkResource<List<WatchlistModel>> invoke(NetworkResource<List<WatchlistModel>> networkResources) {
        // A successful, non-empty list makes edit mode available unless it is already in use;
        // loading, error or empty results disable it.
        if (networkResources.status == NetworkResource.Status.SUCCESS
                && !CommonUtils.isNullOrEmpty(networkResources.data)) {
            if (!viewModel.editModeState.editing) {
                viewModel.setEditModeState(WatchlistListVM.EditModeToggleState.ENABLED);
            }
        } else {
            viewModel.setEditModeState(WatchlistListVM.EditModeToggleState.DISABLED);
            return networkResources;
        }

        List<WatchlistModel> wlms = networkResources.data;
        for (int i = 0; i < wlms.size(); i++) {
            WatchlistModel wlm = wlms.get(i);
            // The current watchlist is matched by reference, not by id, so only the very same
            // object counts.
            if (viewModel.repository.getCurrentWatchlist() == wlm) {
                viewModel.selectedIndex = i;
                break;
            }
        }
        return networkResources;
    }

}
