/*
 * Concrete binding for the bottom sheet: it finds the brand list, confirm button and drag handle
 * in the inflated view, keeps the first two as fields, and binds no expressions, so a rebind only
 * clears its single dirty flag.
 */
package com.xm.feature.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.feature.authentication.R;

public class BottomsheetEligibleBrandsBindingImpl extends BottomsheetEligibleBrandsBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * brandsList lands at 1, confirmButton at 2 and the drag handle at 3, which is why mapBindings
     * is asked for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.brandsList, 1);
        sViewsWithIds.put(R.id.confirmButton, 2);
        sViewsWithIds.put(R.id.eligibleBrandsDragHandle, 3);
    }

    public BottomsheetEligibleBrandsBindingImpl(Object bindingComponent, View root, Button confirmButton, RecyclerView brandsList) {
        super(bindingComponent, root, confirmButton, brandsList);
    }

    public BottomsheetEligibleBrandsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BottomsheetEligibleBrandsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot indices must agree with sViewsWithIds: index 2 is cast to Button and index 1
        // to RecyclerView, so a mismatch between the map and these casts makes construction fail.
        this(bindingComponent, root, (Button) bindings[2], (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; once set, hasPendingBindings reports true until
                // executeBindings clears it.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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

    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
