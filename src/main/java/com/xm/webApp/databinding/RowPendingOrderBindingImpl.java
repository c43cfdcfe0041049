/*
 * Binds one pending-order row. An OrderUiModel set as BR.value and an OrderPresenter set as
 * BR.presenter are recorded as dirty bits, and executeBindings passes them to the included
 * pending-order layout. The model's showDivider flag decides the horizontal padding of the
 * FrameLayout that wraps that include. The bits are 0x1 for a new model, 0x2 for a new presenter,
 * 0x4 for a BR.insetSeparator change and 0x8 for a full invalidate. Only the model is observed, in
 * slot 0.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xm.webapp.BR;
import com.xm.webapp.R;

public class RowPendingOrderBindingImpl extends RowPendingOrderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are three slots: 0 is the root LinearLayout, 1 the FrameLayout and 2 the included
        // pending-order layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_pending_order"}, new int[] {2}, new int[] {R.layout.view_pending_order});
    }
    public final com.xm.webapp.databinding.ViewPendingOrderBinding mboundView2;
    public final android.widget.FrameLayout mboundView1;

    public RowPendingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private RowPendingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-object slot is reserved, and the order model uses it.
        super(bindingComponent, root, 1
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (com.xm.webapp.databinding.ViewPendingOrderBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x8, so the first pass applies the presenter, the model and the padding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests (0xd, 0xa and 0x9), so this one bit
                // refreshes all sections.
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, and a value of the wrong type throws ClassCastException.
        if (BR.value == variableId) {
            setUiModel((com.xm.webapp.ui.models.OrderUiModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.xm.webapp.ui.presenters.OrderPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setUiModel(com.xm.webapp.ui.models.OrderUiModel UiModel) {
        // Moves the slot-0 observer to the new model; passing null only removes the observer from
        // the old one.
        updateRegistration(0, UiModel);
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    private void setPresenter(com.xm.webapp.ui.presenters.OrderPresenter Presenter) {
        // The presenter is not observed, so only replacing it rebinds, through bit 0x2 and mask
        // 0xa.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiModel((com.xm.webapp.ui.models.OrderUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiModel(com.xm.webapp.ui.models.OrderUiModel UiModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.insetSeparator) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared atomically, and bits raised during this pass wait for the
            // next one.
            mDirtyFlags = 0;
        }
        com.xm.webapp.ui.presenters.OrderPresenter presenter = mPresenter;
        com.xm.webapp.ui.models.OrderUiModel uiModel = mUiModel;
        float horizontalPadding = 0;
        boolean uiModelDisabled = false;

        // 0xd = 0x8 | 0x4 | 0x1: full invalidate, a BR.insetSeparator change or a new model.
        if ((dirtyFlags & 0xdL) != 0) {

                if (uiModel != null) {
                    // The padding follows showDivider, and a null model counts as false.
                    uiModelDisabled = uiModel.showDivider;
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(uiModelDisabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // the row is inset on both sides only while the order is disabled
                if (uiModelDisabled) {
                    // For example, with showDivider true this loads the dimension as pixels and
                    // both start and end padding get it. With showDivider false or a null model
                    // the padding stays 0, which clears any earlier padding.
                    horizontalPadding = this.mboundView1.getResources().getDimension(R.dimen.binding_pending_order_row_horizontal_padding);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setPresenter(presenter);
        }
        // Mask 0x9 means a new model or a full invalidate.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setModel(uiModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView1, horizontalPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView1, horizontalPadding);
        }
        // Binds the include right after it has received this pass's values.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
