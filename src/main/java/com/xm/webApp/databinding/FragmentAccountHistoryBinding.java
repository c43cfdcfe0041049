package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.fragment.ClosedOrderUiModel;

/**
 * Holds a ClosedOrderUiModel variable. The local field count comes from the caller and is not
 * fixed here.
 */
public abstract class FragmentAccountHistoryBinding extends ViewDataBinding {
    public ClosedOrderUiModel mClosedOrderUiModel;

    public FragmentAccountHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
