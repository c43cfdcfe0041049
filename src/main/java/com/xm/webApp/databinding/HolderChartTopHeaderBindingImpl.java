/*
 * Implements a binding with nothing to bind. setVariable, onFieldChange and executeBindings only
 * keep the dirty-flag bookkeeping that ViewDataBinding relies on. Construction maps the single
 * root view, clears its tag and schedules one empty rebind.
 */
package com.xm.webapp.databinding;

import com.xm.webapp.views.custom.XmConstrainLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public class HolderChartTopHeaderBindingImpl extends HolderChartTopHeaderBinding  {

    // dirty flag
    public long mDirtyFlags;

    public HolderChartTopHeaderBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
        boolean variableSet = true;
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all a pass does, and it makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public HolderChartTopHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private HolderChartTopHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed slots.
        this(bindingComponent, root, 0);
        // -1 sets every bit; invalidateAll below then narrows the flags to 0x1.
        this.mDirtyFlags = -1L;
        ((XmConstrainLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
