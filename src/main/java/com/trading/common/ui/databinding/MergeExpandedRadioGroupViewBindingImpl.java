/*
 * Builds the expanded radio group binding from a multi-root layout. mapBindings finds the
 * RadioGroup by layout tag in slot 0, the base class keeps it, and its tag is cleared. No
 * variables or expressions exist, so invalidateAll and executeBindings only set and clear the
 * dirty flag.
 */
package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked,deprecation")
public class MergeExpandedRadioGroupViewBindingImpl extends MergeExpandedRadioGroupViewBinding {

    public MergeExpandedRadioGroupViewBindingImpl(
            DataBindingComponent bindingComponent,
            View[] roots
    ) {
        // One slot, with no id table.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null,
                null)
        );
    }

    private MergeExpandedRadioGroupViewBindingImpl(
            DataBindingComponent bindingComponent,
            View[] roots, Object[] bindings
    ) {
        // roots[0] is the binding root; setRootTag below marks every root.
        super(bindingComponent, roots[0], (RadioGroup)bindings[0]
        );
        mDirtyFlags = -1;
        this.radioGroup.setTag(null);
        setRootTag(
                roots
        );

        invalidateAll();
    }

    public long mDirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variables exist, so every id gets true and nothing is stored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
