/*
 * Builds the checkbox binding from a multi-root layout. mapBindings finds the CheckBox and the
 * CheckedTextView by layout tag in slots 0 and 1, the base class keeps them, and then their tags
 * are cleared. With no variables or expressions, invalidateAll only marks the binding dirty and
 * executeBindings only clears that mark.
 */
package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked,deprecation")
public class MergeCheckboxBindingImpl extends MergeCheckboxBinding {

    public MergeCheckboxBindingImpl(
            DataBindingComponent bindingComponent,
            View[] roots
    ) {
        // Two slots and no id table, so both views are located only through their binding tags.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null,
                null)
        );
    }

    private MergeCheckboxBindingImpl(
            DataBindingComponent bindingComponent,
            View[] roots, Object[] bindings
    ) {
        // roots[0] serves as the binding's root view, while setRootTag below marks every root.
        super(bindingComponent, roots[0], (CheckBox)bindings[0]
                , (CheckedTextView)bindings[1]
        );
        mDirtyFlags = -1;
        this.checkbox.setTag(null);
        this.text.setTag(null);
        setRootTag(
                roots
        );

        invalidateAll();
    }

    public long mDirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
