/*
 * Shows the close-by order list, where position 0 is always the header row and every other
 * position is an order row, each built from its own data-binding layout. The row type depends only
 * on position, not on the model at that position.
 */
package com.xm.webapp.ui.adapter;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.R;
import com.xm.webapp.ui.holders.XmViewHolder;
import com.xm.webapp.ui.models.holders.CloseByOrderUiModel;
import com.xm.webapp.ui.presenters.CloseByPresenter;
import com.xm.webapp.ui.presenters.XmPresenter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class CloseByAdapter extends XmAdapter2<CloseByOrderUiModel, CloseByPresenter> {

    @IntDef(value = {RowType.HEADER, RowType.ORDER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RowType {
        int HEADER = 0;
        int ORDER = 1;
    }

    public CloseByAdapter(Class<CloseByOrderUiModel> itemModelClass, ArrayList<CloseByOrderUiModel> items, XmPresenter presenter) {
        // The presenter is cast to CloseByPresenter, so passing any other XmPresenter throws a
        // ClassCastException here.
        super(itemModelClass, items, (CloseByPresenter) presenter);
    }

    @Override
    public int getItemViewType(int position) {
        // The header is chosen by position alone, so whatever model sits at index 0 is bound to
        // the header layout.
        if (position == 0) {
            return RowType.HEADER;
        } else {
            return RowType.ORDER;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case RowType.HEADER: {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_order_close_by_header, parent, false);

                return new XmViewHolder(binding);
            }
            case RowType.ORDER: {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_order_close_by_row, parent, false);

                return new XmViewHolder(binding);
            }
        }

        // Only unknown view types reach this point, and they get an empty LinearLayout holder with
        // no binding.
        LinearLayout view = new LinearLayout(parent.getContext());
        return new RecyclerView.ViewHolder(view) { };
    }
}
