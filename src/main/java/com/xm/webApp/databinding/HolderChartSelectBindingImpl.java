/*
 * Binds a ModifyStudyUiModel to a label and a spinner. setVariable stores the model, observes it
 * in slot 0 and marks it new. Changes to the model's title or spinnerOptions properties arrive
 * through onFieldChange as separate bits. executeBindings reads inputName and options only for the
 * bits that need them and updates only those views. The bits are 0x1 for a new model or all
 * properties, 0x2 for BR.title, 0x4 for BR.spinnerOptions and 0x8 for a full invalidate.
 */
package com.xm.webapp.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.ui.models.holders.ModifyStudyUiModel;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmTextView;

import java.util.ArrayList;

public class HolderChartSelectBindingImpl extends HolderChartSelectBinding {

    // views
    public final XmTextView labelText;

    public HolderChartSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 is the root layout, slot 1 is the label, and slot 2 is the spinner
        // handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private HolderChartSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Spinner) bindings[2]
            );
        this.spinner.setTag(null);
        ((XmLinearLayout) bindings[0]).setTag(null);
        this.labelText = (XmTextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8, so the first pass fills both the label
        // and the spinner.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.value == variableId) {
            ModifyStudyUiModel uiModel = (ModifyStudyUiModel) variable;
            // Observing the model in slot 0 routes its property notifications to onFieldChange;
            // registering a new model releases the old one.
            updateRegistration(0, uiModel);
            this.uiModel = uiModel;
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
                return onChangeUiModel((ModifyStudyUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiModel(ModifyStudyUiModel uiModel, int fieldId) {
        // BR._all is treated like a replaced model, so both views refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.spinnerOptions) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property returns false, so no rebind happens.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared together under the lock, so changes made during the pass
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        ArrayList uiModelOptions = null;
        String uiModelInputName = null;
        ModifyStudyUiModel uiModel = this.uiModel;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb is 0x1|0x2|0x8: the label updates for BR.title but not for BR.spinnerOptions.
                if ((dirtyFlags & 0xbL) != 0 && uiModel != null) {
                    // read uiModel.inputName
                    uiModelInputName = uiModel.inputName;
                }
                // 0xd is 0x1|0x4|0x8: spinner entries are reset only for BR.spinnerOptions, a new
                // model or invalidate; a null model passes null entries.
                if ((dirtyFlags & 0xdL) != 0 && uiModel != null) {
                    // read uiModel.options
                    uiModelOptions = uiModel.options;
                }
        }
        // For example, dirty 0x2 writes only the label: 0x2 & 0xd is 0 and 0x2 & 0xb is 0x2.
        if ((dirtyFlags & 0xdL) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.spinner, uiModelOptions);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, uiModelInputName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
