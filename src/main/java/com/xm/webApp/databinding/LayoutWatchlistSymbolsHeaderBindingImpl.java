/*
 * Concrete header binding with no variables, so a rebind only clears the dirty flags and never
 * touches a view. The mapping constructor finds four slots, keeps slot 0 as rootLayout and starts
 * one full rebind.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.xm.webapp.views.custom.XmConstrainLayout;

public class LayoutWatchlistSymbolsHeaderBindingImpl extends LayoutWatchlistSymbolsHeaderBinding  {

    /**
     * Views for slots 1 to 3 are found by these ids during mapping but not stored.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428250, 1);
        sViewsWithIds.put(2131428645, 2);
        sViewsWithIds.put(2131428242, 3);
    }

    /**
     * Skips mapping, tag clearing and invalidateAll, so mDirtyFlags stays 0 and no rebind is
     * pending.
     */
    public LayoutWatchlistSymbolsHeaderBindingImpl(Object bindingComponent, View root, XmConstrainLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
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

    public long mDirtyFlags;

    public LayoutWatchlistSymbolsHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, LayoutWatchlistSymbolsHeaderBindingImpl.sViewsWithIds));
    }

    private LayoutWatchlistSymbolsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (XmConstrainLayout) bindings[0]);
        // Sets every bit. invalidateAll then narrows it to 0x1 and schedules the rebind that
        // clears it.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
