/*
 * Pushes three variables into the account history menu screen and keeps two included layouts, the
 * app bar and the menu, in step with it. setVariable stores a value, sets its dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, updates only the
 * views whose mask matches, and then runs the included bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each act on this binding and then on both children, so the three stay
 * consistent.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xm.app.accounthistory.ui.menu.AccountHistoryMenuPresenter;
import com.xm.app.riskwarning.RiskWarningLayout;
import com.xm.app.riskwarning.RiskWarningLayoutKt;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;

public class ActivityAccountHistoryMenuBindingImpl extends ActivityAccountHistoryMenuBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four slots: 0 is the root CoordinatorLayout, 1 the risk warning layout, 2 the app bar
        // include and 3 the menu include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root view (slot 0) contains the app bar include, which is stored in slot 2.
        sIncludes.setIncludes(0, new String[] {"layout_app_bar"}, new int[] {2}, new int[] {R.layout.layout_app_bar});
        // The menu layout is included inside the risk warning layout (slot 1) and is stored in
        // slot 3.
        sIncludes.setIncludes(1, new String[] {"layout_account_history_menu"}, new int[] {3}, new int[] {R.layout.layout_account_history_menu});
    }
    @NonNull
    public final LayoutAppBarBinding appBar;
    @NonNull
    public final RiskWarningLayout riskWarningLayout;
    @NonNull
    public final LayoutAccountHistoryMenuBinding menuLayout;

    public ActivityAccountHistoryMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once to fill the four-slot array; no views are
        // looked up by plain id, hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private ActivityAccountHistoryMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: none of the variables is watched for property changes, which is
        // why onFieldChange can return false.
        super(bindingComponent, root, 0
            );
        this.appBar = (LayoutAppBarBinding) bindings[2];
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.appBar);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.riskWarningLayout = (RiskWarningLayout) bindings[1];
        // The tags were only needed to find the views; clearing them leaves the views' own tag
        // free.
        this.riskWarningLayout.setTag(null);
        this.menuLayout = (LayoutAccountHistoryMenuBinding) bindings[3];
        setContainedBinding(this.menuLayout);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, but every mask in executeBindings contains 0x8, so all three
                // view updates run.
                mDirtyFlags = 0x8L;
        }
        // The children keep their own dirty flags, so they must be invalidated one by one.
        appBar.invalidateAll();
        menuLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first and then each child; one pending binding anywhere is
            // enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (menuLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: BR.presenter menu presenter, BR.isUserReal menu visibility,
        // BR.riskWarningBindingModel risk warning model
        if (BR.presenter == variableId) {
            // The cast throws ClassCastException when the value has another type; null passes
            // through and is later handed to setPresenter.
            this.mMenuPresenter = (AccountHistoryMenuPresenter) variable;
            synchronized(this) {
                // OR keeps bits set by earlier calls that executeBindings has not yet consumed.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else if (BR.isUserReal == variableId) {
            this.mMenuVisible = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.isUserReal);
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
        else {
            // An unknown id is not an error; false tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layouts use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        menuLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots registered, no field change can mark anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a setVariable that runs during
            // this pass sets bits that stay for the next pass.
            mDirtyFlags = 0;
        }
        AccountHistoryMenuPresenter menuPresenter = mMenuPresenter;
        Boolean menuVisible = mMenuVisible;
        RiskWarningViewBindingModel riskWarningModel = mRiskWarningModel;
        // 0xc is riskWarningModel (0x4) or invalidateAll (0x8); after
        // setVariable(BR.riskWarningBindingModel) the flags are 0x4, and 0x4 & 0xc is nonzero, so
        // only this branch runs.
        if ((dirtyFlags & 0xcL) != 0) {
            RiskWarningLayoutKt.bindBindingModel(this.riskWarningLayout, riskWarningModel);
        }
        // 0xa is menuVisible (0x2) or invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {
            this.menuLayout.setVisible(menuVisible);
        }
        // 0x9 is menuPresenter (0x1) or invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {
            this.menuLayout.setPresenter(menuPresenter);
        }
        // The children run after their variables are set above, so they show the new values in the
        // same pass.
        executeBindingsOn(appBar);
        executeBindingsOn(menuLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuPresenter
        flag 1 (0x2L): menuVisible
        flag 2 (0x4L): riskWarningModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
