package com.xm.webapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.views.custom.XmButtonV2;

/**
 * Binding for a layout with two views and no variables. A local field count of 0 means no
 * observables are watched.
 */
public abstract class BottomSheetWithIconBlackBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final XmButtonV2 actionButton;

    public final TextView titleView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public BottomSheetWithIconBlackBinding(Object _bindingComponent, View _root,
        XmButtonV2 actionButton, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleView = titleView;
    }
}
