/*
 * Provides the concrete binding for horizontal image post items. The (component, root) constructor
 * has mapBindings fill four slots, but only slot 1 reaches the base class, as postView. It then
 * clears the root's tag, tags the root and marks the binding dirty. There are no variables, so
 * executeBindings only clears mDirtyFlags.
 */
package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;

import com.xm.feature.community.ui.views.InstrumentsExpandableView;
import com.xm.webapp.R;

public class CommunityHorizontalImagePostItemBindingImpl extends CommunityHorizontalImagePostItemBinding {

    /**
     * Maps a view id to its slot in the bindings array (slot 0 is the root); the (component, root)
     * constructor resolves the views through it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.postView, 1);
        sViewsWithIds.put(2131428451, 2);
        sViewsWithIds.put(2131428456, 3);
    }

    public CommunityHorizontalImagePostItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root and three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CommunityHorizontalImagePostItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are located but not stored anywhere in this class.
        this(bindingComponent, root, (InstrumentsExpandableView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Links the root to this binding after its layout tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Skips mapBindings and invalidation, so hasPendingBindings stays false until invalidateAll is
     * called.
     */
    public CommunityHorizontalImagePostItemBindingImpl(Object bindingComponent, View root,
            InstrumentsExpandableView postView) {
        super(bindingComponent, root, postView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x1.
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
        // There are no variables, so every id is accepted.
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
            // Only clears the pending state; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
