/*
 * Drives the watchlist tabs screen: it exposes the repository's watchlist list as LiveData, tracks
 * an edit mode that is off, available or in use, and sends one-shot Event values through its
 * MutableLiveData fields for the screen to act on. getWatchlists wraps the repository stream with
 * WatchlistsStateMapper, which calls back into setEditModeState and sets selectedIndex on each
 * emission. setEditModeState keeps the tab layout model and the edit toolbar model in step with
 * the state. setViewMode saves the toolbar's 0-or-1 selection to shared preferences and dims the
 * side not chosen. getWatchlist, moveWatchlist and canDeleteWatchlist read the current value of
 * watchlists, so getWatchlists must have run and emitted first.
 */
package com.xm.webapp.ui.viewmodels;


import com.xm.webapp.R;
import javax.inject.Inject;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.trading.core.streams.Event;
import com.xm.contract.feature_watchlists.WatchlistsGwConfig;
import com.xm.feature.manage_accounts.ManageAccountsService;
import com.xm.webTrader.managers.RBAManager;
import com.xm.webTrader.managers.RFRAdvancedManager;
import com.xm.webTrader.managers.UserManager;
import com.xm.webTrader.managers.config.ConfigManager;
import com.xm.webTrader.managers.watchlists.WatchlistRepository;
import com.xm.webTrader.models.external.NetworkResource;
import com.xm.webTrader.models.external.watchlist.WatchlistModel;
import com.xm.webapp.managers.XmSharedPreference;
import com.xm.webapp.ui.presenters.EmptyStatePresenter;
import com.xm.webapp.ui.presenters.ErrorStatePresenter;
import com.xm.webapp.ui.presenters.WatchlistsEditModeToolbarPresenter;
import com.xm.webapp.ui.uimodels.WatchlistActionsUM;
import com.xm.webapp.ui.uimodels.WatchlistsEditModeToolbarUM;
import com.xm.webapp.views.custom.tablayout.WatchlistListTabLayoutUM;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@HiltViewModel
public class WatchlistListVM extends AndroidViewModel implements WatchlistsEditModeToolbarPresenter, ErrorStatePresenter, EmptyStatePresenter {

    @NonNull
    public final MutableLiveData<Event<WatchlistListTabLayoutUM>> tabLayoutEvents = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Boolean> editModeEnabled = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Event<EditModeToggleState>> editModeEvents = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Event> snackbarEvents = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Event> refreshEvents = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Event> navigationEvents = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Event> dialogEvents = new MutableLiveData<>();
    /**
     * Carries the new selection from setViewMode; postValue lets it be set from any thread.
     */
    @NonNull
    public final MutableLiveData<Integer> tabSelectionEvents = new MutableLiveData<>();

    @NonNull
    public final MutableLiveData<Event> deleteEvents = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Event> errorEvents = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Event> reorderEvents = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Event> renameEvents = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Event<Integer>> dismissEvents = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Event> createEvents = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Event> selectionEvents = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Event> infoEvents = new MutableLiveData<>();
    /**
     * The screen opens the additional profile details (clickEvents) or the default deposit page
     * (defaultUrlEvents) on these, as XmActivity.handleRfrEvent does for the RFR/RBA checks.
     */
    @NonNull
    public final MutableLiveData<Event> clickEvents = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Event> defaultUrlEvents = new MutableLiveData<>();

    /**
     * Null until getWatchlists first runs; the accessors below read its value without a null
     * check.
     */
    @Nullable
    public MediatorLiveData<NetworkResource<List<WatchlistModel>>> watchlists;
    /**
     * Set by the mapping in WatchlistsStateMapper. It keeps its previous value when no entry
     * matches the current watchlist.
     */
    public int selectedIndex;
    public WatchlistActionsUM actionsUM;
    /**
     * A tab's actions icon was tapped: the screen opens the actions sheet for that watchlist.
     */
    @NonNull
    public final MutableLiveData<Event<WatchlistModel>> openActionsEvent = new MutableLiveData<>();

