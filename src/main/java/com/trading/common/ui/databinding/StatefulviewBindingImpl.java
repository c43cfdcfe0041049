/*
 * Concrete binding for statefulview. The constructor that takes a root view lets mapBindings fill
 * a two-slot array: slot 0 holds the root and slot 1 the fragment container found by id. It then
 * hands both to StatefulviewBinding through the three-argument constructor. No variables or
 * observed fields exist, so the dirty-flag methods only set and clear bit 0x1.
 */
package com.trading.common.ui.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public class StatefulviewBindingImpl extends StatefulviewBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The container is found by id and stored in slot 1, and the array size 2 passed below
        // must cover it.
        sViewsWithIds.put(com.trading.common.ui.R.id.fragmentContainer, 1);
    }

    public StatefulviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private StatefulviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegates through the public constructor to the superclass first; tagging and
        // invalidation follow only on this id-lookup path.
        this(bindingComponent, root, (FragmentContainerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Ties the root view to this binding instance so the binding can be looked up from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Nonzero while a rebind is pending: invalidateAll sets 0x1 and executeBindings clears it.
     */
    public long mDirtyFlags;

    public StatefulviewBindingImpl(Object bindingComponent, View root, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, fragmentContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
