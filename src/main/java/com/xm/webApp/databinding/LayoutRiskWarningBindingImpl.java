/*
 * Binds a RiskWarningViewBindingModel to a single RiskWarningView that is the layout root. The
 * model's text and visibility are observables watched under slots 0 and 1. Their changes, and a
 * new model, each set bits in mDirtyFlags. executeBindings takes and clears those bits under lock,
 * then pushes the text to setPercentageLoss and the visibility to setVisibility.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.xm.webapp.BR;

public class LayoutRiskWarningBindingImpl extends LayoutRiskWarningBinding  {

    public final com.xm.app.riskwarning.RiskWarningView mboundView0;

    public LayoutRiskWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private LayoutRiskWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: the text at 0 and the visibility at 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.xm.app.riskwarning.RiskWarningView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xd and 0xe, so a full pass re-reads and re-registers both
                // observables.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.bindingModel is the only id accepted. The model is stored here directly rather than
        // through a setter.
        if (BR.bindingModel == variableId) {
            this.mViewModel = (com.xm.app.riskwarning.RiskWarningViewBindingModel) variable;
            synchronized(this) {
                // 0x4 is in both masks, so a new model refreshes both text and visibility.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.bindingModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Other slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        androidx.databinding.ObservableInt viewModelVisibility = null;
        com.xm.app.riskwarning.RiskWarningViewBindingModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelText1 = null;
        int viewModelVisibilityGet = 0;

        // 0xf covers all four bits, so any recorded change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is text (0x1), model (0x4) and full invalidation (0x8). Example: a visibility
            // change sets only 0x2, and 0x2 & 0xd is zero, so the text is neither read nor pushed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText1 = viewModel.getText();
                    }
                    // Registering null when there is no model detaches the listener from the
                    // previous model's text, and the view then gets null text.
                    updateRegistration(0, viewModelText1);


                    if (viewModelText1 != null) {
                        // read viewModel.text.get()
                        viewModelText = viewModelText1.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    // The same holds for visibility. With no model, the value stays 0, which is
                    // View.VISIBLE.
                    updateRegistration(1, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setPercentageLoss(viewModelText);
        }
    }

    /**
     * All bits start set, but the constructor's invalidateAll narrows this to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.visibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
