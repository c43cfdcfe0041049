/*
 * Shows symbol finder rows in two data-bound layouts, one for expanded rows and one for the rest,
 * and narrows them by a typed keyword. allItems keeps the full list while the inherited items list
 * holds what is shown; both start as the list given to the constructor. getFilter hands out one
 * SearchFilter: performFiltering builds a new list from allItems, and publishResults swaps it in
 * through setItems. sortItems sets the order of the full and the filtered lists.
 */
package com.xm.webapp.ui.adapter;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.contract.feature_symbols.models.external.SymbolInfoModel;
import com.xm.logger.BugTracker;
import com.xm.webapp.R;
import com.xm.webapp.ui.holders.XmViewHolder;
import com.xm.webapp.ui.models.internal.SymbolFinderRowUiModel;
import com.xm.webapp.ui.presenters.SymbolFinderPresenter;
import com.xm.webtraderutils.helpers.TextUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.ToIntFunction;

public class SymbolFinderAdapterV2 extends XmAdapter2<SymbolFinderRowUiModel, SymbolFinderPresenter> implements Filterable {

  /**
   * Never replaced after construction, and every filter branch reads from it, so rows dropped from
   * the shown list come back when the keyword is cleared.
   */
  public final List<SymbolFinderRowUiModel> allItems;
  public SearchFilter searchFilter;
  /**
   * When false, the filter ignores the keyword and returns allItems itself, unsorted and uncopied.
   */
  public final boolean searchEnabled;

  public SymbolFinderAdapterV2(ArrayList<SymbolFinderRowUiModel> allItems, SymbolFinderPresenter mPresenter, boolean searchEnabled) {
    super(SymbolInfoModel.class, allItems, mPresenter);
    this.allItems = allItems;
    this.searchEnabled = searchEnabled;
  }

  @Override
  public final Filter getFilter() {
    if (searchFilter == null) {
      searchFilter = new SearchFilter();
    }

    return searchFilter;
  }

  @Override
  @NonNull
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @Choices int viewType) {
    RecyclerView.ViewHolder vh;
    switch (viewType) {
      case SymbolFinderAdapterV2.Choices.CATEGORY:
        vh = new XmViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_instrument_finder_symbol, parent, false));
        break;

      case SymbolFinderAdapterV2.Choices.ARTICLE:
        vh = new XmViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_instrument_finder, parent, false));
        break;

      // Covers EMPTY (returned for a null row) and any other value with a holder on an empty
      // LinearLayout, which the base onBindViewHolder leaves unbound because it is not an
      // XmViewHolder.
      default:
        vh = new RecyclerView.ViewHolder(new LinearLayout(parent.getContext())) {
        };
        break;
    }
    return vh;
  }

  @Override
  public final int getItemViewType(int position) {
    //noinspection WrongConstant
    try {
      SymbolFinderRowUiModel obj = getItem(position);
      // A null row is drawn as the blank holder.
      if (obj == null) return 0;
      return obj.expanded ? SymbolFinderAdapterV2.Choices.CATEGORY : SymbolFinderAdapterV2.Choices.ARTICLE;
    } catch (Exception e) {
      BugTracker.getInstance().logAsync(1, "SymbolFinderAdapterV2", "getItemViewType - problem with symbolFinder ui object in getItemViewType", e, null);
    }
    return super.getItemViewType(position);
  }

  @IntDef
  public @interface Choices {
    int EMPTY = 0;
    int CATEGORY = 1;
    int ARTICLE = 2;
  }

  /**
   * Search filter for the symbol finder rows.
   */
  public class SearchFilter extends Filter {

    @Override
    public final FilterResults performFiltering(CharSequence keyword) {

      String matchString = null;
      // The keyword and every compared string are lowercased with the default locale, so matching
      // ignores case.
      if (!TextUtils.isEmpty(keyword)) {
        matchString = String.valueOf(keyword).toLowerCase(Locale.getDefault());
      }

      FilterResults result = new FilterResults();

      if (!searchEnabled) {
        result.values = allItems;
        result.count = allItems.size();
      } else {
        if (TextUtils.isEmpty(matchString)) {
          // Copied before sorting so allItems keeps its own order.
          ArrayList<SymbolFinderRowUiModel> clonedList = new ArrayList<>(allItems);
          sortItems(SymbolFinderAdapterV2.this, clonedList);

          result.values = clonedList;
          result.count = clonedList.size();
        } else {
          final ArrayList<SymbolFinderRowUiModel> matchesStartingWith = new ArrayList<>();
          final ArrayList<SymbolFinderRowUiModel> otherMatches = new ArrayList<>();

          // A title or subtitle containing the keyword puts a row in the first group; otherwise a
          // match in any child string puts it in the second, once, because of the break. E.g.
          // keyword "ab": a row titled "Xab" goes first, a row titled "Y" with child "Abc" goes
          // second.
          for (SymbolFinderRowUiModel row : allItems) {
            if (row.title.toLowerCase(Locale.getDefault()).contains(matchString)) {
              matchesStartingWith.add(row);
            } else if (row.subtitle != null && row.subtitle.toLowerCase(Locale.getDefault()).contains(matchString)) {
              matchesStartingWith.add(row);
            } else if (row.items != null) {
              for (String rowChild : row.items) {
                if (rowChild.toLowerCase(Locale.getDefault()).contains(matchString)) {
                  otherMatches.add(row);
                  break;
                }
              }
            }
          }

          // Each group is sorted on its own and the second is appended, so title or subtitle
          // matches always come before child-only matches.
          sortItems(SymbolFinderAdapterV2.this, matchesStartingWith);
          sortItems(SymbolFinderAdapterV2.this, otherMatches);
          matchesStartingWith.addAll(otherMatches);

          result.values = matchesStartingWith;
          result.count = matchesStartingWith.size();
        }
      }
      return result;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
      // Android calls this on the main thread after performFiltering; a value that is not a List
      // leaves the shown rows unchanged.
      if (results.values instanceof List) {
        setItems((List) results.values);
      }
    }
  }

  /**
   * Sorts in place by a rank, then by title (case-sensitive String order): expanded rows with null
   * items rank -1, non-expanded rows 0, expanded rows with items 1. E.g. A (expanded, no items), B
   * (not expanded), C (expanded, with items) end up A, B, C whatever their titles.
   */
  public static void sortItems(SymbolFinderAdapterV2 adapter, ArrayList<SymbolFinderRowUiModel> items) {
    items.sort(Comparator.comparingInt((ToIntFunction<SymbolFinderRowUiModel>) value -> !value.expanded ? 0
        : value.items == null ? -1 : 1).thenComparing(value -> value.title));
  }
}
