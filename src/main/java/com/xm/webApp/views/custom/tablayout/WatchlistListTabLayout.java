/*
 * Compound view for the watchlist tab strip. It inflates its layout, finds the edit-mode
 * container, the tab list and the create button, and builds a spacing decoration from a dimen. The
 * adapter and the drag helper are wired in through setters. The create button posts a click event
 * to the view model's refresh events. A change of edit mode only rebinds the tabs, because each
 * tab reads its mode from the view model.
 */
package com.xm.webapp.views.custom.tablayout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.trading.core.streams.Event;
import com.xm.webapp.R;
import com.xm.webapp.ui.viewmodels.WatchlistListVM;

public class WatchlistListTabLayout extends FrameLayout {

  /** Shown outside edit mode (the UM's editModeViewVisibility). */
  public final View editModeView;
  public final RecyclerTabLayout tabsRecyclerView;
  public final ImageView createButton;
  /** Attached to the tab list only while in edit mode. */
  public final DividerDecoration itemDecoration;
  public ItemTouchHelper itemTouchHelper;

  public WatchlistListTabLayout(
      @NonNull Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
    inflate(getContext(), R.layout.v_watchlist_list_tab_layout, this);

    editModeView = findViewById(R.id.container);
    tabsRecyclerView = findViewById(R.id.tabs);
    createButton = findViewById(R.id.create);

    int tabSpacing = getResources().getDimensionPixelSize(R.dimen.watchlist_tab_margins);
    DividerDecoration decoration = new DividerDecoration();
    decoration.dividerSpacing = tabSpacing;
    itemDecoration = decoration;
  }

  public void setAdapter(WatchlistListTabAdapter adapter) {
    // Hands the adapter to the RecyclerTabLayout, which uses it to create and bind the tabs.
    tabsRecyclerView.setUpWithAdapter(adapter);
  }

  /**
   * Each tab binds its edit state from the view model's tab layout model (WatchlistListTabAdapter),
   * so a change of mode rebinds the tabs.
   */
  public void setEditMode(boolean editMode) {
    RecyclerView.Adapter<?> adapter = tabsRecyclerView.getAdapter();
    // Before an adapter is set there are no tabs to rebind.
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
    if (this.itemTouchHelper != null) {
      // Detaches the previous helper first, so only one helper handles drag gestures on the tabs.
      this.itemTouchHelper.attachToRecyclerView(null);
    }
    this.itemTouchHelper = itemTouchHelper;
    this.itemTouchHelper.attachToRecyclerView(tabsRecyclerView);
  }

  public void setOnCreateClickListener(WatchlistListVM viewModel) {
    createButton.setOnClickListener(v -> viewModel.refreshEvents.setValue(Event.ofClick()));
  }

  public class DividerDecoration extends RecyclerView.ItemDecoration {

    public int dividerSpacing;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull
        RecyclerView parent, @NonNull RecyclerView.State state) {
      // Every tab gets spacing on its right, and only the first also gets it on its left. With a
      // spacing of 8px, the strip starts 8px in and adjacent tabs sit 8px apart rather than 16.
      outRect.right = dividerSpacing;
      if (parent.getChildAdapterPosition(view) == 0) {
        outRect.left = dividerSpacing;
      }
    }
  }
}
