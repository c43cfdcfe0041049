/*
 * Provides the concrete binding for the community home header. The public constructor has
 * mapBindings fill nine slots from the root through sViewsWithIds. It passes the notifications,
 * search, avatar and username views to the base constructor, clears the root's tag, tags the root
 * and marks the binding dirty. Slots 1, 3, 4 and 6 are filled but not passed on. With no
 * variables, executeBindings only clears mDirtyFlags.
 */
package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.xm.webapp.R;

public class CommunityHomeHeaderBindingImpl extends CommunityHomeHeaderBinding {

    /**
     * Maps each view id of the header to its slot in the bindings array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427821, 1);
        sViewsWithIds.put(R.id.userAvatar, 2);
        sViewsWithIds.put(2131429741, 3);
        sViewsWithIds.put(2131429810, 4);
        sViewsWithIds.put(R.id.username, 5);
        sViewsWithIds.put(2131427666, 6);
        sViewsWithIds.put(R.id.notifications, 7);
        sViewsWithIds.put(R.id.search, 8);
    }

    /**
     * Slot 0 is the root; the constructor ends with invalidateAll, so a first bind is pending.
     */
    public CommunityHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CommunityHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 8, 2 and 5 go in as notifications, search, avatar and username; changing
        // sViewsWithIds means changing these indices too.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[8],
                (AppCompatImageView) bindings[2], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding only after the layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the single flag 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a bind requested by invalidateAll has not run yet.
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
        synchronized(this) {
            // Only clears the pending state; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
