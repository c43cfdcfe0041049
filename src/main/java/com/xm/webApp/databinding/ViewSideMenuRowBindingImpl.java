/*
 * Binds a side menu row: a title string and a label Editable passed through setVariable are
 * written into two text views. No model is observed, so new values arrive only through
 * setVariable, which sets a dirty bit and requests a rebind. executeBindings then takes and clears
 * the bits and writes each view whose mask they touch.
 */
package com.xm.webapp.databinding;

import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmTextView;

public class ViewSideMenuRowBindingImpl extends ViewSideMenuRowBinding  {

    public final XmTextView mboundView1;
    public final XmTextView mboundView2;

    public ViewSideMenuRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ViewSideMenuRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        ((XmLinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (XmTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (XmTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks (0x6 and 0x5), so the first pass writes both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The title is BR.title with bit 0x1. The label is BR.value with bit 0x2.
        if (BR.title == variableId) {
            // A value that is not a String fails the cast with a ClassCastException before any
            // flag is set.
            this.mTitleText = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.title);
            super.requestRebind();
        }
        else if (BR.value == variableId) {
            this.mLabelText = (Editable) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no change notification needs handling.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleText = mTitleText;
        Editable labelText = mLabelText;

        // Example: setting only the title gives 0x1, and 0x1 & 0x6 is 0, so mboundView1 (the
        // label) is left alone while 0x1 & 0x5 rewrites mboundView2 (the title).
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, labelText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, titleText);
        }
    }

    public long mDirtyFlags = -1L;
}
