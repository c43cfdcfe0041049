package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no views and no variables. The caller supplies the local field count.
 */
public abstract class HolderOrderCloseByHeaderBinding extends ViewDataBinding {


    public HolderOrderCloseByHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
