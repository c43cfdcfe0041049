package com.trading.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.trading.common.ui.buttons.UnderlineButton;
import com.trading.common.ui.widgets.textinput.TextInputEditText;

/**
 * Holds the clear button, the text input and its layout for a search merge layout.
 */
public abstract class MergeSearchviewBinding extends ViewDataBinding {

    public MergeSearchviewBinding(Object _bindingComponent, View _root, UnderlineButton clearButton, TextInputEditText searchInput, TextInputLayout searchLayout) {
        super(_bindingComponent, _root, 0);
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
    }

    public final UnderlineButton clearButton;
    public final TextInputEditText searchInput;
    public final TextInputLayout searchLayout;

    /**
     * Set in a static block, so it is not a constant expression and readers see it at run time.
     */
    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

}
