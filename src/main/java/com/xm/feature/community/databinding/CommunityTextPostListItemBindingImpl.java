package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.xm.feature.community.ui.components.CommunityPreviewLinkView;
import com.xm.feature.community.ui.views.InstrumentsExpandableView;

public class CommunityTextPostListItemBindingImpl extends CommunityTextPostListItemBinding {

    /**
     * The constructor does not read this map; the views arrive already resolved.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428646, 1);
        sViewsWithIds.put(2131429765, 2);
    }

    /**
     * view1 is the text post view and view2 the link preview.
     */
    public CommunityTextPostListItemBindingImpl(Object bindingComponent, View root, InstrumentsExpandableView view1,
            CommunityPreviewLinkView view2) {
        super(bindingComponent, root, view1, view2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The dirty bit is set under the lock; the constructor never does this, so nothing
                // is pending before the first call.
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
        // No view is updated; only the flag is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
