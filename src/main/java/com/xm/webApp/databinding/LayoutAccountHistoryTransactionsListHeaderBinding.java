package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the transactions list header. It declares no views and no variables.
 */
public abstract class LayoutAccountHistoryTransactionsListHeaderBinding extends ViewDataBinding {
    public LayoutAccountHistoryTransactionsListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
