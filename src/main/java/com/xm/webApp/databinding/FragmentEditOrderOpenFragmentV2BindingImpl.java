/*
 * Binds the edit-open-order screen by forwarding variables to two included layouts: the
 * edit-market-order header and the shared order fragment. setVariable stores a variable and
 * registers the three observable view models in slots 0 to 2. It then sets a dirty bit and
 * requests a rebind. executeBindings pushes each dirty variable into the matching include and runs
 * both includes' pending bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all reach into both includes, so parent and children stay in step.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.presenters.SymbolTraderPresenter;
import com.xm.webapp.ui.viewmodels.OrderHeaderViewModel;
import com.xm.webapp.ui.viewmodels.OrderViewModel;
import com.xm.webapp.ui.viewmodels.TraderViewModel;
import com.xm.webapp.views.custom.XmLinearLayout;

public class FragmentEditOrderOpenFragmentV2BindingImpl extends FragmentEditOrderOpenFragmentV2Binding  {

    /**
     * Declares that the root (slot 0) contains two includes, placed in binding slots 1 and 2 with
     * the listed layouts; mapBindings uses this to create their bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_edit_market_order", "fragment_order_fragment_v2"},
            new int[] {1, 2},
            new int[] {R.layout.layout_edit_market_order,
                R.layout.fragment_order_fragment_v2});
    }
    public final LayoutEditMarketOrderBinding layoutEditMarketOrder;
    public final FragmentOrderFragmentV2Binding mboundView2;

    public FragmentEditOrderOpenFragmentV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private FragmentEditOrderOpenFragmentV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the registrations 0, 1 and 2 made in setVariable.
        super(bindingComponent, root, 3);
        this.layoutEditMarketOrder = (LayoutEditMarketOrderBinding) bindings[1];
        // setContainedBinding makes a rebind request from the include go to this binding, whose
        // executeBindings then runs it through executeBindingsOn.
        setContainedBinding(this.layoutEditMarketOrder);
        ((XmLinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (FragmentOrderFragmentV2Binding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated as well, since bit 0x10 alone only resends this binding's
        // values and would not redo the includes' own expressions.
        layoutEditMarketOrder.invalidateAll();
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
        // Pending work in either include counts, since their bindings run inside this binding's
        // pass.
        if (layoutEditMarketOrder.hasPendingBindings()) {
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
        // Each observable view model is registered before it is stored, so its field changes set
        // its flag. The presenter (BR.presenter) sets flag 3 only when it is replaced.
        if (BR.headerValue == variableId) {
            OrderHeaderViewModel orderHeaderViewModel = (OrderHeaderViewModel) variable;
            updateRegistration(0, orderHeaderViewModel);
            this.mOrderHeaderViewModel = orderHeaderViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.headerValue);
            super.requestRebind();
        }
        else if (BR.presenter == variableId) {
            this.mSymbolTraderPresenter = (SymbolTraderPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else if (BR.value == variableId) {
            OrderViewModel orderViewModel = (OrderViewModel) variable;
            updateRegistration(1, orderViewModel);
            this.mOrderViewModel = orderViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        }
        else if (BR.trader == variableId) {
            TraderViewModel traderViewModel = (TraderViewModel) variable;
            updateRegistration(2, traderViewModel);
            this.mTraderViewModel = traderViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.trader);
            super.requestRebind();
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both includes use the same lifecycle owner as this binding.
        layoutEditMarketOrder.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow setVariable: 0 is the header view model, 1 the order view model and 2 the
        // trader view model.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderHeaderViewModel((OrderHeaderViewModel) object, fieldId);
            case 1 :
                return onChangeOrderViewModel((OrderViewModel) object, fieldId);
            case 2 :
                return onChangeTraderViewModel((TraderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderHeaderViewModel(OrderHeaderViewModel OrderHeaderViewModel, int fieldId) {
        // A BR._all change pushes the same object to its include again; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) count here. Property-level notifications from the
     * order view model are ignored, unlike in the pending-order binding.
     */
    private boolean onChangeOrderViewModel(OrderViewModel OrderViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTraderViewModel(TraderViewModel TraderViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the bits are cleared, so this pass uses the latest variables.
        OrderHeaderViewModel orderHeaderViewModel = mOrderHeaderViewModel;
        SymbolTraderPresenter symbolTraderPresenter = mSymbolTraderPresenter;
        OrderViewModel orderViewModel = mOrderViewModel;
        TraderViewModel traderViewModel = mTraderViewModel;

        // Each mask is one variable's bit plus 0x10. Setting only the trader gives 0x4, so among
        // these setters only setTraderViewModel runs. A full invalidate (0x10) sends all four
        // variables and the enabled flag.
        if ((dirtyFlags & 0x11L) != 0) {
            this.layoutEditMarketOrder.setViewModel(orderHeaderViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full invalidate sends this constant true.
            this.mboundView2.setEnabled(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView2.setSymbolTraderPresenter(symbolTraderPresenter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView2.setTraderViewModel(traderViewModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView2.setOrderViewModel(orderViewModel);
        }
        // The includes run after the parent has pushed new values, so they render those values in
        // this same pass instead of waiting for their own rebind.
        executeBindingsOn(layoutEditMarketOrder);
        executeBindingsOn(mboundView2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderHeaderViewModel
        flag 1 (0x2L): orderViewModel
        flag 2 (0x4L): traderViewModel
        flag 3 (0x8L): symbolTraderPresenter
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
