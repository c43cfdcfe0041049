/*
 * Supplies a loading row for history lists on top of XmAdapter2, passing no model list or
 * presenter to the base.
 */
package com.xm.webapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.R;
import com.xm.webapp.ui.models.TitleUiModel;
import com.xm.webapp.ui.presenters.XmPresenter;

public class LoaderHistoryAdapter extends XmAdapter2<TitleUiModel, XmPresenter> {
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without data binding and wrapped in an anonymous subclass because
        // RecyclerView.ViewHolder is abstract; every view type gets this same layout.
        return new RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.binding_history_loading_row, viewGroup, false)) {
        };
    }

    protected LoaderHistoryAdapter() {
        super(null, null);
    }
}
