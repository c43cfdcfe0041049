/*
 * Binds the instrument finder screen: the drawer root, a coordinator layout holding an included
 * connection label, and a risk warning layout. setVariable stores either model and sets a dirty
 * bit. executeBindings then pushes the connection label model to the child binding and the risk
 * warning model to bindBindingModel, and finally executes the child. Bits: 0x1 risk warning model,
 * 0x2 connection label model, 0x4 full invalidation. Only replacing a model triggers a rebind
 * here.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.webapp.BR;
import com.xm.webapp.R;

public class ActivityInstrumentFinderScreenV2BindingImpl extends ActivityInstrumentFinderScreenV2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four slots: 0 is the drawer root, 1 the coordinator layout, 2 the risk warning layout
        // and 3 the connection label included under slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"layout_connection_label"}, new int[] {3}, new int[] {R.layout.layout_connection_label});
    }
    @NonNull
    public final com.xm.webapp.databinding.LayoutConnectionLabelBinding connectionLabelBinding;
    @NonNull
    public final com.xm.app.riskwarning.RiskWarningLayout mboundView2;

    public ActivityInstrumentFinderScreenV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are found only by id, so the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private ActivityInstrumentFinderScreenV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            );
        this.drawerLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.connectionLabelBinding = (com.xm.webapp.databinding.LayoutConnectionLabelBinding) bindings[3];
        // Registers the child binding so it rebinds together with this one.
        setContainedBinding(this.connectionLabelBinding);
        this.mboundView2 = (com.xm.app.riskwarning.RiskWarningLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x5 and 0x6, so every block runs.
                mDirtyFlags = 0x4L;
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
        if (connectionLabelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.riskWarningBindingModel == variableId) {
            this.mRiskWarningModel = (com.xm.app.riskwarning.RiskWarningViewBindingModel) variable;
            synchronized(this) {
                // 0x1 is only in mask 0x5, so only the risk warning layout is rebound.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.riskWarningBindingModel);
            super.requestRebind();
        }
        else if (BR.connectionLabel == variableId) {
            this.mConnectionLabelModel = (com.xm.webapp.ui.models.ConnectionLabelUM) variable;
            synchronized(this) {
                // 0x2 is only in mask 0x6, so only the child's model is replaced.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.connectionLabel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this class registers no observables with updateRegistration, so no
        // field changes reach it.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, so a change made during
            // binding schedules a fresh pass.
            mDirtyFlags = 0;
        }
        com.xm.app.riskwarning.RiskWarningViewBindingModel riskWarningModel = mRiskWarningModel;
        com.xm.webapp.ui.models.ConnectionLabelUM connectionLabelModel = mConnectionLabelModel;

        // 0x6 = 0x4 | 0x2. For example, setting only the risk warning model leaves the flags at
        // 0x1, and 0x1 & 0x6 is 0, so the child keeps its model.
        if ((dirtyFlags & 0x6L) != 0) {
            this.connectionLabelBinding.setModel(connectionLabelModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 = 0x4 | 0x1. A null model is passed through unchanged.
            com.xm.app.riskwarning.RiskWarningLayoutKt.bindBindingModel(this.mboundView2, riskWarningModel);
        }
        // Runs the child's pending bindings in the same pass, after its model has been set.
        executeBindingsOn(connectionLabelBinding);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its lifecycle-aware observation follows this binding's
        // owner.
        connectionLabelBinding.setLifecycleOwner(lifecycleOwner);
    }

}
