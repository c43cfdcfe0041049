/*
 * Binds the static transactions list header. The layout has no variables or expressions, so the
 * binding only maps its views, clears the root card's tag and tracks one dirty bit.
 * executeBindings clears that bit without touching any view.
 */
package com.xm.webapp.databinding;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

public class LayoutAccountHistoryTransactionsListHeaderBindingImpl extends LayoutAccountHistoryTransactionsListHeaderBinding  {

    /**
     * Slots 1 to 5 are id-only views found by mapBindings; slot 0 is the root card.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131429348, 1);
        sViewsWithIds.put(2131428037, 2);
        sViewsWithIds.put(2131428261, 3);
        sViewsWithIds.put(2131428258, 4);
        sViewsWithIds.put(2131428255, 5);
    }

    public LayoutAccountHistoryTransactionsListHeaderBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit only marks the binding as pending until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and dropped, because the layout declares none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass binds nothing and only resets the flags, which makes hasPendingBindings return
        // false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public LayoutAccountHistoryTransactionsListHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root card plus the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, LayoutAccountHistoryTransactionsListHeaderBindingImpl.sViewsWithIds));
    }

    private LayoutAccountHistoryTransactionsListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because there are no observables to register.
        this(bindingComponent, root, 0);
        // invalidateAll below narrows this to 0x1.
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
