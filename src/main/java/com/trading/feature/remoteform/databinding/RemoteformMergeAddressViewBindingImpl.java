/*
 * Binds a merge layout, which inflates into several top-level views rather than one root: it scans
 * all of them for the ImageView and TextView, clears their tags and tags each root with this
 * binding. No variables or expressions exist, so the dirty bit is set and cleared without touching
 * views.
 */
package com.trading.feature.remoteform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RemoteformMergeAddressViewBindingImpl extends RemoteformMergeAddressViewBinding  {

    public RemoteformMergeAddressViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Two slots: 0 is the ImageView, 1 the TextView; there is no root slot, since the merge
        // has no single root.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }
    private RemoteformMergeAddressViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first top-level view is used as the binding's root.
        super(roots[0], (ImageView) bindings[0]
            , (TextView) bindings[1]
            , bindingComponent);
        this.textView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value of mDirtyFlags with the single bit 0x1 and
                // schedules the first pass.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
