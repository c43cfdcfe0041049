package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.SymbolTraderPresenter;
import com.xm.webapp.ui.viewmodels.OrderViewModel;
import com.xm.webapp.ui.viewmodels.TraderViewModel;

/**
 * Holds the three variables for the edit-pending-order layout.
 * FragmentEditOrderPendingFragmentV2BindingImpl writes them through setVariable.
 */
public abstract class FragmentEditOrderPendingFragmentV2Binding extends ViewDataBinding {

    public OrderViewModel mOrderViewModel;
    public TraderViewModel mTraderViewModel;
    public SymbolTraderPresenter mSymbolTraderPresenter;

    public FragmentEditOrderPendingFragmentV2Binding(Object bindingComponent,
                                                View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
