/*
 * Shows a quantity picker list whose first row is an entry field and every later row is a preset
 * option, each inflated from its own layout. Focus on the entry field is tied to the keyboard and
 * the presenter: leaving the field hides the keyboard, and entering it calls the presenter's
 * onConfirm.
 */
package com.xm.webapp.ui.adapter;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.R;
import com.xm.webapp.ui.holders.XmViewHolder;
import com.xm.webapp.ui.models.holders.QuantityUiModel;
import com.xm.webapp.ui.presenters.HolderQuantityPresenter;
import com.xm.webapp.ui.presenters.XmPresenter;
import com.xm.webapp.utils.CommonUtils;
import com.xm.webapp.views.custom.XmEditText;

import java.util.ArrayList;

public class QuantityAdapter extends XmAdapter2<QuantityUiModel, HolderQuantityPresenter> {

    public @interface QuantityRowType {}
    private static final int EDITOR_ROW = 1;
    private static final int OPTION_ROW = 2;

    /**
     * The presenter is cast to HolderQuantityPresenter, so passing any other XmPresenter type
     * throws ClassCastException here.
     */
    public QuantityAdapter(Class<QuantityUiModel> itemBindingClass, ArrayList<QuantityUiModel> data, XmPresenter presenter) {
        super(itemBindingClass, data, (HolderQuantityPresenter) presenter);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the editor row; an empty list never asks for a view type.
        if(position == 0)
            return EDITOR_ROW;
        else
            return OPTION_ROW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case EDITOR_ROW:
                return (new CustomViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_enter_quantity, parent, false)));

            case OPTION_ROW:
                return (new CustomViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_quantity, parent, false)));
            default:
                return new RecyclerView.ViewHolder(new LinearLayout(parent.getContext())) {};
        }
    }

    public class CustomViewHolder extends XmViewHolder {

        public CustomViewHolder(ViewDataBinding binding) {
            super(binding);

            // Only the editor layout is expected to hold this field; for an option row the lookup
            // may return null and no listener is set.
            XmEditText value = itemView.findViewById(2131428915);
            if(value != null) {
                value.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Losing focus hides the keyboard; gaining focus calls onConfirm only when
                        // the adapter has a presenter.
                        if (!hasFocus) {
                            CommonUtils.hideKeyboard(v);
                        } else if(QuantityAdapter.this.presenter != null){
                            HolderQuantityPresenter presenter = QuantityAdapter.this.presenter;
                            presenter.onConfirm();
                        }
                    }
                });
            }

        }
    }
}
