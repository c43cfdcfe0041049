/*
 * Binds activity_my_accounts_screen: a DrawerLayout root, a RiskWarningLayout and an included
 * app_bar_my_accounts_screen binding that receives most of the values. setVariable stores a value,
 * sets its dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * lock and forwards only the values whose own bit or the refresh bit 0x40 is set. The nested
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one, so its state follows the parent's.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.xm.app.accounthistory.ui.history.AccountHistoryBindingModel;
import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter;
import com.xm.app.riskwarning.RiskWarningLayout;
import com.xm.app.riskwarning.RiskWarningLayoutKt;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.ui.uimodels.ErrorStateUM;

public class ActivityMyAccountsScreenBindingImpl extends ActivityMyAccountsScreenBinding {
    /**
     * Three slots: the include declared for slot 1 puts the app bar binding at slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public final AppBarMyAccountsScreenBinding mboundView0;
    public final RiskWarningLayout mboundView1;
    /**
     * The initial -1 is replaced by 0x40 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // The include inside the view at slot 1 is inflated into its own binding, stored at slot
        // 2.
        includedLayouts.setIncludes(1, new String[]{"app_bar_my_accounts_screen"}, new int[]{2}, new int[]{R.layout.app_bar_my_accounts_screen});
    }

    public ActivityMyAccountsScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so only the root, the risk warning view and the included binding
        // are collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, null));
    }

    private ActivityMyAccountsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] reaches the base class as drawerLayout before any field of this class is
        // set.
        super(bindingComponent, root, (DrawerLayout) bindings[0]);
        this.drawerLayout.setTag((Object) null);
        RiskWarningLayout riskWarningLayout = (RiskWarningLayout) bindings[1];
        this.mboundView1 = riskWarningLayout;
        riskWarningLayout.setTag((Object) null);
        AppBarMyAccountsScreenBinding appBarMyAccountsScreenBinding = (AppBarMyAccountsScreenBinding) bindings[2];
        this.mboundView0 = appBarMyAccountsScreenBinding;
        // Registers the app bar binding as a child, so its rebind requests are scheduled through
        // this binding.
        setContainedBinding(appBarMyAccountsScreenBinding);
        setRootTag(root);
        // Sets 0x40 and schedules the first pass, which pushes every variable, including the ones
        // still null.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        // The child's flags are separate from these, so it needs its own full refresh.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar binding counts as pending work for this binding.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Each variable id owns one dirty bit: BR.presenter is 0x1, BR.emptyStateUiModel is 0x2,
        // BR.errorStateUiModel is 0x4, BR.riskWarningBindingModel is 0x8, BR.value is 0x10 and
        // BR.connectionLabel is 0x20. Unknown ids return false. A value of the wrong type throws
        // ClassCastException.
        if (BR.presenter == variableId) {
            this.presenter = (AccountHistoryPresenter) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // Tells observers of this binding that the property changed; the rebind request then
            // runs executeBindings on a later frame.
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        } else if (BR.emptyStateUiModel == variableId) {
            this.emptyState = (EmptyStateUM) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(BR.emptyStateUiModel);
            super.requestRebind();
        } else if (BR.errorStateUiModel == variableId) {
            this.errorState = (ErrorStateUM) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(BR.errorStateUiModel);
            super.requestRebind();
        } else if (BR.riskWarningBindingModel == variableId) {
            this.riskWarningViewBindingModel = (RiskWarningViewBindingModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(BR.riskWarningBindingModel);
            super.requestRebind();
        } else if (BR.value == variableId) {
            this.historyModel = (AccountHistoryBindingModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        } else if (BR.connectionLabel != variableId) {
            return false;
        } else {
            this.connectionLabel = (ConnectionLabelUM) variable;
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            notifyPropertyChanged(BR.connectionLabel);
            super.requestRebind();
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under one lock means a setVariable that races with this pass
            // leaves its bit for the next pass instead of losing it.
            this.mDirtyFlags = 0L;
        }
        // The fields are read outside the lock, so a value set after the flags were taken can be
        // applied now and again on the next pass.
        AccountHistoryPresenter presenter = this.presenter;
        EmptyStateUM emptyState = this.emptyState;
        ErrorStateUM errorState = this.errorState;
        RiskWarningViewBindingModel riskWarningViewBindingModel = this.riskWarningViewBindingModel;
        AccountHistoryBindingModel historyModel = this.historyModel;
        ConnectionLabelUM connectionLabel = this.connectionLabel;
        // 0x40 is set by invalidateAll, the lower bits by the single variables
        if ((dirtyFlags & 0x48L) != 0L) {
            // Example: after only setVariable(BR.riskWarningBindingModel, m) the flags are 0x8;
            // 0x8 & 0x48 is nonzero, so this runs, while 0x8 & 0x60 is zero and the connection
            // label is left alone.
            RiskWarningLayoutKt.bindBindingModel(this.mboundView1, riskWarningViewBindingModel);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            this.mboundView0.setConnectionLabel(connectionLabel);
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            this.mboundView0.setEmptyState(emptyState);
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            this.mboundView0.setErrorState(errorState);
        }
        if ((dirtyFlags & 0x41L) != 0L) {
            this.mboundView0.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            this.mboundView0.setHistoryModel(historyModel);
        }
        // Runs the app bar's pending bindings right after its inputs are set, so parent and child
        // update in the same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, tying it to the same lifecycle as this
        // binding.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }
}
