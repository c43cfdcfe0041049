/*
 * Concrete binding for the goto-trading-app dialog, which has no variables. It maps the views,
 * passes the goto button to the base class and keeps only dirty-flag state. executeBindings writes
 * nothing to the views and only clears the flags.
 */
package com.xm.webapp.databinding;

import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.xm.webapp.views.custom.XmButtonV2;

public class DialogLayoutGotoTradingAppBindingImpl extends DialogLayoutGotoTradingAppBinding {

    /**
     * Puts the views with these ids into slots 1 to 3 of the mapBindings array; slot 3 is the goto
     * button and slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.xm.webapp.R.id.title, 1);
        sViewsWithIds.put(com.xm.webapp.R.id.body, 2);
        sViewsWithIds.put(com.xm.webapp.R.id.learn_more, 3);
    }

    public DialogLayoutGotoTradingAppBindingImpl(Object bindingComponent, View root, XmButtonV2 gotoButton) {
        super(bindingComponent, root, gotoButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a full rebind; hasPendingBindings reports true until the empty
                // executeBindings clears it.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public DialogLayoutGotoTradingAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, DialogLayoutGotoTradingAppBindingImpl.sViewsWithIds));
    }

    private DialogLayoutGotoTradingAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (XmButtonV2) bindings[3]);
        // This is set after the chained constructor returns, then narrowed to 0x1 by
        // invalidateAll.
        this.mDirtyFlags = 0xffffffffffffffffL;
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
