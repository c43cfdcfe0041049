/*
 * Builds the date range binding from a multi-root layout. mapBindings finds five views by layout
 * tag, and the private constructor keeps start, separator and end through the base class. Every
 * tag is then cleared, including those of the two Space views that get no field. With no variables
 * or expressions, executeBindings only resets the dirty flag.
 */
package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.textinput.TextInputText;

@SuppressWarnings("unchecked,deprecation")
public class MergeDateRangeBindingImpl extends MergeDateRangeBinding {

    public MergeDateRangeBindingImpl(
            DataBindingComponent bindingComponent,
            View[] roots
    ) {
        // There are five slots: separator 0, Space 1, endDate 2, Space 3, startDate 4.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, null,
                null)
        );
    }

    private MergeDateRangeBindingImpl(
            DataBindingComponent bindingComponent,
            View[] roots, Object[] bindings
    ) {
        // Only three of the five slots become fields; the Spaces in slots 1 and 3 are reached only
        // through the array below.
        super(bindingComponent, roots[0], (TextInputText)bindings[4]
                , (TextView)bindings[0]
                , (TextInputText)bindings[2]
        );
        mDirtyFlags = -1;
        // Each tagged view has its tag cleared, whether or not it is kept as a field.
        this.startDate.setTag(null);
        this.separator.setTag(null);
        ((Space) bindings[1]).setTag(null);
        ((Space) bindings[3]).setTag(null);
        this.endDate.setTag(null);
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
        // No variables exist, so every id gets true.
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
