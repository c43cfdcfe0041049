/*
 * Binds the account info screen: a risk warning layout and three included layouts (connection
 * label, app bar, validation status banner). setVariable stores the banner model, the risk warning
 * model or the connection label, sets one dirty bit and requests a rebind. A change reported by
 * the banner binding sets a bit of its own. executeBindings takes and clears the bits, passes each
 * value to its view or include when the value's mask matches, and then runs all three children.
 * The account info model is accepted but has no bit of its own in setVariable.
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

import com.xm.app.documentvalidation.ui.statusbanner.ValidationStatusBannerViewBindingModel;
import com.xm.app.riskwarning.RiskWarningLayout;
import com.xm.app.riskwarning.RiskWarningLayoutKt;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.viewmodels.AccountInfoVM;

public class ActivityAccountInfoBindingImpl extends ActivityAccountInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 risk warning layout, 2 banner, 3 connection label, 4 app bar, 5
        // pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root holds two includes, stored in slots 3 and 4 in the order listed.
        sIncludes.setIncludes(0, new String[] {"layout_connection_label", "layout_app_bar"}, new int[] {3, 4}, new int[] {R.layout.layout_connection_label, R.layout.layout_app_bar});
        // The banner is included inside the risk warning layout (slot 1) and is stored in slot 2.
        sIncludes.setIncludes(1, new String[] {"view_validation_status_banner"}, new int[] {2}, new int[] {R.layout.view_validation_status_banner});
        sViewsWithIds = new SparseIntArray();
        // The pager has no binding expression; slot 5 only lets mapBindings find it, and this
        // class keeps no field for it.
        sViewsWithIds.put(R.id.pager, 5);
    }
    @NonNull
    public final LayoutConnectionLabelBinding connectionLabelLayout;
    @NonNull
    public final LayoutAppBarBinding appBar;
    @NonNull
    public final RiskWarningLayout riskWarningLayout;

    public ActivityAccountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all six slots in one walk of the tree, using both tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The banner binding goes to the superclass, which stores it in validationStatusBanner.
        super(bindingComponent, root, (ViewValidationStatusBannerBinding) bindings[2]
            );
        this.appBar = (LayoutAppBarBinding) bindings[4];
        setContainedBinding(this.appBar);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.riskWarningLayout = (RiskWarningLayout) bindings[1];
        this.riskWarningLayout.setTag(null);
        this.connectionLabelLayout = (LayoutConnectionLabelBinding) bindings[3];
        setContainedBinding(this.connectionLabelLayout);
        // Linked only after super has assigned the field.
        setContainedBinding(this.validationStatusBanner);
        setRootTag(root);
        // The field initializer has set every bit; invalidateAll narrows this to 0x20 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask in executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        // Each child has its own flags, so each is invalidated explicitly.
        validationStatusBanner.invalidateAll();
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
        // Any pending child makes the whole binding pending, checked in declaration order.
        if (validationStatusBanner.hasPendingBindings()) {
            return true;
        }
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
        // variable ids: BR.bannerBindingModel banner model, BR.riskWarningBindingModel risk warning
        // model, BR.viewModel account info model, BR.connectionLabel connection label
        if (BR.bannerBindingModel == variableId) {
            // The cast throws on a wrong type; null is stored and later passed to setBindingModel.
            this.mValidationStatusBannerModel = (ValidationStatusBannerViewBindingModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.bannerBindingModel);
            super.requestRebind();
        }
        else if (BR.riskWarningBindingModel == variableId) {
            this.mRiskWarningModel = (RiskWarningViewBindingModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.riskWarningBindingModel);
            super.requestRebind();
        }
        else if (BR.viewModel == variableId) {
            // the account info model is accepted but not bound
            AccountInfoVM model = (AccountInfoVM) variable;
        }
        else if (BR.connectionLabel == variableId) {
            this.mConnectionLabel = (ConnectionLabelUM) variable;
            synchronized(this) {
                // Bit 4, tested only by mask 0x30 in executeBindings.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(BR.connectionLabel);
            super.requestRebind();
        }
        else {
            // An unknown id returns false and changes no state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to all three includes.
        super.setLifecycleOwner(lifecycleOwner);
        validationStatusBanner.setLifecycleOwner(lifecycleOwner);
        connectionLabelLayout.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the banner binding handed to super together with a local field count of 1; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeValidationStatusBanner((ViewValidationStatusBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValidationStatusBanner(ViewValidationStatusBannerBinding ValidationStatusBanner, int fieldId) {
        // BR._all means that all properties changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 is in none of the masks below, so it only forces a pass that runs the
                    // included bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other property ids return false, so no rebind is requested.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set by concurrent setVariable calls for the next
            // pass.
            mDirtyFlags = 0;
        }
        ValidationStatusBannerViewBindingModel validationStatusBannerModel = mValidationStatusBannerModel;
        RiskWarningViewBindingModel riskWarningModel = mRiskWarningModel;
        ConnectionLabelUM connectionLabel = mConnectionLabel;
        // 0x24 is riskWarningModel (0x4) or invalidateAll (0x20).
        if ((dirtyFlags & 0x24L) != 0) {
            RiskWarningLayoutKt.bindBindingModel(this.riskWarningLayout, riskWarningModel);
        }
        // 0x30 is connectionLabel (0x10) or invalidateAll; right after invalidateAll the flags are
        // 0x20, which matches all three masks.
        if ((dirtyFlags & 0x30L) != 0) {
            this.connectionLabelLayout.setModel(connectionLabel);
        }
        // 0x22 is the banner model (0x2) or invalidateAll.
        if ((dirtyFlags & 0x22L) != 0) {
            // Setting the variable marks the banner binding dirty; executeBindingsOn below applies
            // the change.
            this.validationStatusBanner.setBindingModel(validationStatusBannerModel);
        }
        // The children run last, after the variables above have been set on them.
        executeBindingsOn(validationStatusBanner);
        executeBindingsOn(connectionLabelLayout);
        executeBindingsOn(appBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): validationStatusBanner
        flag 1 (0x2L): validationStatusBannerModel
        flag 2 (0x4L): riskWarningModel
        flag 3 (0x8L): model
        flag 4 (0x10L): connectionLabel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
