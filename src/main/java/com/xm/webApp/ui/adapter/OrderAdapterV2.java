/*
 * Lists OrderUiModel rows for one account, with the row layout chosen by the mode fixed at
 * construction rather than by view type. The base adapter starts with a new empty list, and
 * addOrder appends to it one row at a time.
 */
package com.xm.webapp.ui.adapter;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.R;
import com.xm.webapp.ui.holders.XmViewHolder;
import com.xm.webapp.ui.models.OrderUiModel;
import com.xm.webapp.ui.presenters.OrderPresenter;

import java.util.ArrayList;

public class OrderAdapterV2 extends XmAdapter2<OrderUiModel, OrderPresenter> {
    /**
     * Whether open-order rows show their profit (on, as in ViewOrdersViewModel); copied into each
     * row model as it is built.
     */
    public boolean showProfit = true;
    public final int mode;
    public final String accountId;

    public OrderAdapterV2(int mode, String accountId, OrderPresenter orderPresenter) {
        super(OrderAdapterV2.class, new ArrayList(), orderPresenter);
        this.mode = mode;
        this.accountId = accountId;
    }

    /**
     * Appends one row and shows it.
     */
    public final void addOrder(OrderUiModel order) {
        items.add(order);
        // The new row's index is the size after adding minus one: a list of 3 grows to 4 and index
        // 3 is announced, so only that row is inserted instead of the whole list being refreshed.
        notifyItemInserted(items.size() - 1);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int currentMode = this.mode;
        // Mode 0 uses the open-order row and mode 1 the pending-order row; viewType is ignored, so
        // every row in one adapter shares a layout.
        if (currentMode == 0) {
            return new XmViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_open_order, viewGroup, false));
        }
        if (currentMode != 1) {
            // Any other mode gets an empty LinearLayout with no binding, so its rows show nothing.
            return new RecyclerView.ViewHolder(new LinearLayout(viewGroup.getContext())) {
            };
        }
        return new XmViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_pending_order, viewGroup, false));
    }
}
