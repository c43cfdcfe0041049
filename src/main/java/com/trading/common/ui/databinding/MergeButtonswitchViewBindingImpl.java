/*
 * Builds the button-switch binding from a multi-root layout. The group and title are found by
 * layout tag, the two buttons by view id, and all four are handed to the base class. The binding
 * has no variables or expressions, so executeBindings only clears the dirty flag.
 */
package com.trading.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;
import com.xm.webapp.R;

@SuppressWarnings("unchecked,deprecation")
public class MergeButtonswitchViewBindingImpl extends MergeButtonswitchViewBinding {

    // view ids of the layout mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 2 and 3, after the tag-found title (0) and group (1).
        sViewsWithIds.put(R.id.firstButton, 2);
        sViewsWithIds.put(R.id.secondButton, 3);
    }

    public MergeButtonswitchViewBindingImpl(
            DataBindingComponent bindingComponent,
            View[] roots
    ) {
        // Creates four slots for the roots; sViewsWithIds fills the two id-based ones.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, null,
                sViewsWithIds)
        );
    }

    private MergeButtonswitchViewBindingImpl(
            DataBindingComponent bindingComponent,
            View[] roots, Object[] bindings
    ) {
        super(bindingComponent, roots[0], (RadioButton)bindings[2]
                , (RadioButton)bindings[3]
                , (RadioGroup)bindings[1]
                , (TextView)bindings[0]
        );
        mDirtyFlags = -1;
        // Only the views found by tag have their tags cleared; the buttons found by id are left as
        // they are.
        this.group.setTag(null);
        this.title.setTag(null);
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
        synchronized (this) {
            // Nothing is bound, so one pass simply marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
