/*
 * Concrete binding for statefulview_error. mapBindings fills a three-slot array from the root:
 * slot 0 is the root, slot 1 the top bar and slot 2 the retry button, both found by id. The
 * constructor passes these to the superclass and then marks the binding dirty. No variables exist,
 * so executeBindings only clears bit 0x1.
 */
package com.trading.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.trading.common.ui.widgets.TopBar;

public class StatefulviewErrorBindingImpl extends StatefulviewErrorBinding {
    public StatefulviewErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // sViewsWithIds is declared further down, but the static initializer fills it when the
        // class is loaded, before any constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private StatefulviewErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the button and slot 1 the top bar, matching the superclass parameter order of
        // button first, then top bar.
        this(bindingComponent, root, (Button) bindings[2], (TopBar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set to 0x1 by invalidateAll and cleared by executeBindings; hasPendingBindings reports any
     * nonzero value.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.trading.common.ui.R.id.top_bar, 1);
        // These slot numbers must stay below the array size 3 given to mapBindings.
        sViewsWithIds.put(com.trading.common.ui.R.id.retry_button, 2);
    }

    public StatefulviewErrorBindingImpl(Object bindingComponent, View root, Button statefulViewRetryButton, TopBar topBar) {
        super(bindingComponent, root, statefulViewRetryButton, topBar);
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
