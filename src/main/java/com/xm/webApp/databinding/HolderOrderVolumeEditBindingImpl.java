/*
 * Binds a VolumeUiModel to an edit card with three text views. leftView shows volumeText,
 * rightView shows title, and mboundView3 shows displayText. Each property notification from the
 * model sets its own bit in mDirtyFlags. executeBindings clears the bits and rewrites only the
 * views tied to the bits that were set, so a change to one property does not redraw the other two.
 * The whole-model bit and the full-rebind bit redraw all three views.
 */
package com.xm.webapp.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.trading.core.ui.databinding.BindableText;
import com.trading.core.ui.databinding.BindableTextKt;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.models.holders.VolumeUiModel;
import com.xm.webapp.views.custom.XmCardView;
import com.xm.webapp.views.custom.XmTextView;

public class HolderOrderVolumeEditBindingImpl extends HolderOrderVolumeEditBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The divider is found by its id and kept at index 4 of the five slots; no value is bound
        // to it.
        sViewsWithIds.put(R.id.horizontal_divider, 4);
    }

    public final XmTextView mboundView3;

    /* flag mapping
        flag 0 (0x1L): volumeModel
        flag 1 (0x2L): volumeModel.description
        flag 2 (0x4L): volumeModel.value
        flag 3 (0x8L): volumeModel.title
        flag 4 (0x10L): full rebind
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public HolderOrderVolumeEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HolderOrderVolumeEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes do not follow the field names: leftView is slot 3, rightView is slot 1,
        // and mboundView3 is slot 2.
        super(bindingComponent, root
            , (XmTextView) bindings[3]
            , (XmTextView) bindings[1]
            );
        this.leftView.setTag(null);
        this.rightView.setTag(null);
        ((XmCardView) bindings[0]).setTag(null);
        this.mboundView3 = (XmTextView) bindings[2];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit, which is in every mask in executeBindings, so all three
            // views get rewritten.
            mDirtyFlags = 0x10L;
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
            VolumeUiModel volumeModel = (VolumeUiModel) variable;
            // Slot 0 switches observation to the new model, so its notifications arrive in
            // onFieldChange with localFieldId 0.
            updateRegistration(0, volumeModel);
            this.volumeModel = volumeModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        VolumeUiModel volumeModel = (VolumeUiModel) object;
        // BR._all means the whole model changed. Per the flag mapping, BR.title, BR.formattedValue and
        // BR.subValue are the description, value and title.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.formattedValue) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.subValue) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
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
        VolumeUiModel volumeModel = this.volumeModel;
        BindableText.FromString volumeModelTitle = null;
        Editable volumeModelValue = null;
        BindableText volumeModelDescription = null;

        // Mask 0x1f covers all five bits, so any pending change reads all three values again. A
        // null model leaves all three null, which clears the views.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (volumeModel != null) {
                    volumeModelTitle = volumeModel.volumeText;
                    volumeModelValue = volumeModel.displayText;
                    volumeModelDescription = volumeModel.title;
                }
        }
        // 0x19 is full rebind, the BR.subValue bit and the model bit. Example: a BR.formattedValue
        // notification gives 0x4. Both 0x4 & 0x19 and 0x4 & 0x13 are zero, and only 0x4 & 0x15 is
        // nonzero, so only mboundView3 is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            BindableTextKt.bindText(this.leftView, volumeModelTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // 0x13 pairs the BR.title bit 0x2 with the model and full-rebind bits.
            BindableTextKt.bindText(this.rightView, volumeModelDescription);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // displayText is an Editable and is set through TextViewBindingAdapter.setText under
            // mask 0x15, which holds the BR.formattedValue bit 0x4.
            TextViewBindingAdapter.setText(this.mboundView3, volumeModelValue);
        }
    }
}
