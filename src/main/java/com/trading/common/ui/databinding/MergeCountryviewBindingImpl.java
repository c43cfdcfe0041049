/*
 * Builds the country view binding from a multi-root layout. mapBindings finds four views by layout
 * tag, and the private constructor hands them to the base class in reverse slot order and clears
 * their tags. No variables or expressions exist, so executeBindings only resets the dirty flag.
 */
package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked,deprecation")
public class MergeCountryviewBindingImpl extends MergeCountryviewBinding {

    public MergeCountryviewBindingImpl(
            DataBindingComponent bindingComponent,
            View[] roots
    ) {
        // Four slots with no id table: icon 0, codeText 1, nameText 2, flag 3.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, null,
                null)
        );
    }

    private MergeCountryviewBindingImpl(
            DataBindingComponent bindingComponent,
            View[] roots, Object[] bindings
    ) {
        super(bindingComponent, roots[0], (ImageView)bindings[3]
                , (TextView)bindings[2]
                , (TextView)bindings[1]
                , (ImageView)bindings[0]
        );
        mDirtyFlags = -1;
        // All four views were found by tag, so all four tags are cleared.
        this.flag.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.icon.setTag(null);
        setRootTag(
                roots
        );

        invalidateAll();
    }

    public long mDirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used; any nonzero value means one no-op pass is pending.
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
