/*
 * Concrete binding for the update-email layout: it sets the confirm button's enabled state from
 * the view model's isLoading observable and routes button clicks to the presenter. setVariable
 * stores the view model or the presenter and marks a dirty bit. executeBindings snapshots the
 * bits, re-registers the loading observable as local field 0 so later changes come back through
 * onFieldChange, and updates the button. The click listener is created once in the constructor and
 * attached only on a full rebind.
 */
package com.xm.webapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.viewmodels.RegistrationConfirmEmailScreenPresenter;
import com.xm.webapp.ui.viewmodels.RegistrationConfirmEmailScreenVM;
import com.xm.webapp.views.custom.XmButtonV2;

public class FragmentUpdateEmailBindingImpl extends FragmentUpdateEmailBinding implements OnClickListener.Listener {

    /**
     * Callback with source id 1; it calls back into _internalCallbackOnClick on this binding.
     */
    public final OnClickListener mCallback1;

    public FragmentUpdateEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots and no id table: slot 0 is the RelativeLayout root and slot 1 is the button,
        // both found by their tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentUpdateEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (XmButtonV2) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.confirmButton.setTag(null);
        this.emailLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so it exists when the first pass attaches it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it belongs to both masks in executeBindings, so
                // both the listener and the enabled state are set.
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
        if (com.xm.webapp.BR.presenter == variableId) {
            this.mPresenter = (RegistrationConfirmEmailScreenPresenter) variable;
            synchronized(this) {
                // Bit 0x2 is in no mask of executeBindings, so this rebind updates no view; the
                // presenter is read when the button is clicked.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(com.xm.webapp.BR.presenter);
            super.requestRebind();
        }
        else if (com.xm.webapp.BR.viewModel == variableId) {
            this.mViewModel = (RegistrationConfirmEmailScreenVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(com.xm.webapp.BR.viewModel);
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
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change re-marks bit 0x1; other property ids return false.
            case com.xm.webapp.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegistrationConfirmEmailScreenVM viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;
        ObservableBoolean viewModelIsLoading = null;

        // 0xd is 0x1 | 0x4 | 0x8: the loading value changed, the view model was replaced, or a
        // full rebind was requested.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves field 0's listener to the current observable, or drops it when viewModel
                // or isLoading is null, so a replaced model's flag no longer triggers rebinds.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.confirmButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives false when the view model or its observable is null.
            this.confirmButton.setEnabled(viewModelIsLoadingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        RegistrationConfirmEmailScreenPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A null presenter makes the click do nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onResendClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): presenter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
