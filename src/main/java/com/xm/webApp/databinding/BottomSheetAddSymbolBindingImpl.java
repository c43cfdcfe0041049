/*
 * Concrete binding for bottom_sheet_add_symbol with no variables or expressions. Construction maps
 * four slots, clears the root's tag and marks the binding dirty, and executeBindings only clears
 * that mark. setVariable stores nothing, and onFieldChange never requests a rebind.
 */
package com.xm.webapp.databinding;

import com.xm.webapp.views.custom.XmLinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.xm.webapp.R;

public class BottomSheetAddSymbolBindingImpl extends BottomSheetAddSymbolBinding {

    /**
     * Maps the spinner id and the two recycler ids to slots 1 to 3 so mapBindings can find them;
     * slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Only bit 1 is used: invalidateAll sets it and executeBindings clears it.
     */
    public long mDirtyFlags = 0L;

    static {
        sViewsWithIds.put(R.id.account_spinner, 1);
        sViewsWithIds.put(R.id.symbols_bottom_sheet_recycler, 2);
        sViewsWithIds.put(R.id.symbols_recycler, 3);
    }

    /**
     * Leaves mDirtyFlags at 0 and maps no views; the mapping path below goes through this
     * constructor and then sets the flags.
     */
    public BottomSheetAddSymbolBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is pending; there are no included bindings to ask.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Nothing is stored, and true is returned for any variable id.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending bit; there are no views to update.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public BottomSheetAddSymbolBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, BottomSheetAddSymbolBindingImpl.sViewsWithIds));
    }

    private BottomSheetAddSymbolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegates to the slot-count constructor with 0 observable slots.
        this(bindingComponent, root, 0);
        // All bits are set, then invalidateAll narrows them to bit 1 and schedules the first pass.
        this.mDirtyFlags = 0xffffffffffffffffL;
        ((XmLinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
