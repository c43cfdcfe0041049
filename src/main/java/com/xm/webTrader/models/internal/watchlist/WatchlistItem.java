/*
 * Gson model of one watchlist, mapped from the JSON keys mWatchlistId and mWatchlistName.
 */
package com.xm.webTrader.models.internal.watchlist;

import com.google.gson.annotations.SerializedName;

public class WatchlistItem {

    @SerializedName("mWatchlistName")
    private String mName;

    @SerializedName("mWatchlistId")
    private long mId;

    /**
     * Sets only the id; the name stays null unless Gson fills it.
     */
    public WatchlistItem(long id) {
        mId = id;
    }

    public final long getId() {
        return mId;
    }

    public final String getName() {
        return mName;
    }
}
