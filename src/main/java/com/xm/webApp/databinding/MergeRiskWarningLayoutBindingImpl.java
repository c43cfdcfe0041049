/*
 * Drives a RiskWarningView from a RiskWarningViewBindingModel. Setting the model marks both of its
 * observables dirty. executeBindings then fetches the text ObservableField and the visibility
 * ObservableInt, registers a listener on each under local ids 0 and 1, and pushes their values
 * into the view. Later changes to either observable come back through onFieldChange and refresh
 * only that value. The layout is a merge, so the binding is built over an array of root views.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.xm.app.riskwarning.RiskWarningView;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.BR;

public class MergeRiskWarningLayoutBindingImpl extends MergeRiskWarningLayoutBinding  {

    public MergeRiskWarningLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // One slot, holding the RiskWarningView.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, null, null));
    }
    private MergeRiskWarningLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's root view, while setRootTag below tags every root with
        // this binding.
        super(bindingComponent, roots[0]
            , (RiskWarningView) bindings[0]
            );
        this.warningView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and appears in both masks, 0xd and 0xe.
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
        // BR.bindingModel must match the id sent by notifyPropertyChanged in setViewModel.
        if (BR.bindingModel == variableId) {
            setViewModel((RiskWarningViewBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(RiskWarningViewBindingModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so a new model re-reads text and visibility and
            // re-registers both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bindingModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateRegistration calls for text and visibility in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPercentageLossText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPercentageLossVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPercentageLossText(ObservableField ViewModelPercentageLossText, int fieldId) {
        // A change reported as BR._all marks the text bit 0x1; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPercentageLossVisibility(ObservableInt ViewModelPercentageLossVisibility, int fieldId) {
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
        RiskWarningViewBindingModel viewModel = mViewModel;
        int viewModelPercentageLossVisibilityGet = 0;
        ObservableField viewModelPercentageLossText = null;
        String viewModelPercentageLossTextGet = null;
        ObservableInt viewModelPercentageLossVisibility = null;

        // 0xd matches a full rebind, a new model or a text change. With no model or no field, the
        // text stays null and registration id 0 is dropped. The field's raw value is cast to
        // String, so a non-string value throws ClassCastException.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelPercentageLossText = viewModel.getText();
                }
                updateRegistration(0, viewModelPercentageLossText);


                if (viewModelPercentageLossText != null) {
                    viewModelPercentageLossTextGet = (String) viewModelPercentageLossText.get();
                }
        }
        // 0xe covers the visibility bit 0x2. With no model the value stays 0, which is
        // View.VISIBLE, so the warning shows.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelPercentageLossVisibility = viewModel.getVisibility();
                }
                updateRegistration(1, viewModelPercentageLossVisibility);


                if (viewModelPercentageLossVisibility != null) {
                    viewModelPercentageLossVisibilityGet = viewModelPercentageLossVisibility.get();
                }
        }
        // A text-only change sets 0x1, which fails the 0xe test, so visibility is left alone and
        // only setPercentageLoss runs.
        if ((dirtyFlags & 0xeL) != 0) {
            this.warningView.setVisibility(viewModelPercentageLossVisibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.warningView.setPercentageLoss(viewModelPercentageLossTextGet);
        }
    }

    /**
     * Replaced by 0x8 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
