/*
 * Binds the app bar layout, which has no expressions. The binding maps the app bar from slot 0,
 * clears its tag and keeps one dirty bit. executeBindings resets that bit without writing to any
 * view.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public class LayoutAppBarBindingImpl extends LayoutAppBarBinding  {

    /**
     * Slot 1 is the single id-only view found by mapBindings; slot 0 is the app bar itself.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131429547, 1);
    }

    public LayoutAppBarBindingImpl(Object bindingComponent, View root, AppBarLayout appBar) {
        super(bindingComponent, root, appBar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit only records that a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass has nothing to bind and only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public LayoutAppBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the app bar and one id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, LayoutAppBarBindingImpl.sViewsWithIds));
    }

    private LayoutAppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppBarLayout) bindings[0]);
        // invalidateAll right after this narrows the flags to 0x1.
        this.mDirtyFlags = -1L;
        this.appBar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
