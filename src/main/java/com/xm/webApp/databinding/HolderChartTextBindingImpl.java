/*
 * Binds a ModifyStudyUiModel to a title label and an editable input field. The model is observed
 * in slot 0. Its title and value properties set separate dirty bits, and executeBindings rewrites
 * only the view each bit affects. The bits are 0x1 for a new model or all properties, 0x2 for
 * BR.title, 0x4 for BR.value and 0x8 for a full invalidate.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.ui.models.holders.ModifyStudyUiModel;
import com.xm.webapp.views.custom.XmEditText;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmTextView;

public class HolderChartTextBindingImpl extends HolderChartTextBinding  {

    // views
    public final XmTextView titleText;
    public final XmEditText inputField;

    public HolderChartTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the title text and 2 the input field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private HolderChartTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        ((XmLinearLayout) bindings[0]).setTag(null);
        this.titleText = (XmTextView) bindings[1];
        this.titleText.setTag(null);
        this.inputField = (XmEditText) bindings[2];
        this.inputField.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8, so the first pass writes both the title
        // and the field.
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
            // Observing the model in slot 0 routes its title and value notifications to
            // onFieldChange.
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
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so changes made during the pass are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        String uiModelInputName = null;
        String uiModelValueText = null;
        ModifyStudyUiModel uiModel = this.uiModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8. For example, value 14 gives "14", while a null value or null
            // model gives an empty string, so the field is cleared and never shows "null".
            if ((dirtyFlags & 0xdL) != 0) {
                    // read String.valueOf(uiModel.value)
                    uiModelValueText = (uiModel != null && uiModel.value != null) ? String.valueOf(uiModel.value) : "";
            }

                // 0xb is 0x1|0x2|0x8: the title follows BR.title only; a value change leaves it
                // alone.
                if ((dirtyFlags & 0xbL) != 0 && uiModel != null) {
                    // read uiModel.inputName
                    uiModelInputName = uiModel.inputName;
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, uiModelInputName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the new text matches the
            // current text, so rebinding an unchanged value does not disturb the user's editing.
            TextViewBindingAdapter.setText(this.inputField, uiModelValueText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
