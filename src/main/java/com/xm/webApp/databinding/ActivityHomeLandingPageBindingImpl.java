/*
 * Binds the home landing page and drives an included connection label binding. The setters store
 * the risk warning or connection label model and set a dirty bit. onFieldChange sets a bit when
 * the risk warning model's text or visibility observable changes. executeBindings reads and clears
 * the bits, updates the risk warning view and the child's model, then executes the child. Bits:
 * 0x1 text changed, 0x2 visibility changed, 0x4 risk warning model replaced, 0x8 connection label
 * model replaced, 0x10 full invalidation. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also forward to the included binding.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.webapp.BR;
import com.xm.webapp.R;

public class ActivityHomeLandingPageBindingImpl extends ActivityHomeLandingPageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the drawer root, 1 the ConstraintLayout holding the include, 2 the
        // risk warning view, 3 the included connection label, and 4 to 6 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The connection label layout is included under slot 1, and its binding lands in slot 3.
        sIncludes.setIncludes(1, new String[] {"layout_connection_label"}, new int[] {3}, new int[] {R.layout.layout_connection_label});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 4);
        sViewsWithIds.put(R.id.bottomNavigation, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    @NonNull
    public final com.xm.webapp.databinding.LayoutConnectionLabelBinding connectionLabelBinding;

    public ActivityHomeLandingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomeLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.xm.app.views.HomeBottomNavigationView) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.xm.app.riskwarning.RiskWarningView) bindings[2]
            , (com.xm.app.views.home.HomeTobBar) bindings[6]
            );
        this.drawerLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.connectionLabelBinding = (com.xm.webapp.databinding.LayoutConnectionLabelBinding) bindings[3];
        // Registers the child binding so it rebinds together with this one.
        setContainedBinding(this.connectionLabelBinding);
        this.riskWarningView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings, so every block runs.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, so it rebuilds in the same pass.
        connectionLabelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child binding also counts as pending here.
        if (connectionLabelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.riskWarningBindingModel == variableId) {
            // Generic variable ids go through the typed setters, so both paths update state in the
            // same way.
            setRiskWarningModel((com.xm.app.riskwarning.RiskWarningViewBindingModel) variable);
        }
        else if (BR.connectionLabel == variableId) {
            setConnectionLabelModel((com.xm.webapp.ui.models.ConnectionLabelUM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRiskWarningModel(@Nullable com.xm.app.riskwarning.RiskWarningViewBindingModel RiskWarningModel) {
        this.mRiskWarningModel = RiskWarningModel;
        synchronized(this) {
            // 0x4 is in masks 0x15 and 0x16, so a new model refreshes both the text and the
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.riskWarningBindingModel);
        super.requestRebind();
    }
    @Override
    public final void setConnectionLabelModel(@Nullable com.xm.webapp.ui.models.ConnectionLabelUM ConnectionLabelModel) {
        this.mConnectionLabelModel = ConnectionLabelModel;
        synchronized(this) {
            // Only mask 0x18 checks 0x8, and that block pushes the model to the child binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.connectionLabel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the text ObservableField registered in executeBindings, and slot 1 is
                // the visibility ObservableInt.
                return onChangeRiskWarningModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRiskWarningModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRiskWarningModelText(androidx.databinding.ObservableField<java.lang.String> RiskWarningModelText, int fieldId) {
        // Any notification other than BR._all is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is only in mask 0x15, so only the text is rebound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRiskWarningModelVisibility(androidx.databinding.ObservableInt RiskWarningModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is only in mask 0x16, so only the visibility is rebound.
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
            // The flags are read and cleared together under the lock, so a change made during
            // binding schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> riskWarningModelText = null;
        java.lang.String riskWarningModelTextGet = null;
        com.xm.app.riskwarning.RiskWarningViewBindingModel riskWarningModel = mRiskWarningModel;
        com.xm.webapp.ui.models.ConnectionLabelUM connectionLabelModel = mConnectionLabelModel;
        int riskWarningModelVisibilityGet = 0;
        androidx.databinding.ObservableInt riskWarningModelVisibility = null;

        // 0x15 = 0x10 | 0x4 | 0x1. For example, a text change sets 0x1, and 0x1 & 0x16 is 0, so
        // the visibility block is skipped.
        if ((dirtyFlags & 0x15L) != 0) {

                if (riskWarningModel != null) {
                    // read riskWarningModel.text
                    riskWarningModelText = riskWarningModel.getText();
                }
            // Moves the slot 0 listener to the current text field, or clears it when there is
            // none, so a replaced model stops triggering rebinds.
            updateRegistration(0, riskWarningModelText);


                if (riskWarningModelText != null) {
                    riskWarningModelTextGet = riskWarningModelText.get();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (riskWarningModel != null) {
                    // read riskWarningModel.visibility
                    riskWarningModelVisibility = riskWarningModel.getVisibility();
                }
            updateRegistration(1, riskWarningModelVisibility);


                if (riskWarningModelVisibility != null) {
                    // With no model or no visibility field, the value stays 0, which is
                    // View.VISIBLE.
                    riskWarningModelVisibilityGet = riskWarningModelVisibility.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 = 0x10 | 0x8. A null model is passed to the child unchanged.
            this.connectionLabelBinding.setModel(connectionLabelModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.riskWarningView.setVisibility(riskWarningModelVisibilityGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The text string, which may be null, is handed to setPercentageLoss.
            this.riskWarningView.setPercentageLoss(riskWarningModelTextGet);
        }
        // Runs the child's pending bindings right after its model is set, so both bindings update
        // in the same pass.
        executeBindingsOn(connectionLabelBinding);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows the value to 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its lifecycle-aware observation follows this binding's
        // owner.
        connectionLabelBinding.setLifecycleOwner(lifecycleOwner);
    }

}
