package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.AppBarLayout;

public class CommunityHomeHeaderBindingImpl extends CommunityHomeHeaderBinding {

    /**
     * The constructor does not read this map; the views are passed in already resolved.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427821, 1);
        sViewsWithIds.put(2131429743, 2);
        sViewsWithIds.put(2131429741, 3);
        sViewsWithIds.put(2131429810, 4);
        sViewsWithIds.put(2131429744, 5);
        sViewsWithIds.put(2131427666, 6);
        sViewsWithIds.put(2131428936, 7);
        sViewsWithIds.put(2131429223, 8);
    }

    /**
     * Nothing is pending after construction: mDirtyFlags starts at 0 until invalidateAll runs.
     */
    public CommunityHomeHeaderBindingImpl(Object bindingComponent, View root, AppBarLayout layout,
            ImageView view1, ImageView view2, AppCompatImageView view3, TextView view4) {
        // Arguments reach the parent by position, and view1 and view2 share the ImageView type, so
        // swapping them still compiles.
        super(bindingComponent, root, layout, view1, view2, view3, view4);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set; any non-zero value counts as pending.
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
        // Only resets the flag; a rebind changes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
