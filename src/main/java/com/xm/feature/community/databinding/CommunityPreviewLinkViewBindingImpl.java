package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class CommunityPreviewLinkViewBindingImpl extends CommunityPreviewLinkViewBinding {

    /**
     * The constructor does not read this map; the views are passed in already resolved.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427860, 1);
        sViewsWithIds.put(2131429060, 2);
        sViewsWithIds.put(2131429513, 3);
        sViewsWithIds.put(2131427924, 4);
        sViewsWithIds.put(2131427977, 5);
    }

    /**
     * view1 becomes descriptionText, view2 titleText, view3 thumbnailImage and view4 urlText.
     */
    public CommunityPreviewLinkViewBindingImpl(Object bindingComponent, View root, ConstraintLayout layout,
            TextView view1, TextView view2, ImageView view3, TextView view4) {
        super(bindingComponent, root, layout, view1, view2, view3, view4);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Nothing is pending until this runs, since mDirtyFlags starts at 0.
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
        // Resetting the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
