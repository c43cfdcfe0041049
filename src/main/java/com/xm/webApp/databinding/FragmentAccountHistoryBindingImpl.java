/*
 * Binds a closed-order UI model to four included layouts: a pending-order editor, two closed-order
 * rows and a P&L panel. setVariable stores the model and observes it. Its property notifications,
 * and those of its two sub-models, arrive through onFieldChange and set bits in mDirtyFlags.
 * executeBindings takes and clears those bits, re-reads only the model fields whose masks match,
 * pushes the values into the nested bindings and then runs those bindings. Bit 0x40, set by
 * invalidateAll, is part of every mask, so a full invalidation refreshes every value.
 */
package com.xm.webapp.databinding;

import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.models.fragment.ClosedOrderUiModel;
import com.xm.webapp.ui.uimodels.ClosedOrderSubUiModel;
import com.xm.webapp.views.custom.XmLinearLayout;

public class FragmentAccountHistoryBindingImpl extends FragmentAccountHistoryBinding  {

    /**
     * Slot map for mapBindings with six binding slots: the view in slot 0 holds the pending-order
     * editor include in slot 2, and the view in slot 1 holds the two closed-order includes and the
     * current P&L include in slots 3, 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        String[] includeLayoutsArray = {"layout_edit_pending_order"};
        sIncludes.setIncludes(0, includeLayoutsArray, new int[]{2}, new int[]{R.layout.layout_edit_pending_order});
        String[] includeLayoutsArray1 = {"layout_closed_order", "layout_closed_order", "layout_current_pnl_v2"};
        sIncludes.setIncludes(1, includeLayoutsArray1, new int[]{3, 4, 5}, new int[]{R.layout.layout_closed_order, R.layout.layout_closed_order, R.layout.layout_current_pnl_v2});
    }
    /**
     * Nested bindings for the included layouts. Each is registered as contained in this one and
     * gets the lifecycle owner, invalidation and execution calls from the overrides below.
     */
    public final LayoutEditPendingOrderBinding editPendingOrderLayout;
    public final LayoutClosedOrderBinding firstClosedOrderLayout;
    public final LayoutClosedOrderBinding secondClosedOrderLayout;
    public final LayoutCurrentPnlV2Binding currentPnlLayout;

