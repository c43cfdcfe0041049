/*
 * Shows a list of add-symbol rows in a RecyclerView through data binding, giving each row its own
 * row model and the one shared presenter.
 */
package com.xm.webapp.ui.adapter;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.R;
import com.xm.webapp.databinding.RowAddSymbolBinding;
import com.xm.webapp.ui.presenters.AddSymbolBottomSheetPresenter;
import com.xm.webapp.ui.uimodels.AddSymbolRowUM;

import java.util.List;

public class AddSymbolBottomSheetAdapter extends RecyclerView.Adapter<AddSymbolBottomSheetAdapter.WatchlistViewHolder> {

    /**
     * Both fields are set from outside. items must be non-null before the list is laid out,
     * because the item count and the binding read it directly.
     */
    public List<AddSymbolRowUM> items;
    public AddSymbolBottomSheetPresenter presenter;

    @Override
    public WatchlistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowAddSymbolBinding binding = (RowAddSymbolBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_add_symbol, parent, false);
        return new WatchlistViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(WatchlistViewHolder holder, int position) {
        AddSymbolRowUM item = items.get(position);
        holder.binding.setRowModel(item);
        holder.binding.setPresenter(presenter);
        // Applies the new bindings now rather than on the next frame, so a recycled row never
        // shows its previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class WatchlistViewHolder extends RecyclerView.ViewHolder {
        public final RowAddSymbolBinding binding;

        public WatchlistViewHolder(RowAddSymbolBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
