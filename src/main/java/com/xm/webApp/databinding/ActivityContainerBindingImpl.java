/*
 * Binds a container screen: a risk warning layout, an included connection label and an included
 * app bar around a fragment container. setVariable stores the risk warning model or the connection
 * label, sets one dirty bit and requests a rebind. executeBindings takes and clears the bits,
 * applies each value whose mask matches, and runs both includes. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each act on this binding and then on both includes.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xm.app.riskwarning.RiskWarningLayout;
import com.xm.app.riskwarning.RiskWarningLayoutKt;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.models.ConnectionLabelUM;

public class ActivityContainerBindingImpl extends ActivityContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 risk warning layout, 2 connection label, 3 app bar, 4 fragment
        // container.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit directly under the root and are stored in slots 2 and 3, in the order
        // listed.
        sIncludes.setIncludes(0, new String[] {"layout_connection_label", "layout_app_bar"}, new int[] {2, 3}, new int[] {R.layout.layout_connection_label, R.layout.layout_app_bar});
        sViewsWithIds = new SparseIntArray();
        // The fragment container needs only an id lookup; slot 4 lets mapBindings find it, and no
        // field is kept for it.
        sViewsWithIds.put(R.id.fragment_container, 4);
    }
    @NonNull
    public final LayoutConnectionLabelBinding connectionLabelLayout;
    @NonNull
    public final LayoutAppBarBinding appBar;
    @NonNull
    public final RiskWarningLayout riskWarningLayout;

    public ActivityContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once to fill the five slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.appBar = (LayoutAppBarBinding) bindings[3];
        // Linking the include makes this binding its container, so rebind requests from the app
        // bar go through here.
        setContainedBinding(this.appBar);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.riskWarningLayout = (RiskWarningLayout) bindings[1];
        // The tag served only to find the view during mapping.
        this.riskWarningLayout.setTag(null);
        this.connectionLabelLayout = (LayoutConnectionLabelBinding) bindings[2];
        setContainedBinding(this.connectionLabelLayout);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks of executeBindings, so both views are bound on the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        // The includes keep their own dirty flags and must be invalidated separately.
        connectionLabelLayout.invalidateAll();
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending include makes the whole binding pending.
        if (connectionLabelLayout.hasPendingBindings()) {
            return true;
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: BR.riskWarningBindingModel risk warning model, BR.connectionLabel
        // connection label
        if (BR.riskWarningBindingModel == variableId) {
            // The cast throws on a wrong type; null is stored and passed on as is.
            this.mRiskWarningModel = (RiskWarningViewBindingModel) variable;
            synchronized(this) {
                // OR keeps bits set by earlier calls that have not been executed yet.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.riskWarningBindingModel);
            super.requestRebind();
        }
        else if (BR.connectionLabel == variableId) {
            this.mConnectionLabel = (ConnectionLabelUM) variable;
            synchronized(this) {
                // Bit 1, tested only by mask 0x6 in executeBindings.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.connectionLabel);
            super.requestRebind();
        }
        else {
            // An unknown id returns false and leaves all state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        connectionLabelLayout.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps bits set by a concurrent setVariable
            // for the next pass.
            mDirtyFlags = 0;
        }
        RiskWarningViewBindingModel riskWarningModel = mRiskWarningModel;
        ConnectionLabelUM connectionLabel = mConnectionLabel;
        // 0x5 is riskWarningModel (0x1) or invalidateAll (0x4); if only the connection label
        // changed, the flags are 0x2 and this branch is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            RiskWarningLayoutKt.bindBindingModel(this.riskWarningLayout, riskWarningModel);
        }
        // 0x6 is connectionLabel (0x2) or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
            this.connectionLabelLayout.setModel(connectionLabel);
        }
        // The includes run after setModel, so the label shows the new model in the same pass.
        executeBindingsOn(connectionLabelLayout);
        executeBindingsOn(appBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): riskWarningModel
        flag 1 (0x2L): connectionLabel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
