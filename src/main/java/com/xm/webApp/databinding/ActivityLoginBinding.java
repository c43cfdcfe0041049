package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Subclasses pass localFieldCount, the number of observable slots available to updateRegistration.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
