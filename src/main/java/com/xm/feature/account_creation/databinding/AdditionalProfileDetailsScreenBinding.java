/*
 * Abstract binding for the additional profile details screen. It holds the button, the text view
 * and the top bar, and declares no binding variables.
 */
package com.xm.feature.account_creation.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;
import com.trading.common.ui.widgets.TopBar;

public abstract class AdditionalProfileDetailsScreenBinding extends ViewDataBinding {
    public final Button button;
    public final TextView textView;
    public final TopBar topBar;

    public AdditionalProfileDetailsScreenBinding(Object obj, View view, Button button, TextView textView, TopBar topBar) {
        // Passing 0 registers no observable fields, which matches a layout without variables.
        super(obj, view, 0);
        this.button = button;
        this.textView = textView;
        this.topBar = topBar;
    }
}
