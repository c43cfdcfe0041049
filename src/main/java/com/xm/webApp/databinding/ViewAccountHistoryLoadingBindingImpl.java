/*
 * Concrete loading binding that keeps only a dirty bit, because no view in this layout depends on
 * data. Construction maps the views, sets the all-bits value and calls invalidateAll, which leaves
 * 0x1 pending until executeBindings clears it.
 */
package com.xm.webapp.databinding;

import com.xm.webapp.views.custom.XmConstrainLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

public class ViewAccountHistoryLoadingBindingImpl extends ViewAccountHistoryLoadingBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This id maps to slot 1 of the two-slot array from mapBindings; slot 0 is the root
        // layout.
        sViewsWithIds.put(2131428656, 1);
    }
    public long mDirtyFlags;

    public ViewAccountHistoryLoadingBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Every variable id is reported as accepted, though nothing is stored or rebound.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole rebind, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public ViewAccountHistoryLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, ViewAccountHistoryLoadingBindingImpl.sViewsWithIds));
    }

    private ViewAccountHistoryLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        // Set before invalidateAll, which replaces it with 0x1.
        this.mDirtyFlags = -1L;
        ((XmConstrainLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
