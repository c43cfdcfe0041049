/*
 * Wires the form option-selection layout to its view fields; there are no bound expressions. The
 * public two-argument constructor maps five slots, casts slots 2, 3 and 4 into the chips view,
 * text view and recycler view, and then invalidates. executeBindings only clears the dirty flags.
 */
package com.xm.webapp.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.R;
import com.xm.webapp.views.custom.ChipsView;

public class ActivityFormSelectOptionBindingImpl extends ActivityFormSelectOptionBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 4 are these ids in the order listed.
        sViewsWithIds.put(R.id.select_text, 1);
        sViewsWithIds.put(R.id.chips_group_view, 2);
        sViewsWithIds.put(R.id.description_text_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
            // Returns true for every id without storing anything.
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

    /**
     * Passes the views straight to the base class. Through this path alone, mDirtyFlags keeps its
     * default of 0.
     */
    public ActivityFormSelectOptionBindingImpl(Object bindingComponent, View root, ChipsView chipsView, TextView textView, RecyclerView recyclerView) {
        super(bindingComponent, root, chipsView, textView, recyclerView);
    }
    public  long mDirtyFlags;

    public ActivityFormSelectOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, ActivityFormSelectOptionBindingImpl.sViewsWithIds));
    }

    private ActivityFormSelectOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: bindings[2] is chips_group_view, bindings[3] is description_text_view and
        // bindings[4] is recycler_view.
        this(bindingComponent, root, (ChipsView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4]);
        // The field has no initializer, so it is set to all ones here before invalidateAll narrows
        // it to 0x1.
        this.mDirtyFlags = 0xffffffffffffffffL;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Tags the root so that a later bind on that view finds this binding.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
