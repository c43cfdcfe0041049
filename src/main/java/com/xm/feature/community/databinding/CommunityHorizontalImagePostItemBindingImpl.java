package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.xm.feature.community.ui.views.InstrumentsExpandableView;

public class CommunityHorizontalImagePostItemBindingImpl extends CommunityHorizontalImagePostItemBinding {

    /**
     * The constructor does not read this map; it receives the post view already resolved.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428646, 1);
        sViewsWithIds.put(2131428451, 2);
        sViewsWithIds.put(2131428456, 3);
    }

    /**
     * mDirtyFlags starts at 0 and is not invalidated here, so nothing is pending until a caller
     * invalidates.
     */
    public CommunityHorizontalImagePostItemBindingImpl(Object bindingComponent, View root,
            InstrumentsExpandableView postView) {
        super(bindingComponent, root, postView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock so hasPendingBindings sees the change.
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
        // Every variable id is accepted and discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
