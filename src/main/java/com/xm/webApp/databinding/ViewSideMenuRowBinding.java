/*
 * Base type for a side menu row, holding the title string and label Editable that the
 * implementation writes into its two text views.
 */
package com.xm.webapp.databinding;

import android.text.Editable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ViewSideMenuRowBinding extends ViewDataBinding {
    public String mTitleText;
    public Editable mLabelText;

    public ViewSideMenuRowBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
