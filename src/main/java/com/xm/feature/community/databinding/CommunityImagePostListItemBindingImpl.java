package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.feature.community.ui.views.InstrumentsExpandableView;

public class CommunityImagePostListItemBindingImpl extends CommunityImagePostListItemBinding {

    /**
     * The constructor does not read this map; the views arrive already resolved.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428646, 1);
        sViewsWithIds.put(2131428452, 2);
    }

    /**
     * Nothing is pending after construction, because mDirtyFlags starts at 0 and invalidateAll is
     * not called.
     */
    public CommunityImagePostListItemBindingImpl(View root, RecyclerView imageList,
            InstrumentsExpandableView postView, Object bindingComponent) {
        super(root, imageList, postView, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single dirty bit is set under the lock, and the rebind is requested outside
                // it.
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
        // No view is updated here; only the flag is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
