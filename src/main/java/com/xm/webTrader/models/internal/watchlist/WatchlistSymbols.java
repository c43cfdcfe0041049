/*
 * Gson model holding a watchlist's symbols, mapped from the JSON key mWatchlistSymbolStateInfo.
 */
package com.xm.webTrader.models.internal.watchlist;

import com.google.gson.annotations.SerializedName;
import com.xm.contract.feature_symbols.models.internal.WatchlistSymbol;

import java.util.List;

public class WatchlistSymbols {

    @SerializedName("mWatchlistSymbolStateInfo")
    private List<WatchlistSymbol> mSymbols;

    public final List getSymbols() {
        // Returns the stored list itself, not a copy; it is null if the JSON lacked the key.
        return mSymbols;
    }
}
