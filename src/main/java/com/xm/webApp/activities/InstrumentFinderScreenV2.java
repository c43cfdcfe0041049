/*
 * Shows the symbol search screen. onCreate gets a SymbolFinderViewModel with showAll switched on,
 * then puts SymbolFinderFragmentV2 into the container and AccountInfoFragment into the bottom bar.
 * The options menu opens the search field at once, and every change to the query filters the view
 * model's adapter when it is a SymbolFinderAdapterV2. Collapsing the search field leaves the
 * screen through onBackPressed. A watchlist-capacity error event replaces each adapter row with
 * itself, so the rows are redrawn.
 */
package com.xm.webapp.activities;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;

import com.xm.logger.BugTracker;
import com.xm.webapp.R;
import com.xm.webapp.fragment.AccountInfoFragment;
import com.xm.webapp.fragment.SymbolFinderFragmentV2;
import com.xm.webapp.ui.adapter.SymbolFinderAdapterV2;
import com.xm.webapp.ui.adapter.XmAdapter2;
import com.xm.webapp.ui.models.internal.SymbolFinderRowUiModel;
import com.xm.webapp.ui.viewmodels.SymbolFinderViewModel;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class InstrumentFinderScreenV2 extends Hilt_InstrumentFinderScreenV2 {

    /**
     * Null until onCreate gets past the canHandleActivity check; the menu and message handlers
     * read its adapter.
     */
    public SymbolFinderViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_instrument_finder_screen_v2;
    }

    @Override
    public final BugTracker.ScreenTag getScreenTag() {
        return BugTracker.ScreenTag.INSTRUMENTS;
    }

    @Override
    public final String getScreenName() {
        return "symbols_search_screen";
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On an early return nothing else in onCreate runs: no view model, no drawer and no
        // fragments.
        if (!canHandleActivity(this)) return;
        viewModel = new ViewModelProvider(this).get(SymbolFinderViewModel.class);
        // Set straight after the view model is obtained, before either fragment is added.
        viewModel.showAll = true;

        setDrawerLayout(findViewById(R.id.layout_drawer_content));

        // Flushes pending data-binding updates before the fragments are added.
        binding.executePendingBindings();
        globalMethods.showFragment(getSupportFragmentManager(), new SymbolFinderFragmentV2(), R.id.container, false, false);
        globalMethods.showFragment(getSupportFragmentManager(), new AccountInfoFragment(), R.id.layout_bottom_bar, false, false);
    }

    // region menu
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_instrument_finder, menu);

        // Associate searchable configuration with the SearchView
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem3 = menu.findItem(R.id.action_search);
        if (searchItem3 != null) {
            // Expanding at once opens the search field as soon as the menu is built, without a
            // tap.
            searchItem3.expandActionView();
            searchItem3.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    // Collapsing the field means leaving the screen; returning true lets the
                    // collapse go ahead.
                    onBackPressed();
                    return true;
                }
            });

            final SearchView searchView = (SearchView) searchItem3.getActionView();
            // Searchable info is set only when the search service is available; the query listener
            // below is attached either way.
            if (searchManager != null) {
                searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            }
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    // Returning false leaves submit to the SearchView's default handling;
                    // filtering happens on each text change instead.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    final XmAdapter2<?, ?> adapter = viewModel.adapter;
                    // Filter.filter runs asynchronously, so fast typing queues several filters. If
                    // the adapter is not a SymbolFinderAdapterV2, the query is ignored.
                    if (adapter instanceof SymbolFinderAdapterV2) ((SymbolFinderAdapterV2) adapter).getFilter().filter(s);
                    return false;
                }
            });
        }

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                // Consumes the search item here so it never reaches the superclass handler.
                return true;
            default: break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onMessageEvent(String event) {
        // Matched by exact string equality; every other event goes to the superclass.
        if ("error.watchlists.reachedMaximumSymbolCapacity".equals(event)) {
            final XmAdapter2<?, ?> adapter = viewModel.adapter;
            if (adapter instanceof SymbolFinderAdapterV2) {
                final SymbolFinderAdapterV2 adapterV2 = (SymbolFinderAdapterV2) adapter;
                // refresh every row after the watchlist capacity error
                for (final SymbolFinderRowUiModel item : adapterV2.items) adapterV2.replaceItem(item);
            }
        } else super.onMessageEvent(event);
    }
}
