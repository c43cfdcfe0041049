/*
 * Pushes the validation status of an AccountValidationView.BindingModel into the root view, which
 * is itself an AccountValidationView. setBindingModel marks bit 0x2, a change notice from the
 * model's validationStatus field marks 0x1, and invalidateAll marks 0x4. executeBindings treats
 * all three alike: it rereads the field, re-registers it as observed slot 0 and passes its current
 * value to setValidationStatus.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.xm.app.documentvalidation.ui.details.AccountValidationView;
import com.xm.webapp.BR;

public class ViewAccountValidationBindingImpl extends ViewAccountValidationBinding {

    public long mDirtyFlags = -1L;
    public final AccountValidationView mboundView0;

    public ViewAccountValidationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map: only the root is bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ViewAccountValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (AccountValidationView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so a full invalidation follows the same path as a
                // new model.
                mDirtyFlags = 0x4L;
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
        if (BR.bindingModel == variableId) {
            // Routed through setBindingModel so both ways of setting the model mark the same bit.
            setBindingModel((AccountValidationView.BindingModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setBindingModel(AccountValidationView.BindingModel BindingModel) {
        this.bindingModel = BindingModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bindingModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindingModelValidationStatus((ObservableField<AccountValidationView.ValidationStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingModelValidationStatus(ObservableField<AccountValidationView.ValidationStatus> BindingModelValidationStatus, int fieldId) {
        // ObservableField.set notifies with BR._all. Any other id leaves the view unchanged.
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
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step so a notice arriving during the rest of
        // the method stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountValidationView.ValidationStatus bindingModelValidationStatusGet = null;
        AccountValidationView.BindingModel bindingModel = this.bindingModel;
        ObservableField<AccountValidationView.ValidationStatus> bindingModelValidationStatus = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (bindingModel != null) {
                    // read bindingModel.validationStatus
                    bindingModelValidationStatus = bindingModel.validationStatus;
                }
                // Registering on each pass moves slot 0 to the current model's field, so after the
                // model is replaced the old field's set() no longer reaches
                // onChangeBindingModelValidationStatus.
                updateRegistration(0, bindingModelValidationStatus);

                // A null model or null field leaves the status null, and that null is still passed
                // on below.
                if (bindingModelValidationStatus != null) {
                    // read bindingModel.validationStatus.get()
                    bindingModelValidationStatusGet = bindingModelValidationStatus.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after validationStatus.set(...) the notice sets 0x1, 0x1 & 0x7 is nonzero,
            // and the view gets the new value on the next rebind.
            this.mboundView0.setValidationStatus(bindingModelValidationStatusGet);
        }
    }

}
