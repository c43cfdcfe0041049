/*
 * Binds the address selector merge layout: it scans every top-level view of the merge for the
 * SearchView and RecyclerView, clears their tags and records this binding on all roots. The layout
 * declares no variables, so each rebind only clears the dirty bit.
 */
package com.trading.feature.remoteform.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.trading.common.ui.widgets.SearchView;

public class RemoteformMergeAddressselectorviewBindingImpl extends RemoteformMergeAddressselectorviewBinding  {

    public RemoteformMergeAddressselectorviewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Two slots and no root slot: 0 holds the SearchView and 1 the RecyclerView.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }
    private RemoteformMergeAddressselectorviewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The order is reversed against the slots: the base takes the RecyclerView from slot 1
        // before the SearchView from slot 0.
        super(bindingComponent, roots[0], (RecyclerView) bindings[1]
            , (SearchView) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.searchView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x1 and schedules the first pass.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
