/*
 * Concrete binding for the address selector fragment layout: it finds the root and the
 * StreetAddressScreenView, clears the root's layout tag and records itself on the root. The layout
 * has no variables or expressions, so a rebind only resets the dirty flag.
 */
package com.trading.feature.remoteform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.trading.feature.remoteform.R;
import com.trading.feature.remoteform.presentation.street_address.StreetAddressScreenView;

public class RemoteformFragmentAddressSelectorBindingImpl extends RemoteformFragmentAddressSelectorBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with this id goes to slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.streetAddressView, 1);
    }

    public RemoteformFragmentAddressSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are scanned: the root and the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RemoteformFragmentAddressSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StreetAddressScreenView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // With the layout tag cleared, setRootTag stores this binding on the root so later bind
        // calls on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    public RemoteformFragmentAddressSelectorBindingImpl(Object bindingComponent, View root, StreetAddressScreenView streetAddressView) {
        super(bindingComponent, root, streetAddressView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags has no initializer, so it is 0 until this sets bit 0x1, the only
                // flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so nothing is stored and every id is reported as set.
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
            // There is nothing to write to views; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
