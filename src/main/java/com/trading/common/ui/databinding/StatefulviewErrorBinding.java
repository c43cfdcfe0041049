package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TopBar;

public abstract class StatefulviewErrorBinding extends ViewDataBinding {
    public final Button retryButton;
    public final TopBar topBar;

    public StatefulviewErrorBinding(Object _bindingComponent, View _root, Button retryButton, TopBar topBar) {
        // Local field count 0: neither view is bound to an observable.
        super(_bindingComponent, _root, 0);
        this.retryButton = retryButton;
        this.topBar = topBar;
    }
}
