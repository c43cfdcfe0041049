/*
 * Base type for the side menu title row, passing its arguments to ViewDataBinding.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ViewSideMenuTitleBinding extends ViewDataBinding {

    public ViewSideMenuTitleBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
