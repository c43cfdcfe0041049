/*
 * Feeds the watchlist tab strip. Titles and the tab count come from the page adapter, while edit
 * mode, edit rights and the actions sheet go through the view model. Binding marks the tab at the
 * indicator position as selected and passes edit mode to the three views of each tab. In edit mode
 * the touch helper may drag tabs: moves are handed to the view model, and swapItems reorders the
 * page adapter's list. Both public fields must be set before the strip first counts or binds tabs.
 */
package com.xm.webapp.views.custom.tablayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.trading.core.streams.Event;
import com.xm.contract.feature_watchlists.WatchlistsGwConfig;
import com.xm.webTrader.models.external.NetworkResource;
import com.xm.webTrader.models.external.watchlist.WatchlistModel;
import com.xm.webapp.R;
import com.xm.webapp.ui.pageAdapter.WatchlistListPageAdapter;
import com.xm.webapp.ui.uimodels.WatchlistActionsUM;
import com.xm.webapp.ui.viewmodels.WatchlistListVM;
import com.xm.webapp.utils.ListItemTouchHelper;

import java.util.Collections;

public class WatchlistListTabAdapter extends RecyclerTabLayout.Adapter
    implements ListItemTouchHelper.OnItemTouchHelper {

  public WatchlistListVM viewModel;
  public WatchlistListPageAdapter pageAdapter;

  public WatchlistListTabAdapter(@NonNull ViewPager viewPager) {
    super(viewPager);
  }

  @Override
  public int getItemCount() {
    // The tab count is the page count, so tabs and pages match one to one by position.
    return pageAdapter.getCount();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    int layout = R.layout.d_watchlist_tab_item;
    View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    // The inflated root must be a WatchlistListTabItemView, because the holder casts the item view
    // to that type.
    return new WatchlistListTabAdapter.ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    WatchlistListTabAdapter.ViewHolder viewHolder = (WatchlistListTabAdapter.ViewHolder) holder;
    CharSequence tabTitle = pageAdapter.getPageTitle(position);
    viewHolder.tabTextView.setText(tabTitle);
    // Selection follows the strip's indicator, not the bound data. For example, with the indicator
    // on 2, only the tab bound at position 2 gets the selected state.
    boolean selected = (getCurrentIndicatorPosition() == position);
    viewHolder.tabItemView.setSelected(selected);
    viewHolder.tabTextView.setSelected(selected);
    viewHolder.tabImageView.setSelected(selected);
    boolean editMode = viewModel.tabLayout.isEditMode;
    boolean canEditWatchlist;
    LiveData watchlists = viewModel.watchlists;
    // Edit rights are read only once the watchlist resource holds data. Until then the result is
    // false, so the icon stays hidden.
    if (watchlists != null && ((NetworkResource) watchlists.getValue()).data != null) {
      WatchlistModel watchlist = viewModel.getWatchlist(position);
      canEditWatchlist = viewModel.canDeleteWatchlist(watchlist)
          || viewModel.repository.validateWatchlist(watchlist,
          WatchlistsGwConfig.WLConfig.ALLOW_RENAME);
    } else {
      canEditWatchlist = false;
    }
    viewHolder.tabItemView.setEditMode(editMode);
    viewHolder.tabTextView.setEditMode(editMode);
    // The actions icon is only shown in edit mode for watchlists that can be deleted or renamed
    WatchlistListTabImageView imageView = viewHolder.tabImageView;
    imageView.setVisibility(editMode && canEditWatchlist ? View.VISIBLE : View.GONE);
    // The image view has no setter, so its field is written here, and the drawable state is
    // refreshed only when the mode actually changes.
    if (imageView.editMode != editMode) {
      imageView.editMode = editMode;
      imageView.refreshDrawableState();
    }
  }

  @Override
  public boolean isDragEnabled() {
    // Tabs can be dragged only while the tab model is in edit mode.
    return viewModel.tabLayout.isEditMode;
  }

  @Override
  public void onMove(int from, int to) {
    // Negative positions, such as RecyclerView.NO_POSITION (-1), and drops onto the same position
    // are ignored; every other move goes to the view model.
    if (from >= 0 && to >= 0 && from != to) {
      viewModel.moveWatchlist(from, to);
    }
  }

  @Override
  public void swapItems(int p1, int p2) {
    // Swaps the two entries of the page adapter's list in place, then animates the tab move. For
    // example, swapping 0 and 1 moves the second tab to the front.
    Collections.swap(pageAdapter.watchlists, p1, p2);
    notifyItemMoved(p1, p2);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    public final WatchlistListTabItemView tabItemView;
    public final WatchlistListTabTextView tabTextView;
    public final WatchlistListTabImageView tabImageView;

    public ViewHolder(View itemView) {
      super(itemView);
      tabItemView = (WatchlistListTabItemView) itemView;
      tabTextView = itemView.findViewById(R.id.text);
      tabImageView = itemView.findViewById(R.id.icon);

      // Tapping a tab switches the pager to the page at the same position.
      tabItemView.setOnClickListener(
          v -> getViewPager().setCurrentItem(getAdapterPosition()));

      // Builds a fresh actions model from the watchlist's delete and rename rights, stores it on
      // the view model, then fires the open event.
      tabImageView.setOnClickListener(v -> {
        WatchlistModel watchlist = viewModel.getWatchlist(getAdapterPosition());
        Context context = viewModel.getApplication();
        String title = context.getString(R.string.binding_watchlist_title, watchlist.getName());
        boolean canDelete = viewModel.canDeleteWatchlist(watchlist);
        boolean canRename = viewModel.repository.validateWatchlist(watchlist,
            WatchlistsGwConfig.WLConfig.ALLOW_RENAME);
        WatchlistActionsUM actionsUM = new WatchlistActionsUM();
        ObservableField titleField = actionsUM.title = new ObservableField<>();
        ObservableBoolean renameEnabled = actionsUM.renameEnabled = new ObservableBoolean();
        ObservableInt renameTextColor = actionsUM.renameTextColor = new ObservableInt();
        ObservableInt renameIconColor = actionsUM.renameIconColor = new ObservableInt();
        ObservableBoolean deleteEnabled = actionsUM.deleteEnabled = new ObservableBoolean();
        ObservableInt deleteTextColor = actionsUM.deleteTextColor = new ObservableInt();
        ObservableInt deleteIconColor = actionsUM.deleteIconColor = new ObservableInt();
        titleField.set(title);
        deleteEnabled.set(canDelete);
        // Colors are stored as resource ids. An allowed action gets the secondary text color and
        // the enabled icon color; otherwise it gets the disabled pair.
        deleteTextColor.set(canDelete ? R.color.binding_text_secondary_bound : R.color.binding_text_disabled_bound);
        deleteIconColor.set(canDelete ? R.color.binding_action_enabled : R.color.binding_action_disabled);
        renameEnabled.set(canRename);
        renameTextColor.set(canRename ? R.color.binding_text_secondary_bound : R.color.binding_text_disabled_bound);
        renameIconColor.set(canRename ? R.color.binding_action_enabled : R.color.binding_action_disabled);
        // The model is stored before the event is posted, so an observer reacting to the event
        // finds the new model already in place.
        viewModel.actionsUM = actionsUM;
        viewModel.openActionsEvent.setValue(new Event<>(watchlist));
      });
    }
  }
}
