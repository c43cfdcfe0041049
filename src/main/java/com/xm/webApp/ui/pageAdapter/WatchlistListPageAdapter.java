/*
 * Builds one WatchlistFragment page for each entry in watchlists. The page receives that
 * watchlist's id as a long argument keyed by WatchlistFragment.TAG and uses its name as the page
 * title.
 */
package com.xm.webapp.ui.pageAdapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.xm.webTrader.models.external.watchlist.WatchlistModel;
import com.xm.webapp.fragment.WatchlistFragment;

import java.util.ArrayList;

public class WatchlistListPageAdapter extends RegisteredFragmentStatePagerAdapter {

    /**
     * Must be assigned before the pager queries the adapter, since the count, the pages and the
     * titles all index into it.
     */
    public ArrayList<WatchlistModel> watchlists;

    public WatchlistListPageAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public final Fragment getItem(int position) {
        // Position maps directly to list index, so reordering the list changes which watchlist
        // each position shows.
        long watchlistId = watchlists.get(position).getId();

        final Bundle arguments = new Bundle();
        arguments.putLong(WatchlistFragment.TAG, watchlistId);
        final Fragment fragment = new WatchlistFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final int getCount() {
        return watchlists.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return watchlists.get(position).getName();
    }
}
