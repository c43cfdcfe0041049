package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.feature.community.ui.views.InstrumentsExpandableView;

public class CommunityFileAttachmentPostListItemBindingImpl extends CommunityFileAttachmentPostListItemBinding {

    /**
     * The constructor does not read this map; the views arrive already resolved.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428646, 1);
        sViewsWithIds.put(2131427518, 2);
    }

    /**
     * The constructor does not call invalidateAll, so mDirtyFlags stays 0 and hasPendingBindings
     * reports false until invalidateAll is called.
     */
    public CommunityFileAttachmentPostListItemBindingImpl(View root, RecyclerView attachmentList,
            InstrumentsExpandableView postView, Object bindingComponent) {
        super(root, attachmentList, postView, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock, then requests the rebind outside it so
                // the lock is not held while scheduling.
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
        // Resetting the flag is the whole pass; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
