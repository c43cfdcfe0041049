/*
 * Maps three tagged views of the multi-checkbox layout into slots and passes them to the base
 * class. It keeps a single dirty flag that is raised at construction and cleared by
 * executeBindings, which updates no views. Every read and write of the flag holds the instance
 * lock.
 */
package com.trading.common.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.trading.common.ui.widgets.TextView;

public class MergeMultiCheckboxBindingImpl extends MergeMultiCheckboxBinding {

    public long mDirtyFlags = -1L;

    public MergeMultiCheckboxBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // Three slots, numbered 0 to 2, all found by tag, since no id map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private MergeMultiCheckboxBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot 2 is titleView, slot 0 is subtitleView and slot 1 is optionsList, so slot order
        // differs from parameter order.
        super(bindingComponent, root[0], (TextView) bindings[2]
                , (TextView) bindings[0]
                , (RecyclerView) bindings[1]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.optionsList.setTag(null);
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
