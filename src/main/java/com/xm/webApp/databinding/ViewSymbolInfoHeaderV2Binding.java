/*
 * Base type for a symbol info header binding that holds one title string and leaves setTitle for
 * each implementing class to define.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ViewSymbolInfoHeaderV2Binding extends ViewDataBinding {
    public String mTitleText;

    public abstract void setTitle(String titleText);

    public ViewSymbolInfoHeaderV2Binding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
