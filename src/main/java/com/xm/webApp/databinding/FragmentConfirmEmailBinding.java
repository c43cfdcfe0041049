package com.xm.webapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.viewmodels.RegistrationConfirmEmailScreenPresenter;
import com.xm.webapp.ui.viewmodels.RegistrationConfirmEmailScreenVM;
import com.xm.webapp.views.custom.XmButtonV2;

/**
 * Holds the confirm-email screen's views. presenter and viewModel are set through setVariable in
 * the implementation.
 */
public abstract class FragmentConfirmEmailBinding extends ViewDataBinding {

    public RegistrationConfirmEmailScreenPresenter presenter;
    public RegistrationConfirmEmailScreenVM viewModel;
    public final XmButtonV2 primaryButton;
    public final XmButtonV2 secondaryButton;
    public final XmButtonV2 tertiaryButton;
    public final TextView emailText;

    public FragmentConfirmEmailBinding(Object obj, View view, XmButtonV2 xmButtonV2, XmButtonV2 xmButtonV22, XmButtonV2 xmButtonV23, TextView textView) {
        // One observed local field, matching the single slot (0) that onFieldChange handles.
        super(obj, view, 1);
        this.primaryButton = xmButtonV2;
        this.secondaryButton = xmButtonV22;
        this.tertiaryButton = xmButtonV23;
        this.emailText = textView;
    }
}
