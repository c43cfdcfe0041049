package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.SwapsCommissionsUiModel;

/**
 * Base for the swaps and commissions holder. The subclass passes in how many objects are observed.
 */
public abstract class HolderOrderSwapsCommissionsBinding extends ViewDataBinding {

    public SwapsCommissionsUiModel mCommissions;

    public HolderOrderSwapsCommissionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
