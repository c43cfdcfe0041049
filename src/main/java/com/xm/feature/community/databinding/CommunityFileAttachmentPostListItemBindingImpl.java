/*
 * Provides the concrete binding for file attachment list items. The (component, root) constructor
 * runs mapBindings over the root with sViewsWithIds and passes slot 2 as attachmentList and slot 1
 * as postView through the public four-argument constructor. It then clears the root's tag, tags
 * the root with this binding and marks the binding dirty. With no variables, executeBindings only
 * clears mDirtyFlags.
 */
package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.feature.community.ui.views.InstrumentsExpandableView;
import com.xm.webapp.R;

public class CommunityFileAttachmentPostListItemBindingImpl extends CommunityFileAttachmentPostListItemBinding {

    /**
     * Maps a view id to its slot in the bindings array (slot 0 is the root); the (component, root)
     * constructor resolves the views through it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.postView, 1);
        sViewsWithIds.put(R.id.attachmentList, 2);
    }

    public CommunityFileAttachmentPostListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots hold the root, postView and attachmentList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CommunityFileAttachmentPostListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (root, list, post view, component),
        // not the slot order.
        this(root, (RecyclerView) bindings[2], (InstrumentsExpandableView) bindings[1], bindingComponent);
        ((View) bindings[0]).setTag(null);
        // Links the root view to this binding instance after its layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Builds the binding from ready views, with no mapBindings or invalidateAll, so mDirtyFlags
     * stays 0 and no rebind is requested.
     */
    public CommunityFileAttachmentPostListItemBindingImpl(View root, RecyclerView attachmentList,
            InstrumentsExpandableView postView, Object bindingComponent) {
        super(root, attachmentList, postView, bindingComponent);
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
            // The flags are read under the same lock that invalidateAll and executeBindings use.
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
