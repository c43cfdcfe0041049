/*
 * Concrete binding for the disclaimer layout with no variables and no observed fields, so
 * rebinding only clears the one dirty flag. The constructor maps the view tree into three slots,
 * keeps the TextView from slot 2, clears the root's tag and marks itself dirty for a first pass.
 */
package com.xm.webapp.databinding;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.xm.webapp.R;

public class FragmentTradingCentralDiscalimerBindingImpl extends FragmentTradingCentralDiscalimerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title and text ids take slots 1 and 2; slot 0 is the root NestedScrollView.
        sViewsWithIds.put(R.id.disclaimer_title, 1);
        sViewsWithIds.put(R.id.disclaimer_text, 2);
    }

    public FragmentTradingCentralDiscalimerBindingImpl(Object bindingComponent, View root, TextView disclaimerText) {
        super(bindingComponent, root, disclaimerText);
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
        boolean variableSet = true;
            // Stores nothing; the result is true for any id.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole bind pass, and hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public FragmentTradingCentralDiscalimerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, FragmentTradingCentralDiscalimerBindingImpl.sViewsWithIds));
    }

    private FragmentTradingCentralDiscalimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
