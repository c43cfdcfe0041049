/*
 * Provides the concrete binding for text post items. The public constructor maps three slots
 * through sViewsWithIds and passes slot 1 as textPostView and slot 2 as linkPreview. It then
 * clears the root's tag, tags the root and marks the binding dirty. There are no variables, so
 * executeBindings only clears mDirtyFlags.
 */
package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;

import com.xm.feature.community.ui.components.CommunityPreviewLinkView;
import com.xm.feature.community.ui.views.InstrumentsExpandableView;
import com.xm.webapp.R;

public class CommunityTextPostListItemBindingImpl extends CommunityTextPostListItemBinding {

    /**
     * Maps a view id to its slot in the bindings array (slot 0 is the root); the (component, root)
     * constructor resolves the views through it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id postView fills the base class's textPostView field.
        sViewsWithIds.put(R.id.postView, 1);
        sViewsWithIds.put(R.id.linkPreview, 2);
    }

    public CommunityTextPostListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots hold the root and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CommunityTextPostListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (InstrumentsExpandableView) bindings[1], (CommunityPreviewLinkView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Links the root to this binding after its layout tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Builds the binding from ready views, with no mapping or invalidation, so mDirtyFlags stays
     * 0.
     */
    public CommunityTextPostListItemBindingImpl(Object bindingComponent, View root, InstrumentsExpandableView view1,
            CommunityPreviewLinkView view2) {
        super(bindingComponent, root, view1, view2);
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
