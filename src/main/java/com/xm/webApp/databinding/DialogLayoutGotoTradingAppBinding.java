package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.views.custom.XmButtonV2;

/**
 * Binding for a layout that exposes only gotoButton. It has no variables and a local field count
 * of 0.
 */
public abstract class DialogLayoutGotoTradingAppBinding extends ViewDataBinding {
    public final XmButtonV2 gotoButton;

    public DialogLayoutGotoTradingAppBinding(Object _bindingComponent, View _root,
        XmButtonV2 gotoButton) {
        super(_bindingComponent, _root, 0);
        this.gotoButton = gotoButton;
    }
}
