/*
 * Provides the concrete binding for image post list items. The (component, root) constructor maps
 * three slots through sViewsWithIds and passes slot 2 as imageList and slot 1 as postView to the
 * public constructor. It then clears the root's tag, tags the root and marks the binding dirty.
 * There are no variables, so the bind cycle only sets and clears mDirtyFlags.
 */
package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.feature.community.ui.views.InstrumentsExpandableView;
import com.xm.webapp.R;

public class CommunityImagePostListItemBindingImpl extends CommunityImagePostListItemBinding {

    /**
     * Maps a view id to its slot in the bindings array (slot 0 is the root); the (component, root)
     * constructor resolves the views through it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.postView, 1);
        sViewsWithIds.put(2131428452, 2);
    }

    public CommunityImagePostListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots hold the root, postView and the image list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CommunityImagePostListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (root, list, post view, component),
        // not the slot order.
        this(root, (RecyclerView) bindings[2], (InstrumentsExpandableView) bindings[1], bindingComponent);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Builds the binding from ready views, with no mapping or invalidation, so mDirtyFlags stays
     * 0.
     */
    public CommunityImagePostListItemBindingImpl(View root, RecyclerView imageList,
            InstrumentsExpandableView postView, Object bindingComponent) {
        super(root, imageList, postView, bindingComponent);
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
