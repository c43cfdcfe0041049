/*
 * Shows a SettingsViewModel's title and subTitle in two text views and sends a tap on the second
 * view to a SettingsPresenter. setVariable stores the presenter or the model and sets dirty bits.
 * onFieldChange turns model property changes into further bits. executeBindings clears the bits
 * under the lock and updates only the views whose masks intersect them. The click listener is
 * attached only on a full invalidation, and a click passes the current subTitle, as a string, to
 * onSettingSelected.
 */
package com.xm.webapp.databinding;

import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.models.SettingsViewModel;
import com.xm.webapp.ui.presenters.SettingsPresenter;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmTextView;

public class ViewSettingsVersionBindingImpl extends ViewSettingsVersionBinding implements OnClickListener.Listener {

    public final XmTextView mboundView1;
    public final XmTextView mboundView2;
    /**
     * Click listener with source id 1; it is attached to mboundView2 only when bit 0x10 is dirty.
     */
    public final OnClickListener mCallback14;

    public ViewSettingsVersionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ViewSettingsVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; the model uses it at index 0.
        super(bindingComponent, root, 1);
        ((XmLinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (XmTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (XmTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 falls in 0x15, in 0x19 and in the listener test, so the first pass sets
                // both texts and attaches the listener.
                mDirtyFlags = 0x10L;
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
        // Bit 0x2 is not in 0x1d or in any write mask, so a new presenter rebinds no view and
        // matters only when a click is handled.
        if (BR.presenter == variableId) {
            this.mPresenter = (SettingsPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else if (BR.value == variableId) {
            SettingsViewModel model = (SettingsViewModel) variable;
            // Puts the model in observable slot 0, replacing the previous one, so its change
            // notifications reach onFieldChange.
            updateRegistration(0, model);
            this.mModel = model;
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
                return onChangeModel((SettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps _all to 0x1 (both text masks), title to 0x4 (label mask 0x15) and subTitle to 0x8
     * (version mask 0x19); any other property id returns false and sets nothing.
     */
    private boolean onChangeModel(SettingsViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.subTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing under the lock means bits set during this pass trigger another pass
        // rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Editable modelLabelText = null;
        SettingsViewModel model = mModel;
        Editable modelVersion = null;

        // 0x15 is model + BR.title + all, for the label. 0x19 is model + BR.subTitle + all, for the
        // version. 0x1d is their union.
        if ((dirtyFlags & 0x1dL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if (model != null) {
                            // read model.subTitle
                            modelVersion = model.subTitle;
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        if (model != null) {
                            // read model.title
                            modelLabelText = model.title;
                        }
                }
        }
        // Example: a subTitle change sets 0x8, and 0x8 & 0x15 is 0, so mboundView1 is skipped
        // while mboundView2 gets the new text.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelLabelText);
        }
        // Only invalidateAll sets 0x10, so a new model (0x1) does not reattach the listener; the
        // one attached on the first pass stays in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelVersion);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        SettingsPresenter presenter = mPresenter;
        SettingsViewModel model = mModel;

        if (presenter != null) {
            if (model != null) {
                // String.valueOf turns a null subTitle into the text null, so onSettingSelected
                // always receives a non-null string here.
                String versionText = String.valueOf(model.subTitle);

                presenter.onSettingSelected(
                    versionText);
            }
        }
    }

    /**
     * The initial all-bits value is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
}