    @NonNull
    public final WatchlistRepository repository;
    @NonNull
    public final ConfigManager configManager;
    @NonNull
    public final WatchlistListTabLayoutUM tabLayout;
    @NonNull
    public final WatchlistsEditModeToolbarUM toolbarState;
    @NonNull
    public final ManageAccountsService accountsService;
    @NonNull
    public final RFRAdvancedManager rfrManager;
    @NonNull
    public final RBAManager rbaManager;
    @NonNull
    public final UserManager userManager;
    @NonNull
    public final XmSharedPreference preferences;

    /**
     * Assigned in the constructor, so it is never null afterwards; WatchlistsStateMapper reads its
     * editing flag.
     */
    public EditModeToggleState editModeState;

    /**
     * Only EDITING has editing set, so DISABLED and ENABLED lay out the tabs and toolbar the same
     * way. They differ only in editModeState and in the value sent on editModeEvents, and
     * WatchlistsStateMapper switches between them.
     */
    public enum EditModeToggleState {
        DISABLED(false),
        ENABLED(false),
        EDITING(true);

        public final boolean editing;

        EditModeToggleState(boolean editing) {
            this.editing = editing;
        }
    }

    @Inject
    public WatchlistListVM(@NonNull Application app,
                           @NonNull XmSharedPreference preferences,
                           @NonNull WatchlistRepository repository,
                           @NonNull ConfigManager configManager,
                           @NonNull ManageAccountsService accountsService,
                           @NonNull RFRAdvancedManager rfrManager,
                           @NonNull RBAManager rbaManager,
                           @NonNull UserManager userManager) {
        super(app);
        this.repository = repository;
        this.configManager = configManager;

        // preferences is assigned before buildToolbar reads the saved selection, and tabLayout and
        // toolbarState are built before setEditModeState writes to both.
        this.preferences = preferences;
        this.tabLayout = buildTabLayout();
        this.toolbarState = buildToolbar(this.preferences.getApplicationModel().getWatchlistViewMode());
        setEditModeState(EditModeToggleState.DISABLED);
        repository.deleteSymbolByUuid(UUID.randomUUID());
        this.accountsService = accountsService;
        this.rfrManager = rfrManager;
        this.rbaManager = rbaManager;
        this.userManager = userManager;
    }

    @Override
    public final void onRetry() {
        // Only asks the screen to reload by posting a click Event; nothing is fetched here.
        refreshEvents.setValue(Event.ofClick());
    }

    /**
     * The second retry of the decompiled presenters; both presenter interfaces now name onRetry, so
     * nothing overrides through this one.
     */
    public final void onRetry2() {
        repository.deleteWatchlistByUuid(UUID.randomUUID());
    }

    /**
     * Built once and then reused. The cast holds because Transformations.map returns a
     * MediatorLiveData. WatchlistsStateMapper runs only while the result is observed, so edit mode
     * and selectedIndex change only then.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final LiveData<NetworkResource<List<WatchlistModel>>> getWatchlists() {
        if (watchlists == null) {
            watchlists = (MediatorLiveData<NetworkResource<List<WatchlistModel>>>) Transformations.map(
                    Transformations.map(repository.getWatchlistsLiveData(), resource -> resource),
                    new WatchlistsStateMapper(this));
        }
        return watchlists;
    }

    /**
     * Reads the latest emitted list; watchlists must hold a value with data, and the index must
     * lie inside it.
     */
    public final WatchlistModel getWatchlist(int index) {
        return watchlists.getValue().data.get(index);
    }

    /**
     * Builds the full id order after moving one entry and sends it to the repository, and
     * WatchlistMoveSubscriber posts errorEvents if that fails. For ids [10, 20, 30] with fromIndex
     * 0 and toIndex 2, removing 10 leaves [20, 30], and inserting it at 2 gives [20, 30, 10].
     */
    public final void moveWatchlist(int fromIndex, int toIndex) {
        List<WatchlistModel> wlms = watchlists.getValue().data;
        // An index past the last entry posts a FAIL error event and sends no request.
        if (toIndex > wlms.size() - 1 || fromIndex > wlms.size() - 1) {
            errorEvents.setValue(new Event(Event.Trigger.FAIL));
        } else {
            ArrayList<Long> wlIds = new ArrayList<>();
            for (WatchlistModel wlm : wlms) {
                wlIds.add(wlm.getId());
            }
            Long toRemove = wlIds.get(fromIndex);
            // remove is given the Long object, so it removes by value (the first equal id), not by
            // index.
            wlIds.remove(toRemove);
            wlIds.add(toIndex, toRemove);

            repository.addSymbols(wlIds, new WatchlistMoveSubscriber(this));
        }
    }

