/*
 * Gson model wrapping the account's watchlists under the JSON key mAccountWatchlists.
 */
package com.xm.webTrader.models.internal.watchlist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WatchlistsList {

    @SerializedName("mAccountWatchlists")
    private List<WatchlistItem> mWatchlists;

    public WatchlistsList(ArrayList arrayList) {
        // Stored by reference, so later changes to the caller's list show through getWatchlists
        // and toString.
        mWatchlists = arrayList;
    }

    public final List getWatchlists() {
        return mWatchlists;
    }

    @Override
    public final String toString() {
        return "WatchlistsList{mWatchlists=" + mWatchlists + '}';
    }
}
