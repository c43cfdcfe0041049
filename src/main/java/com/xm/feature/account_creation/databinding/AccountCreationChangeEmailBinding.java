/*
 * Abstract binding for the change email screen. It exposes the loading button, the pair of equal
 * inputs and the top bar, together with the current ChangeEmailViewState, and leaves setViewState
 * to a concrete subclass.
 */
package com.xm.feature.account_creation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.buttons.LoadingButton;
import com.trading.common.ui.widgets.TopBar;
import com.trading.common.ui.widgets.textinput.PairOfEqualInputs;
import com.xm.feature.account_creation.presentation.change_email.ChangeEmailViewState;

public abstract class AccountCreationChangeEmailBinding extends ViewDataBinding {
    public final LoadingButton button;
    public final PairOfEqualInputs inputs;
    public final TopBar topBar;
    public ChangeEmailViewState viewState;

    public abstract void setViewState(ChangeEmailViewState changeEmailViewState);

    public AccountCreationChangeEmailBinding(Object obj, View view, LoadingButton loadingButton, PairOfEqualInputs pairOfEqualInputs, TopBar topBar) {
        // The 0 tells ViewDataBinding that this layout observes no observable fields, so no field
        // listeners are set up.
        super(obj, view, 0);
        this.button = loadingButton;
        this.inputs = pairOfEqualInputs;
        this.topBar = topBar;
    }
}
