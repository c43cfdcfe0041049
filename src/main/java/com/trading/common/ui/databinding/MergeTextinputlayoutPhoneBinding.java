package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.textinput.MaskedEditText;
import com.trading.common.ui.widgets.textinput.TextInputLayout;

/**
 * Holds the phone input, prefix text, input layout and masked input of a phone merge layout.
 */
public abstract class MergeTextinputlayoutPhoneBinding extends ViewDataBinding {

    public MergeTextinputlayoutPhoneBinding(Object _bindingComponent, View _root, EditText phoneInput, TextView prefixView, TextInputLayout inputLayout, MaskedEditText maskedInput) {
        // Zero observed local fields, which matches LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.phoneInput = phoneInput;
        this.prefixView = prefixView;
        this.inputLayout = inputLayout;
        this.maskedInput = maskedInput;
    }

    public final EditText phoneInput;
    public final TextView prefixView;
    public final TextInputLayout inputLayout;
    public final MaskedEditText maskedInput;

    /**
     * The static block assignment keeps this out of compile-time constants, so callers do not
     * inline it.
     */
    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

}