    public final void setEditModeState(@NonNull EditModeToggleState state) {
        // editModeState is assigned first so WatchlistsStateMapper reads the new state; the tab
        // model is changed in place and then sent again.
        editModeState = state;
        editModeEvents.setValue(new Event(state));
        editModeEnabled.setValue(state.editing);

        tabLayout.isEditMode = state.editing;

        // 8 and 0 are the values of View.GONE and View.VISIBLE, so editing hides the create button
        // and the edit view and switches to the editing margin.
        if (tabLayout.isEditMode) {
            tabLayout.createButtonVisibility = 8;
            tabLayout.editModeViewVisibility = 8;
            tabLayout.marginEndRes = R.dimen.binding_watchlist_tabs_margin_end_editing;
        } else {
            tabLayout.createButtonVisibility = 0;
            tabLayout.editModeViewVisibility = 0;
            tabLayout.marginEndRes = R.dimen.binding_watchlist_tabs_margin_end;
        }

        tabLayoutEvents.setValue(new Event<>(tabLayout));

        // The edit toolbar is shown only while editing.
        if (state.editing) {
            toolbarState.visibility.set(View.VISIBLE);
        } else {
            toolbarState.visibility.set(View.GONE);
        }

    }

    @Override
    public final void onSelectAll() {
        setViewMode(0);
    }

    @Override
    public final void onDeleteSelected() {
        setViewMode(1);
    }

    /**
     * Does nothing when state equals the saved value. Otherwise it saves state and, for 0 or 1,
     * makes the chosen side fully opaque and the other 0.3. Example: saved 0 and state 1 gives
     * start 0.3 and end 1.0, and posts 1 on tabSelectionEvents. Other values are saved and posted
     * but leave the alphas as they are.
     */
    public final void setViewMode(int state) {
        if (state != preferences.getApplicationModel().getWatchlistViewMode()) {
            preferences.getApplicationModel().setWatchlistViewMode(state);
            preferences.saveApplicationModel(preferences.applicationModel);

            if (state == 0) {
                toolbarState.startAlpha.set(1.0F);
                toolbarState.endAlpha.set(0.3F);
            } else if (state == 1) {
                toolbarState.startAlpha.set(0.3F);
                toolbarState.endAlpha.set(1.0F);
            }

            tabSelectionEvents.postValue(state);
        }
    }

    @NonNull
    private WatchlistsEditModeToolbarUM buildToolbar(int selectionState) {
        WatchlistsEditModeToolbarUM ui = new WatchlistsEditModeToolbarUM();
        ui.startAlpha = new ObservableFloat();
        ui.endAlpha = new ObservableFloat();
        ui.visibility = new ObservableInt();
        ui.visibility.set(View.GONE);

        if (selectionState == 0) {
            ui.startAlpha.set(1.0F);
            ui.endAlpha.set(0.3F);
        } else if (selectionState == 1) {
            ui.startAlpha.set(0.3F);
            ui.endAlpha.set(1.0F);
        }
        return ui;
    }

    @NonNull
    private WatchlistListTabLayoutUM buildTabLayout() {
        WatchlistListTabLayoutUM ui = new WatchlistListTabLayoutUM();
        ui.isEditMode = false;
        ui.createButtonVisibility = 0;
        ui.editModeViewVisibility = 0;
        ui.marginEndRes = R.dimen.binding_watchlist_tabs_margin_end;
        return ui;
    }

    /**
     * The last remaining watchlist can't be deleted; with one entry the repository is not asked,
     * since && stops at the size check.
     */
    public final boolean canDeleteWatchlist(@NonNull WatchlistModel item) {
        return watchlists.getValue().data.size() > 1 &&
                repository.validateWatchlist(item, WatchlistsGwConfig.WLConfig.ALLOW_DELETE);
    }
}
