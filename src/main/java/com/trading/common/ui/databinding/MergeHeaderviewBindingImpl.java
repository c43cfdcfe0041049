/*
 * Binds the header layout's two text views across several root views, with no variables and no
 * observed fields. The public constructor maps the views into slots, and the private one hands
 * them to the base class, clears their lookup tags and marks the binding dirty. mDirtyFlags,
 * guarded by the instance lock, is the only state: invalidateAll sets it and requests a rebind,
 * and executeBindings only clears it.
 */
package com.trading.common.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;

public class MergeHeaderviewBindingImpl extends MergeHeaderviewBinding {

    /**
     * Starts at -1, but the constructor's invalidateAll call has set it to 1 by the time
     * construction ends.
     */
    public long mDirtyFlags = -1L;

    public MergeHeaderviewBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // Two slots: slot 1 becomes titleView and slot 0 becomes subtitleView. The count must
        // cover the highest slot used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private MergeHeaderviewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], (TextView) bindings[1], (TextView) bindings[0]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
