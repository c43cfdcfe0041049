/*
 * Binds five variables for the orders screen. The risk-warning model goes straight to a risk
 * warning layout. The view model, the empty and error states and the connection label are
 * forwarded to the included app bar binding. Each case in setVariable stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits, calls
 * only the setters whose own bit or the full bit 0x20 is set, and then runs the app bar binding.
 * Of these variables, only the view model is observed for its own changes, through local slot 0.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.xm.app.riskwarning.RiskWarningLayout;
import com.xm.app.riskwarning.RiskWarningLayoutKt;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.ui.uimodels.ErrorStateUM;
import com.xm.webapp.ui.viewmodels.ViewOrdersScreenViewModel;

@SuppressWarnings("all")
public class ActivityViewOrdersScreenBindingImpl extends ActivityViewOrdersScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Three slots; slot 1 includes the app bar layout, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[] { "app_bar_view_order_screen" }, new int[] { 2 }, new int[] { R.layout.app_bar_view_order_screen });
    }

    /**
     * Bits are 0x1 view model, 0x2 risk model, 0x4 empty state, 0x8 error state, 0x10 connection
     * label and 0x20 full. The field starts with every bit set until invalidateAll narrows it to
     * 0x20.
     */
    public long mDirtyFlags = -1L;

    public final RiskWarningLayout riskWarningLayout;

    /**
     * Child binding that receives the view model, the empty and error states and the connection
     * label.
     */
    public final AppBarViewOrderScreenBinding appBarBinding;

    public ActivityViewOrdersScreenBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // No views are mapped by id, so the ids table passed is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    // Views are mapped before the super call, so the mapped array is handed over here.
    private ActivityViewOrdersScreenBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        super(bindingComponent, root, (DrawerLayout)mapBindings[0]);
        // Clears the tag the layout left on the root view.
        this.drawerLayout.setTag(null);
        this.riskWarningLayout = (RiskWarningLayout)mapBindings[1];
        this.riskWarningLayout.setTag(null);
        // Registers the app bar as a child binding and keeps it in a field in the same step.
        this.setContainedBinding(this.appBarBinding = (AppBarViewOrderScreenBinding)mapBindings[2]);
        this.setRootTag(root);
        // Schedules the first full bind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so a setter that races with this pass sets its
        // bit again and is applied on the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RiskWarningViewBindingModel mRiskWarningModel = this.riskWarningModel;
        final ViewOrdersScreenViewModel mViewModel = this.viewModel;
        final EmptyStateUM mEmptyState = this.emptyState;
        final ErrorStateUM mErrorState = this.errorState;
        final ConnectionLabelUM mConnectionLabel = this.connectionLabel;
        // Each mask is one variable bit plus 0x20. For example, 0x22 is risk model or full; after
        // only the empty state is set, the bits are 0x4 and only setEmptyState runs.
        if ((dirtyFlags & 0x22L) != 0x0L) {
            // A null model is passed to the helper unchanged.
            RiskWarningLayoutKt.bindBindingModel(this.riskWarningLayout, mRiskWarningModel);
        }
        if ((dirtyFlags & 0x30L) != 0x0L) {
            this.appBarBinding.setConnectionLabel(mConnectionLabel);
        }
        if ((dirtyFlags & 0x24L) != 0x0L) {
            this.appBarBinding.setEmptyState(mEmptyState);
        }
        if ((dirtyFlags & 0x28L) != 0x0L) {
            this.appBarBinding.setErrorState(mErrorState);
        }
        if ((dirtyFlags & 0x21L) != 0x0L) {
            this.appBarBinding.setOrdersViewModel(mViewModel);
        }
        // The app bar runs its pending bindings right away, so the values set above show on this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.appBarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any bit of this binding is set or if the app bar has work of its
            // own.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is the full bit 0x20, which every mask contains, so the next pass pushes all five
            // values, nulls included.
            this.mDirtyFlags = 32L;
        }
        // Forwarding makes the app bar rebind on the same pass.
        this.appBarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0, the view model, is observed; the other variables change only through
        // setVariable.
        switch (localFieldId) {

            case 0: {
                return this.onChangeViewModel((ViewOrdersScreenViewModel)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModel(final ViewOrdersScreenViewModel viewOrdersScreenViewModel, final int fieldId) {
        // Only a whole-object notification re-pushes the view model; a change to a single property
        // id is reported as not handled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar gets the same lifecycle owner, so its bindings follow this screen's
        // lifecycle.
        this.appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        switch (variableId) {
            case BR.riskWarningBindingModel: {
                this.riskWarningModel = (RiskWarningViewBindingModel)variable;
                synchronized (this) {
                    // Bit 0x2 makes only the risk warning layout rebind.
                    this.mDirtyFlags |= 0x2L;
                }
                this.notifyPropertyChanged(BR.riskWarningBindingModel);
                super.requestRebind();
                break;
            }
            case BR.value: {
                final ViewOrdersScreenViewModel model = (ViewOrdersScreenViewModel)variable;
                // Moves slot 0 onto the new view model before storing it, so a notification from
                // that model sets 0x1 and re-pushes it to the app bar.
                this.updateRegistration(0, model);
                this.viewModel = model;
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                this.notifyPropertyChanged(BR.value);
                super.requestRebind();
                break;
            }
            case BR.empty: {
                this.emptyState = (EmptyStateUM)variable;
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                this.notifyPropertyChanged(BR.empty);
                super.requestRebind();
                break;
            }
            case BR.error: {
                this.errorState = (ErrorStateUM)variable;
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                this.notifyPropertyChanged(BR.error);
                super.requestRebind();
                break;
            }
            case BR.connectionLabel: {
                this.connectionLabel = (ConnectionLabelUM)variable;
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                this.notifyPropertyChanged(BR.connectionLabel);
                super.requestRebind();
                break;
            }
            default: {
                // Unknown variable ids are reported as not handled.
                b = false;
                break;
            }
        }
        return b;
    }
}
