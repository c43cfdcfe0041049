/*
 * Binds the edit-pending-order screen through two includes: the pending-order editor and the
 * shared order fragment. setVariable stores the presenter and the order and trader view models,
 * registering the two view models in slots 0 and 1. onFieldChange turns their notifications into
 * dirty bits, with two extra property-level bits for the order view model. executeBindings reads
 * the order's price and quantity strings and pushes them, along with the three variables, to the
 * includes as the bits require. It then runs both includes' bindings in the same pass.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.presenters.SymbolTraderPresenter;
import com.xm.webapp.ui.viewmodels.OrderViewModel;
import com.xm.webapp.ui.viewmodels.TraderViewModel;
import com.xm.webapp.views.custom.XmLinearLayout;

public class FragmentEditOrderPendingFragmentV2BindingImpl extends FragmentEditOrderPendingFragmentV2Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The root (slot 0) holds the two includes in binding slots 1 and 2, which mapBindings
        // creates from the listed layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_edit_pending_order_v2", "fragment_order_fragment_v2"},
            new int[] {1, 2},
            new int[] {R.layout.layout_edit_pending_order_v2,
                R.layout.fragment_order_fragment_v2});
    }
    public final LayoutEditPendingOrderV2Binding layoutEditPendingOrderV2;
    public final FragmentOrderFragmentV2Binding mboundView2;

    public FragmentEditOrderPendingFragmentV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private FragmentEditOrderPendingFragmentV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the order view model and 1 for the trader view model. The
        // presenter is never registered.
        super(bindingComponent, root, 2);
        this.layoutEditPendingOrderV2 = (LayoutEditPendingOrderV2Binding) bindings[1];
        setContainedBinding(this.layoutEditPendingOrderV2);
        ((XmLinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (FragmentOrderFragmentV2Binding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so all values are resent; the
                // includes are invalidated too.
                mDirtyFlags = 0x20L;
        }
        layoutEditPendingOrderV2.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEditPendingOrderV2.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            // The presenter is not registered, so changes inside it trigger nothing; only
            // replacing it sets bit 0x4.
            this.mSymbolTraderPresenter = (SymbolTraderPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else if (BR.value == variableId) {
            OrderViewModel orderViewModel = (OrderViewModel) variable;
            // Registering before storing routes this model's notifications to onFieldChange slot 0
            // from now on, and the listener on a replaced model is dropped.
            updateRegistration(0, orderViewModel);
            this.mOrderViewModel = orderViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        }
        else if (BR.trader == variableId) {
            TraderViewModel traderViewModel = (TraderViewModel) variable;
            updateRegistration(1, traderViewModel);
            this.mTraderViewModel = traderViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.trader);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEditPendingOrderV2.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in setVariable.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderViewModel((OrderViewModel) object, fieldId);
            case 1 :
                return onChangeTraderViewModel((TraderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderViewModel(OrderViewModel OrderViewModel, int fieldId) {
        // BR._all refreshes the whole order view model. BR.symbol marks only quantity (flag 3) and
        // BR.orderTraderId only price (flag 4). Other ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.symbol) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.orderTraderId) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTraderViewModel(TraderViewModel TraderViewModel, int fieldId) {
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
        SymbolTraderPresenter symbolTraderPresenter = mSymbolTraderPresenter;
        OrderViewModel orderViewModel = mOrderViewModel;
        // Both strings stay null when the order view model is null, and null is then passed to the
        // include.
        String orderViewModelPricePrice = null;
        TraderViewModel traderViewModel = mTraderViewModel;
        String orderViewModelQuantityQuantity = null;

        // 0x39 covers every bit that needs the order view model read: 0x1, 0x8, 0x10 and 0x20. For
        // example, a BR.orderTraderId notification sets 0x10. 0x10 & 0x31 is non-zero, so the
        // price is re-read and sent. 0x29 and 0x21 both miss, so the quantity and the fragment's
        // order view model are left alone.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (orderViewModel != null) {
                        // read orderViewModel.price
                        orderViewModelPricePrice = orderViewModel.getPrice();
                    }
            }
            // 0x29 is bit 0x8 plus the whole-model and invalidate bits, so a BR.symbol
            // notification re-reads only the quantity.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (orderViewModel != null) {
                        // read orderViewModel.quantity
                        orderViewModelQuantityQuantity = orderViewModel.getQuantity();
                    }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.layoutEditPendingOrderV2.setQuantity(orderViewModelQuantityQuantity);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.layoutEditPendingOrderV2.setPrice(orderViewModelPricePrice);
        }
        // Each of these masks is the variable's own bit plus 0x20.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView2.setSymbolTraderPresenter(symbolTraderPresenter);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView2.setTraderViewModel(traderViewModel);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView2.setOrderViewModel(orderViewModel);
        }
        // The includes run after the new values are set, so they show them in this pass.
        executeBindingsOn(layoutEditPendingOrderV2);
        executeBindingsOn(mboundView2);
    }

    /**
     * The initial all-ones value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderViewModel
        flag 1 (0x2L): traderViewModel
        flag 2 (0x4L): symbolTraderPresenter
        flag 3 (0x8L): orderViewModel.quantity
        flag 4 (0x10L): orderViewModel.price
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
