package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.LoginActionsPresenter;
import com.xm.webapp.views.custom.XmButton;

/**
 * Base binding for two login action buttons and a text line. The 0 passed to super means no
 * observable fields are tracked.
 */
public abstract class BottomSheetLoginActionsBinding extends ViewDataBinding {

    public String mText;
    public LoginActionsPresenter mPresenter;

    public final XmButton firstButton;
    public final XmButton secondButton;

    public BottomSheetLoginActionsBinding(Object _bindingComponent, View _root
        , XmButton firstButton
        , XmButton secondButton
        ) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
