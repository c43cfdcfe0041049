package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.SymbolTraderPresenter;
import com.xm.webapp.ui.viewmodels.OrderHeaderViewModel;
import com.xm.webapp.ui.viewmodels.OrderViewModel;
import com.xm.webapp.ui.viewmodels.TraderViewModel;

/**
 * Holds the four variables bound into the edit-open-order layout.
 * FragmentEditOrderOpenFragmentV2BindingImpl writes them through setVariable.
 */
public abstract class FragmentEditOrderOpenFragmentV2Binding extends ViewDataBinding {

    public OrderHeaderViewModel mOrderHeaderViewModel;
    public OrderViewModel mOrderViewModel;
    public TraderViewModel mTraderViewModel;
    public SymbolTraderPresenter mSymbolTraderPresenter;

    public FragmentEditOrderOpenFragmentV2Binding(Object bindingComponent,
                                              View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
