/*
 * Fills the toggle prompt binding's text field from one tagged slot over several root views. It
 * tracks a single dirty flag under the instance lock, which invalidateAll raises and
 * executeBindings clears without updating the view.
 */
package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MergeTogglePromptBindingImpl extends MergeTogglePromptBinding {

    public long mDirtyFlags = -1L;

    public MergeTogglePromptBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // One slot, found by tag, that holds text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private MergeTogglePromptBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], (TextView) bindings[0]
                );
        // Removes the lookup tag from the text view once the view has been placed in its slot.
        this.text.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the requested rebind runs executeBindings.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, since none is observed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
