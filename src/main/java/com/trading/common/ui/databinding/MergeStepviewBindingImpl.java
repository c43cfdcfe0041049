/*
 * Maps three tagged views of the step view, spread over several root views, into slots. It hands
 * them to the base class, clears their tags and marks the binding dirty. The only state is
 * mDirtyFlags, read and written under the instance lock. invalidateAll sets it to 1 and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without updating any view.
 */
package com.trading.common.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;

public class MergeStepviewBindingImpl extends MergeStepviewBinding {

    public long mDirtyFlags = -1L;

    public MergeStepviewBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // Three slots, 0 to 2, all found by tag, since no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private MergeStepviewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot 0 is iconView, slot 2 is stepTitle and slot 1 is stepNumber. Parameter order
        // differs from slot order.
        super(bindingComponent, root[0], (AppCompatImageView) bindings[0]
                , (TextView) bindings[2]
                , (AppCompatTextView) bindings[1]);
        this.iconView.setTag(null);
        this.stepTitle.setTag(null);
        this.stepNumber.setTag(null);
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
        // Reports any variable id as accepted without storing it.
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
