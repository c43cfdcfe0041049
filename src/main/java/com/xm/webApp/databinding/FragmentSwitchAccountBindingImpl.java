/*
 * Concrete binding for the switch-account layout with no variables and no observed fields, so its
 * bind pass only clears a single dirty flag. Construction maps the view tree once, takes the
 * RecyclerView from the mapped array and marks the binding dirty so the first rebind pass runs.
 */
package com.xm.webapp.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.R;

public class FragmentSwitchAccountBindingImpl extends FragmentSwitchAccountBinding  {

    /**
     * Maps R.id.recycler_view to slot 1 of the array that mapBindings fills; slot 0 holds the root
     * CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentSwitchAccountBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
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
        // Nothing is stored for any id, and the result is true for every call.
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
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public FragmentSwitchAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root view and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, FragmentSwitchAccountBindingImpl.sViewsWithIds));
    }

    private FragmentSwitchAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RecyclerView) bindings[1]);
        // -1 sets every bit, then invalidateAll narrows it to 0x1 and requests the first rebind.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
