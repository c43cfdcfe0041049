package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDebugConfigBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding. No views or variables are declared here.
     */
    public ActivityDebugConfigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
