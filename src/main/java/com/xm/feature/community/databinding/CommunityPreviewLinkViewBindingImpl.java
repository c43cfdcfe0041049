/*
 * Provides the concrete binding for the link preview view. The public constructor maps six slots,
 * uses slot 0 as the container and passes four mapped views by position. It then clears the
 * container's tag, tags the root and marks the binding dirty. There are no variables, so
 * executeBindings only clears mDirtyFlags.
 */
package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.xm.webapp.R;

public class CommunityPreviewLinkViewBindingImpl extends CommunityPreviewLinkViewBinding {

    /**
     * Maps a view id to its slot in the bindings array (slot 0 is the root); the (component, root)
     * constructor resolves the views through it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427860, 1);
        sViewsWithIds.put(R.id.previewImage, 2);
        sViewsWithIds.put(R.id.urlText, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.descriptionText, 5);
    }

    public CommunityPreviewLinkViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots hold the root container and five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CommunityPreviewLinkViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the container, then 5, 4, 2 and 3 become descriptionText, description,
        // previewImage and urlText. Slot 1 is mapped but not passed on.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * By position, view1 is descriptionText, view2 description, view3 previewImage and view4
     * urlText. No invalidation happens here.
     */
    public CommunityPreviewLinkViewBindingImpl(Object bindingComponent, View root, ConstraintLayout layout,
            TextView view1, TextView view2, ImageView view3, TextView view4) {
        super(bindingComponent, root, layout, view1, view2, view3, view4);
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
