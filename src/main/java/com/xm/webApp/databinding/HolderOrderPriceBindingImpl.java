/*
 * Passes a PriceUiModel on to an included order-value layout. The model set through setVariable is
 * observed, and executeBindings hands it to the child binding with setUiModel and then flushes the
 * child. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the child, so the pair
 * acts as one binding. Bit 0x2 is the full refresh and 0x1 a model swap or all-properties change.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.models.holders.PriceUiModel;
import com.xm.webapp.views.custom.XmCardView;
import com.xm.webapp.views.custom.XmLinearLayout;

public class HolderOrderPriceBindingImpl extends HolderOrderPriceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three slots: the root card at 0, the container holding the include at 1, and the
        // included binding at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[] {"layout_order_value"}, new int[] {2}, new int[] {R.layout.layout_order_value});
    }
    public long mDirtyFlags = -1L;
    public final LayoutOrderValueBinding mboundView11;

    public HolderOrderPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private HolderOrderPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        ((XmCardView) bindings[0]).setTag(null);
        ((XmLinearLayout) bindings[1]).setTag(null);
        this.mboundView11 = (LayoutOrderValueBinding) bindings[2];
        // Registers the child so the base class treats it as part of this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh redraws it as well.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work for this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.value == variableId) {
            PriceUiModel Price = (PriceUiModel) variable;
            // Observer slot 0 follows the new model, replacing any earlier registration in that
            // slot.
            updateRegistration(0, Price);
            this.mPrice = Price;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrice((PriceUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrice(PriceUiModel Price, int fieldId) {
        // Only BR._all (every property) schedules a rebind here. Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceUiModel price = mPrice;

        // 0x3 means the model bit or the full refresh. The child receives the model even when it
        // is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setUiModel(price);
        }
        // Runs on every pass, even with no bit set, so pending changes in the child are applied as
        // well.
        executeBindingsOn(mboundView11);
    }
}
