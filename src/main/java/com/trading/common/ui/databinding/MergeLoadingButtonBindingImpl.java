/*
 * Connects the loading-button layout's spinner and label, found by tag across several root views,
 * to the typed fields of its base class. There are no variables or observed fields, so the only
 * state is mDirtyFlags under the instance lock. invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MergeLoadingButtonBindingImpl extends MergeLoadingButtonBinding {

    public long mDirtyFlags = -1L;

    public MergeLoadingButtonBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // Two slots: slot 1 is the buttonLoadingSpinner and slot 0 is the label. The binding component goes last
        // to match the parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private MergeLoadingButtonBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(root[0], (ImageView) bindings[1]
                , (TextView) bindings[0]
                , bindingComponent);
        // Clears the slot tags the mapping used to find these views, so those tags don't stay on
        // the views.
        this.buttonLoadingSpinner.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted, yet stores nothing.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
