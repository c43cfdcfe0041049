/*
 * Feeds a RecyclerView with one data-bound row per FrequencyUM, each inflated from the
 * chart-frequency layout. The two public fields must be set before the list is shown: items
 * supplies both the count and the row models, and chartPresenter is handed to every row as its
 * presenter variable.
 */
package com.xm.webapp.ui.adapter;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.presenters.ChartComponentPresenter;
import com.xm.webapp.ui.uimodels.FrequencyUM;

import java.util.ArrayList;

public class FrequencyAdapter extends RecyclerView.Adapter {
    public ChartComponentPresenter chartPresenter;
    public ArrayList<FrequencyUM> items;

    @Override
    public final int getItemCount() {
        // items is read directly, so calling this before it is assigned throws a
        // NullPointerException.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FrequencyViewHolder frequencyViewHolder = (FrequencyViewHolder) viewHolder;
        FrequencyUM frequencyUM = this.items.get(i);
        ViewDataBinding viewDataBinding = frequencyViewHolder.binding;
        viewDataBinding.setVariable(BR.uiModel, frequencyUM);
        viewDataBinding.setVariable(BR.presenter, this.chartPresenter);
        // Applies the bindings at once rather than on the next frame, so a recycled row does not
        // briefly show the previous item's values while scrolling.
        viewDataBinding.executePendingBindings();
    }

    public class FrequencyViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public FrequencyViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FrequencyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.holder_chart_frequency, viewGroup, false));
    }
}
