/*
 * Data-binding class for the community search fragment layout, which holds an app bar, a frame
 * container and a coordinator layout and has no bound variables. The public constructor maps the
 * inflated view tree into a four-slot array using the id table, and the private constructor passes
 * slots 1 to 3 to the superclass as typed views. dirtyFlags tracks pending work: construction and
 * invalidateAll set it to 1, executeBindings clears it to 0, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.xm.webapp.R;

public class FragmentCommunitySearchBindingImpl extends FragmentCommunitySearchBinding {

    /**
     * Maps layout view ids to slot indices in the bindings array. Indices start at 1 because slot
     * 0 holds the root view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // view ids mapped to their binding indices
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.contentContainer, 2);
        sViewsWithIds.put(R.id.coordinatorLayout, 3);
    }

    /**
     * Pending-work flags, read and written only inside synchronized(this). A value of 1 means a
     * rebind is pending and 0 means none.
     */
    public long dirtyFlags;

    public FragmentCommunitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentCommunitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (AppBarLayout) bindings[1],
                (FrameLayout) bindings[2],
                (CoordinatorLayout) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        // The root tag is set only after slot 0's tag is cleared. invalidateAll then marks the
        // binding dirty and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variableObject) {
        // Returns true for any variable id and object, and stores nothing.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int id, final Object sender, final int fieldId) {
        return false;
    }
}