    public FragmentAccountHistoryBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Maps the inflated view tree into six slots using the include table and hands them to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private FragmentAccountHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local observable ids 0 to 2: the closer sub-model, the whole model and
        // the opener sub-model, matching onFieldChange.
        super(bindingComponent, root, 3);
        this.editPendingOrderLayout = (LayoutEditPendingOrderBinding) bindings[2];
        // Marks the nested binding as contained, so its rebind requests are forwarded to this
        // binding.
        setContainedBinding(this.editPendingOrderLayout);
        ((XmLinearLayout) bindings[0]).setTag(null);
        ((XmLinearLayout) bindings[1]).setTag(null);
        this.firstClosedOrderLayout = (LayoutClosedOrderBinding) bindings[3];
        setContainedBinding(this.firstClosedOrderLayout);
        this.secondClosedOrderLayout = (LayoutClosedOrderBinding) bindings[4];
        setContainedBinding(this.secondClosedOrderLayout);
        this.currentPnlLayout = (LayoutCurrentPnlV2Binding) bindings[5];
        setContainedBinding(this.currentPnlLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass; until it runs, no view shows model data.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is in every read and write mask, so it covers any
                // bits that were set before.
                mDirtyFlags = 0x40L;
        }
        // Each nested binding keeps its own dirty state, so each must be invalidated too or it
        // would skip its own values.
        editPendingOrderLayout.invalidateAll();
        firstClosedOrderLayout.invalidateAll();
        secondClosedOrderLayout.invalidateAll();
        currentPnlLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each nested binding, and stops at the
            // first that still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (editPendingOrderLayout.hasPendingBindings()) {
            return true;
        }
        if (firstClosedOrderLayout.hasPendingBindings()) {
            return true;
        }
        if (secondClosedOrderLayout.hasPendingBindings()) {
            return true;
        }
        if (currentPnlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // BR.value is the only variable this binding accepts; any other id returns false and
        // changes nothing.
        if (BR.value == variableId) {
            ClosedOrderUiModel model = (ClosedOrderUiModel) variable;
            // Moves the observer on local id 1 from the old model to this one. A null model only
            // removes it, and the next pass then sends null text, null sub-models and a zero P&L
            // state to the nested layouts.
            updateRegistration(1, model);
            this.mClosedOrderUiModel = model;
            synchronized(this) {
                // 0x2 is in every read mask, so replacing the model refreshes all model-driven
                // values on the next pass.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.value);
            // Schedules executeBindings instead of running it now, so several setters called in a
            // row lead to one pass.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each nested binding, so every included layout observes with the
        // same lifecycle.
        editPendingOrderLayout.setLifecycleOwner(lifecycleOwner);
        firstClosedOrderLayout.setLifecycleOwner(lifecycleOwner);
        secondClosedOrderLayout.setLifecycleOwner(lifecycleOwner);
        currentPnlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is the closer sub-model, 1 the model
        // and 2 the opener sub-model. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeICloser((ClosedOrderSubUiModel) object, fieldId);
            case 1 :
                return onChangeClosedOrderUiModel((ClosedOrderUiModel) object, fieldId);
            case 2 :
                return onChangeOpener((ClosedOrderSubUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeICloser(ClosedOrderSubUiModel ICloser, int fieldId) {
        // Any change the closer sub-model reports sets 0x1, the same bit as BR.bottomClosedOrder,
        // so the second closed-order row is handed the sub-model again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClosedOrderUiModel(ClosedOrderUiModel ClosedOrderUiModel, int fieldId) {
        // BR._all means the whole model changed; it sets 0x2, which every read tests. Each
        // other id sets one bit that only its own steps test: BR.tradeId → 0x8 (label to price),
        // BR.topClosedOrder → 0x4 (opener), BR.bottomClosedOrder → 0x1 (closer), BR.profit → 0x10
        // (P&L amount), BR.profitType → 0x20 (P&L colors).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.tradeId) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.topClosedOrder) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.bottomClosedOrder) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.profit) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.profitType) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpener(ClosedOrderSubUiModel opener, int fieldId) {
        // Works like the closer handler but sets 0x4, which drives the first closed-order row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock. A change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, and those defaults are what the setters receive when the
        // model is null.
        ClosedOrderSubUiModel openerClosedOrderUiModel = null;
        int profitLossColorsClosedOrderUiModel = 0;
        Editable profitLossAmountClosedOrderUiModel = null;
        ClosedOrderSubUiModel ICloser = null;
        com.xm.webapp.ui.models.fragment.ClosedOrderUiModel ClosedOrderUiModel = mClosedOrderUiModel;
        Editable lotClosedOrderUiModel = null;
        Editable labelClosedOrderUiModel = null;

        // 0x7f is the union of all seven bits; when none is set, no model field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Lot has no bit of its own. It is re-read only when the model is replaced or notifies
            // with BR._all (0x2), or on full invalidation (0x40).
            if ((dirtyFlags & 0x42L) != 0) {

                    if (ClosedOrderUiModel != null) {
                        // read mClosedOrderUiModel.lot
                        lotClosedOrderUiModel = ClosedOrderUiModel.timeStamp;
                    }
            }
            // Example: BR.bottomClosedOrder sets 0x1. 0x1 & 0x43 is nonzero, so secondarySubModel
            // is read and re-registered, while 0x1 & 0x46 is zero and the opener row is left
            // alone.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (ClosedOrderUiModel != null) {
                        // read mClosedOrderUiModel.icloser
                        ICloser = ClosedOrderUiModel.secondarySubModel;
                    }
                    // Re-registers local id 0 on the current closer sub-model so its notifications
                    // reach onChangeICloser; a null value drops the old observer.
                    updateRegistration(0, ICloser);
            }
            // Example: BR.profitType sets 0x20. 0x20 & 0x62 is nonzero, so subType is read for the
            // P&L state, but 0x20 & 0x52 is zero and the amount is not re-read.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (ClosedOrderUiModel != null) {
                        // read mClosedOrderUiModel.profitLossColors
                        profitLossColorsClosedOrderUiModel = ClosedOrderUiModel.subType;
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (ClosedOrderUiModel != null) {
                        // read mClosedOrderUiModel.profitLossAmount
                        profitLossAmountClosedOrderUiModel = ClosedOrderUiModel.profitLoss;
                    }
            }
            // BR.tradeId sets 0x8, and 0x8 is included only in this mask and in its matching
            // setter.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (ClosedOrderUiModel != null) {
                        // read mClosedOrderUiModel.label
                        labelClosedOrderUiModel = ClosedOrderUiModel.openPrice;
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (ClosedOrderUiModel != null) {
                        // read mClosedOrderUiModel.opener
                        openerClosedOrderUiModel = ClosedOrderUiModel.primarySubModel;
                    }
                    // Same re-registration for the opener sub-model, on local id 2.
                    updateRegistration(2, openerClosedOrderUiModel);
            }
        }
        // Each setter uses the same mask as the read that produced its value, so a value is pushed
        // only when it was just re-read.
        if ((dirtyFlags & 0x42L) != 0) {

            this.editPendingOrderLayout.setQuantity(lotClosedOrderUiModel);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.editPendingOrderLayout.setPrice(labelClosedOrderUiModel);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // These values do not depend on the model and are written only on a full invalidation:
            // first row expanded, second row collapsed, P&L panel shown with its fixed title.
            this.firstClosedOrderLayout.setExpanded(true);
            this.secondClosedOrderLayout.setExpanded(false);
            this.currentPnlLayout.setTitle(getRoot().getResources().getString(R.string.current_pnl));
            this.currentPnlLayout.setVisible(true);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.firstClosedOrderLayout.setModel(openerClosedOrderUiModel);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.secondClosedOrderLayout.setModel(ICloser);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.currentPnlLayout.setValue(profitLossAmountClosedOrderUiModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.currentPnlLayout.setState(profitLossColorsClosedOrderUiModel);
        }
        // Runs the nested bindings after their inputs are set, so the values pushed above reach
        // their views in this same pass.
        executeBindingsOn(editPendingOrderLayout);
        executeBindingsOn(firstClosedOrderLayout);
        executeBindingsOn(secondClosedOrderLayout);
        executeBindingsOn(currentPnlLayout);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x40.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
