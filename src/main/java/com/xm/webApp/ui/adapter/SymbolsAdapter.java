/*
 * Shows watchlist symbols in one of four data-bound row layouts, picked by the adapter's mode
 * (regular or cash) and by whether a row has a paired symbol. The list is held by reference, so
 * setData, setTilesDisabled and swapItems act directly on the caller's list. Dragging goes through
 * ListItemTouchHelper: isDragEnabled gates it, swapItems swaps two entries and animates the move,
 * and onMove forwards positions to the watchlist presenter. Every row binds the symbol presenter.
 */
package com.xm.webapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.presenters.SymbolPresenter;
import com.xm.webapp.ui.presenters.WatchlistPresenter;
import com.xm.webapp.ui.uimodels.SymbolUM;
import com.xm.webapp.utils.ListItemTouchHelper;

import java.util.Collections;
import java.util.List;

/**
 * Adapter for the watchlist symbols, supporting drag reordering and paired symbols.
 */
public class SymbolsAdapter extends RecyclerView.Adapter implements ListItemTouchHelper.OnItemTouchHelper {
  public List<SymbolUM> items;
  public WatchlistPresenter watchlistPresenter;
  public SymbolPresenter symbolPresenter;

  /**
   * One of LayoutViewType. It is read on each getItemViewType call, so a new value shows only in
   * rows whose type is asked for again.
   */
  public int mode;

  public SymbolsAdapter(List<SymbolUM> items, @LayoutViewType int mode,
                        WatchlistPresenter watchlistPresenter, SymbolPresenter symbolPresenter) {
    this.items = items;
    this.mode = mode;
    this.watchlistPresenter = watchlistPresenter;
    this.symbolPresenter = symbolPresenter;
  }

  /** Shows the rows of the given list (kept as is, not copied). */
  public final void setData(List<SymbolUM> items) {
    this.items = items;
  }

  /** Greys out every row (and its paired symbol) while the watchlists are being edited. */
  public final void setTilesDisabled(boolean disabled) {
    for (SymbolUM item : items) {
      item.setDisabled(disabled);
    }
  }

  /**
   * Animates the removal of the row at position; the list itself is the view model's (it drops
   * the row). -1 (the row was not found) redraws the whole list.
   */
  public final void removeWithAnimation(int position) {
    if (position < 0) {
      notifyDataSetChanged();
      return;
    }
    notifyItemRemoved(position);
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final boolean isDragEnabled() {
    // Both must hold: the watchlist is editable and a selection is active.
    return watchlistPresenter.isEditable() && watchlistPresenter.isSelectionActive();
  }

  @Override
  public final void onMove(int fromPosition, int toPosition) {
    int itemCount = items.size();

    // Positions outside 0 to size-1 are dropped without telling the presenter.
    if (fromPosition < 0 || toPosition < 0 || fromPosition >= itemCount || toPosition >= itemCount) {
      return;
    }

    // Equal positions are not forwarded; this method never changes the list itself.
    if (fromPosition != toPosition) {
      watchlistPresenter.onItemMoved(fromPosition, toPosition);
    }
  }

  @Override
  public final void swapItems(int fromPosition, int toPosition) {
    int itemCount = items.size();

    if (fromPosition < 0 || toPosition < 0 || fromPosition >= itemCount || toPosition >= itemCount) {
      return;
    }

    // Swaps the two entries in the shared list, then notifies RecyclerView so only those two rows
    // animate; e.g. 2 and 3 exchange rows 2 and 3.
    Collections.swap(items, fromPosition, toPosition);
    notifyItemMoved(fromPosition, toPosition);
  }

  @Override
  public final int getItemViewType(int position) {
    // Mode picks the layout family and a paired symbol picks the paired variant; e.g. CASH with a
    // paired row gives NO_SELECT_PAIRED_SYMBOL_CASH (3). Any other mode falls to the base type 0,
    // the same as SELECT_REGULAR.
    switch (mode) {
      case LayoutViewType.CASH:
        if (items.get(position).hasPairedSymbol()) {
          return ViewType.NO_SELECT_PAIRED_SYMBOL_CASH;
        }
        return ViewType.SELECT_CASH;
      case LayoutViewType.REGULAR:
        if (items.get(position).hasPairedSymbol()) {
          return ViewType.NO_SELECT_PAIRED_SYMBOL;
        }
        return ViewType.SELECT_REGULAR;
    }
    return super.getItemViewType(position);
  }

  @Override
  @NonNull
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @ViewType int viewType) {
    int layout;
    switch (viewType) {
      case ViewType.SELECT_REGULAR:
        layout = R.layout.row_symbol_simple;
        break;
      case ViewType.SELECT_CASH:
        layout = R.layout.row_symbol_advanced;
        break;
      case ViewType.NO_SELECT_PAIRED_SYMBOL:
        layout = R.layout.row_paired_symbols_simple;
        break;
      case ViewType.NO_SELECT_PAIRED_SYMBOL_CASH:
        layout = R.layout.row_paired_symbols_advanced;
        break;
      // Unknown types also get the simple single-symbol row.
      default:
        layout = R.layout.row_symbol_simple;
        break;
    }

    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
    return new SymbolViewHolder(binding);
  }


  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    SymbolViewHolder symbolViewHolder = (SymbolViewHolder) holder;
    SymbolUM model = items.get(position);
    // A null entry binds nothing, so the holder keeps whatever it showed before.
    if (model != null) {
      // Paired layouts also get additionalUiModel; when hasPairedSymbol is true but pairedSymbol
      // is null, only the model and presenter are bound.
      if (model.hasPairedSymbol() && model.pairedSymbol != null) {
        SymbolUM pairedSymbol = model.pairedSymbol;
        symbolViewHolder.binding.setVariable(BR.uiModel, model);
        symbolViewHolder.binding.setVariable(BR.additionalUiModel, pairedSymbol);
        symbolViewHolder.binding.setVariable(BR.presenter, symbolPresenter);
        // Applies the values now instead of on the next frame, so a recycled row does not draw the
        // previous symbol.
        symbolViewHolder.binding.executePendingBindings();
      } else {
        symbolViewHolder.binding.setVariable(BR.uiModel, model);
        symbolViewHolder.binding.setVariable(BR.presenter, symbolPresenter);
        symbolViewHolder.binding.executePendingBindings();
      }
    }
  }

  @IntDef
  public @interface LayoutViewType {
    int REGULAR = 0;
    int CASH = 1;
  }

  @IntDef
  public @interface ViewType {
    int SELECT_REGULAR = 0;
    int SELECT_CASH = 1;
    int NO_SELECT_PAIRED_SYMBOL = 2;
    int NO_SELECT_PAIRED_SYMBOL_CASH = 3;
  }

  /**
   * Non-static inner class holding the inflated binding so onBindViewHolder can set variables by
   * BR id.
   */
  public class SymbolViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public SymbolViewHolder(ViewDataBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
