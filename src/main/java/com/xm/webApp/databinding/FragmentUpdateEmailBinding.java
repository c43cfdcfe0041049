package com.xm.webapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.viewmodels.RegistrationConfirmEmailScreenPresenter;
import com.xm.webapp.ui.viewmodels.RegistrationConfirmEmailScreenVM;
import com.xm.webapp.views.custom.XmButtonV2;

public abstract class FragmentUpdateEmailBinding extends ViewDataBinding {

    /**
     * Assigned through setVariable, which also sets the matching dirty bit and requests a rebind.
     */
    public RegistrationConfirmEmailScreenVM mViewModel;
    public RegistrationConfirmEmailScreenPresenter mPresenter;
    public final XmButtonV2 confirmButton;
    public final RelativeLayout emailLayout;


    public FragmentUpdateEmailBinding(Object _bindingComponent, View _root,
      XmButtonV2 confirmButton, RelativeLayout emailLayout) {
        // One observed slot, which the implementation uses for viewModel.isLoading.
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.emailLayout = emailLayout;
    }
}
