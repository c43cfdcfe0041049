/*
 * Binds the loss/profit order screen: a submit button plus three included layouts, an
 * edit-market-order header and two stop-loss/take-profit holders, whose child bindings receive
 * values from OrderHeaderViewModel and OrderLossProfitViewModel. Notifications from the view
 * models and their ui models arrive in onFieldChange and set bits in mDirtyFlags. executeBindings
 * then re-reads only the matching values, hands them to the button or the child bindings, and
 * finally runs each child's own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are forwarded to the three children so they stay in step with this binding.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.trading.common.ui.BindingAdapterKt;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.models.holders.StopLossTakeProfitUiModel;
import com.xm.webapp.ui.presenters.MakeOrderPresenter;
import com.xm.webapp.ui.viewmodels.OrderHeaderViewModel;
import com.xm.webapp.ui.viewmodels.OrderLossProfitViewModel;
import com.xm.webapp.ui.viewmodels.TraderViewModel;
import com.xm.webapp.views.custom.XmButton;
import com.xm.webapp.views.custom.XmLinearLayout;

public class FragmentLossProfitBindingImpl extends FragmentLossProfitBinding implements OnClickListener.Listener {

    /**
     * Describes the included layouts so that mapBindings creates child bindings for them. 6 is the
     * total number of binding slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    static {
        String[] layouts = {"layout_edit_market_order", "holder_order_stop_loss_take_profit",
                "holder_order_stop_loss_take_profit"};
        // The includes sit inside view index 1, the XmLinearLayout, and fill binding slots 3, 4
        // and 5, in the same order as the layout names and resource ids.
        sIncludes.setIncludes(1, layouts, new int[] {3, 4, 5}, new int[] {R.layout.layout_edit_market_order, R.layout.holder_order_stop_loss_take_profit, R.layout.holder_order_stop_loss_take_profit});
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    public final XmButton submitButton;
    public final OnClickListener submitClickCallback;

    public FragmentLossProfitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 matches the slot count: 0 is the root, 1 the container, 2 the submit button and 3–5
        // the included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private FragmentLossProfitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutEditMarketOrderBinding) bindings[3]
            , (HolderOrderStopLossTakeProfitBinding) bindings[4]
            , (HolderOrderStopLossTakeProfitBinding) bindings[5]
            );
        // Makes the child route its rebind requests through this binding, so children are executed
        // from this binding's executeBindings.
        setContainedBinding(this.layoutEditMarketOrder);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((XmLinearLayout) bindings[1]).setTag(null);
        this.submitButton = (XmButton) bindings[2];
        this.submitButton.setTag(null);
        setContainedBinding(this.stopLossHolder);
        setContainedBinding(this.takeProfitHolder);
        setRootTag(root);
        // listeners
        submitClickCallback = new OnClickListener(this, 1);
        // Runs after the click callback exists, because the first pass installs it on the submit
        // button.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // makeOrderPresenter
        MakeOrderPresenter makeOrderPresenter = mMakeOrderPresenter;
        // The presenter is read at click time. A click before BR.presenter is set, or with a null
        // presenter, does nothing.
        if (makeOrderPresenter != null) {
            makeOrderPresenter.onSubmitOrder();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every view mask, so the next pass rebuilds all values. The children
                // are invalidated as well, so their own views are fully re-applied when
                // executeBindingsOn runs them.
                mDirtyFlags = 0x800L;
        }
        layoutEditMarketOrder.invalidateAll();
        stopLossHolder.invalidateAll();
        takeProfitHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts, because the children are executed from this
        // binding.
        if (layoutEditMarketOrder.hasPendingBindings()) {
            return true;
        }
        if (stopLossHolder.hasPendingBindings()) {
            return true;
        }
        if (takeProfitHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Each included binding gets the same owner as this one.
        layoutEditMarketOrder.setLifecycleOwner(owner);
        stopLossHolder.setLifecycleOwner(owner);
        takeProfitHolder.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // BR.headerValue, BR.value and BR.presenter set the header view model, the loss/profit
            // view model and the presenter. BR.trader returns true without storing anything. Other
            // ids return false.
            if (com.xm.webapp.BR.headerValue == variableId) {
                OrderHeaderViewModel orderHeaderViewModel = (OrderHeaderViewModel) variable;
                // The header view model itself is registered as observable id 0, so its
                // notifications reach onFieldChange. Registering a new instance drops the old one.
                updateRegistration(0, orderHeaderViewModel);
                this.mOrderHeaderViewModel = orderHeaderViewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(com.xm.webapp.BR.headerValue);
                super.requestRebind();
            }
            else if (com.xm.webapp.BR.value == variableId) {
                OrderLossProfitViewModel lossProfitViewModel = (OrderLossProfitViewModel) variable;
                // Registered as id 2. Its property-specific notifications are split into narrower
                // bits in onChangeLossProfitViewModel.
                updateRegistration(2, lossProfitViewModel);
                this.mLossProfitViewModel = lossProfitViewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(com.xm.webapp.BR.value);
                super.requestRebind();
            }
            else if (com.xm.webapp.BR.presenter == variableId) {
                this.mMakeOrderPresenter = (MakeOrderPresenter) variable;
                synchronized(this) {
                    // 0x100 appears in no mask in executeBindings, because the click callback
                    // reads mMakeOrderPresenter when it fires.
                    mDirtyFlags |= 0x100L;
                }
                notifyPropertyChanged(com.xm.webapp.BR.presenter);
                super.requestRebind();
            }
            else if (com.xm.webapp.BR.trader == variableId) {
                // the trader view model is accepted but not bound
                TraderViewModel traderViewModel = (TraderViewModel) variable;
            }
            else {
                return false;
            }
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 and 2 in setVariable, 4 and 7 in
        // executeBindings. Each handler ORs in its bit and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderHeaderViewModel((OrderHeaderViewModel) object, fieldId);
            case 1 :
                return onChangeLayoutEditMarketOrder((LayoutEditMarketOrderBinding) object, fieldId);
            case 2 :
                return onChangeLossProfitViewModel((OrderLossProfitViewModel) object, fieldId);
            case 3 :
                return onChangeStopLossHolder((HolderOrderStopLossTakeProfitBinding) object, fieldId);
            case 4 :
                return onChangeLossProfitViewModelTakeProfitUiModel((StopLossTakeProfitUiModel) object, fieldId);
            case 5 :
                return onChangeTakeProfitHolder((HolderOrderStopLossTakeProfitBinding) object, fieldId);
            case 6 :
                return onChangeTraderViewModel((TraderViewModel) object, fieldId);
            case 7 :
                return onChangeLossProfitViewModelStopLossUiModel((StopLossTakeProfitUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEditMarketOrder(LayoutEditMarketOrderBinding LayoutEditMarketOrder, int fieldId) {
        if (fieldId == com.xm.webapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderHeaderViewModel(OrderHeaderViewModel OrderHeaderViewModel, int fieldId) {
        if (fieldId == com.xm.webapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLossProfitViewModel(OrderLossProfitViewModel LossProfitViewModel, int fieldId) {
        // A whole-object change sets 0x4, which is in every value mask, so everything read from
        // the view model is refreshed. Single-property notifications set narrower bits. Example:
        // BR.buttonEnabled sets 0x200, which matches only the 0xa04 enabled block, and
        // BR.buttonText sets 0x400, which matches only the 0xc04 label block.
        if (fieldId == com.xm.webapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.xm.webapp.BR.stopLoss) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.xm.webapp.BR.takeProfit) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == com.xm.webapp.BR.buttonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == com.xm.webapp.BR.buttonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStopLossHolder(HolderOrderStopLossTakeProfitBinding StopLossHolder, int fieldId) {
        if (fieldId == com.xm.webapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLossProfitViewModelTakeProfitUiModel(StopLossTakeProfitUiModel LossProfitViewModelTakeProfitUiModel, int fieldId) {
        if (fieldId == com.xm.webapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTakeProfitHolder(HolderOrderStopLossTakeProfitBinding TakeProfitHolder, int fieldId) {
        if (fieldId == com.xm.webapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTraderViewModel(TraderViewModel TraderViewModel, int fieldId) {
        if (fieldId == com.xm.webapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLossProfitViewModelStopLossUiModel(StopLossTakeProfitUiModel LossProfitViewModelStopLossUiModel, int fieldId) {
        if (fieldId == com.xm.webapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a notification arriving mid-pass
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderHeaderViewModel orderHeaderViewModel = mOrderHeaderViewModel;
        OrderLossProfitViewModel lossProfitViewModel = mLossProfitViewModel;
        // lossProfitViewModel.lossProfitLabel
        String lossProfitViewModelLossProfitLabel = null;
        // lossProfitViewModel.takeProfitEnabled && lossProfitViewModel.stopLossEnabled
        boolean LossProfitViewModelTakeProfitEnabledAndLossProfitViewModelStopLossEnabled = false;
        // lossProfitViewModel.takeProfitUiModel
        StopLossTakeProfitUiModel lossProfitViewModelTakeProfitUiModel = null;
        // lossProfitViewModel.stopLossUiModel
        StopLossTakeProfitUiModel lossProfitViewModelStopLossUiModel = null;

        // 0xe94 is the union of the four value masks below (0xc04, 0xa04, 0x814, 0x884). If none
        // of those bits is set, no view model field is read.
        if ((dirtyFlags & 0xe94L) != 0) {
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (lossProfitViewModel != null) {
                        lossProfitViewModelLossProfitLabel = lossProfitViewModel.lossProfitLabel;
                    }
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                    // The flag becomes true only when the view model is present and both
                    // takeProfitEnabled and stopLossEnabled are true. With a null view model it
                    // stays false and the button is disabled.
                    if (lossProfitViewModel != null && lossProfitViewModel.takeProfitEnabled
                            && lossProfitViewModel.stopLossEnabled) {
                        LossProfitViewModelTakeProfitEnabledAndLossProfitViewModelStopLossEnabled = true;
                    }
            }
            if ((dirtyFlags & 0x814L) != 0) {
                    if (lossProfitViewModel != null) {
                        lossProfitViewModelTakeProfitUiModel = lossProfitViewModel.takeProfitUiModel;
                    }
                    // Registers the current take-profit ui model under id 4, replacing any earlier
                    // one, so a change inside it sets 0x10 and repeats this read.
                    updateRegistration(4, lossProfitViewModelTakeProfitUiModel);
            }
            if ((dirtyFlags & 0x884L) != 0) {
                    if (lossProfitViewModel != null) {
                        lossProfitViewModelStopLossUiModel = lossProfitViewModel.stopLossUiModel;
                    }
                    // Registers the current stop-loss ui model under id 7, so its changes set 0x80
                    // and repeat this read.
                    updateRegistration(7, lossProfitViewModelStopLossUiModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x801L) != 0) {
            // The header child receives the header view model on a full invalidation, or when
            // BR.headerValue is set or notifies (0x1).
            this.layoutEditMarketOrder.setViewModel(orderHeaderViewModel);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            this.submitButton.setEnabled(LossProfitViewModelTakeProfitEnabledAndLossProfitViewModelStopLossEnabled);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The debounced click listener is set only on the full invalidation; the callback
            // resolves the presenter when clicked.
            BindingAdapterKt.setDebouncedClickListener(this.submitButton, submitClickCallback);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, lossProfitViewModelLossProfitLabel);
        }
        if ((dirtyFlags & 0x814L) != 0) {
            this.stopLossHolder.setModel(lossProfitViewModelTakeProfitUiModel);
        }
        if ((dirtyFlags & 0x884L) != 0) {
            this.takeProfitHolder.setModel(lossProfitViewModelStopLossUiModel);
        }
        // Children run after their variables were set above, so they apply this pass's values
        // right away.
        ViewDataBinding.executeBindingsOn(layoutEditMarketOrder);
        ViewDataBinding.executeBindingsOn(stopLossHolder);
        ViewDataBinding.executeBindingsOn(takeProfitHolder);
    }
    /* flag mapping
        flag 0 (0x1L): orderHeaderViewModel
        flag 1 (0x2L): layoutEditMarketOrder
        flag 2 (0x4L): lossProfitViewModel
        flag 3 (0x8L): stopLossHolder
        flag 4 (0x10L): lossProfitViewModel.takeProfitUiModel
        flag 5 (0x20L): takeProfitHolder
        flag 6 (0x40L): traderViewModel
        flag 7 (0x80L): lossProfitViewModel.stopLossUiModel
        flag 8 (0x100L): makeOrderPresenter
        flag 9 (0x200L): lossProfitViewModel enabled state
        flag 10 (0x400L): lossProfitViewModel.lossProfitLabel
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
