package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with no variables of its own. The caller supplies the count of tracked fields.
 */
public abstract class HomeNavigationAiViewBinding extends ViewDataBinding {
    public HomeNavigationAiViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
