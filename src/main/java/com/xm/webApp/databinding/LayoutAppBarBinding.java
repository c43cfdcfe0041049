package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the app bar view. It has no variables and no observed fields.
 */
public abstract class LayoutAppBarBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public LayoutAppBarBinding(Object _bindingComponent, View _root
        , com.google.android.material.appbar.AppBarLayout appBar
        ) {
        // Zero local fields, since nothing is observed.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
    }
}
