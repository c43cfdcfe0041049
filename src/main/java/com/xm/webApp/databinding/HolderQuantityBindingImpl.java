/*
 * Shows a QuantityUiModel's quantityText in quantityView and turns a tap on that view into
 * presenter.setQuantity with the model's quantity. The model is observed, so a BR.quantityAsText
 * notification rewrites the text. The presenter is only stored, and it is read when a click
 * arrives. Setters and notifications set bits in mDirtyFlags, and executeBindings clears those
 * bits and updates the view.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.models.holders.QuantityUiModel;
import com.xm.webapp.ui.presenters.HolderQuantityPresenter;
import com.xm.webapp.views.custom.XmTextView;

public class HolderQuantityBindingImpl extends HolderQuantityBinding implements OnClickListener.Listener {

    public final OnClickListener mCallback1;

    /* flag mapping
        flag 0 (0x1L): quantityModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): quantityModel.displayText
        flag 3 (0x8L): full rebind
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public HolderQuantityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot is mapped, because quantityView is itself the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private HolderQuantityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (XmTextView) bindings[0]
            );
        this.quantityView.setTag(null);
        setRootTag(root);
        // Built with this binding as the listener and source id 1. It is attached to quantityView
        // on the first full rebind.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.value == variableId) {
            QuantityUiModel quantityModel = (QuantityUiModel) variable;
            updateRegistration(0, quantityModel);
            this.quantityModel = quantityModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        }
        else if (BR.presenter == variableId) {
            // Unlike the model, the presenter is not registered for observation, so its own
            // changes never mark this binding dirty.
            this.presenter = (HolderQuantityPresenter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        QuantityUiModel quantityModel = (QuantityUiModel) object;
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.quantityAsText) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuantityUiModel quantityModel = this.quantityModel;
        String quantityModelDisplayText = null;

        // 0xd is full rebind, the BR.quantityAsText bit and the model bit; it excludes the
        // presenter bit 0x2. Example: setting only the presenter gives 0x2, so neither branch runs
        // and the view is left alone. The new presenter is still picked up on the next click.
        if ((dirtyFlags & 0xdL) != 0) {
                if (quantityModel != null) {
                    quantityModelDisplayText = quantityModel.quantityText;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind. Because mCallback1 is final, the same listener
            // serves every later click.
            this.quantityView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.quantityView, quantityModelDisplayText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        HolderQuantityPresenter presenter = this.presenter;
        double quantityModelQuantity = 0d;
        QuantityUiModel quantityModel = this.quantityModel;
        boolean presenterJavaLangObjectNull = false;
        boolean quantityModelJavaLangObjectNull = false;

        // A click calls the presenter only when both the presenter and the model are non-null;
        // otherwise the tap does nothing. Example: with a presenter set and a model whose quantity
        // is 2.5, the call is setQuantity(2.5).
        presenterJavaLangObjectNull = (presenter) != (null);
        quantityModelJavaLangObjectNull = (quantityModel) != (null);
        if (quantityModelJavaLangObjectNull) {
            quantityModelQuantity = quantityModel.quantity;
        }
        if ((presenterJavaLangObjectNull) && (quantityModelJavaLangObjectNull)) {
            presenter.setQuantity(quantityModelQuantity);
        }
    }
}
