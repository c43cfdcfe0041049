package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutOrderValueBinding extends ViewDataBinding {

    public final com.xm.webapp.views.custom.XmTextView titleView;
    public final com.xm.webapp.views.custom.XmTextView valueView;
    public final com.xm.webapp.views.custom.XmEditText inputView;
    public com.xm.webapp.ui.models.holders.BaseOrderUiModel mUiModel;

    public LayoutOrderValueBinding(Object _bindingComponent, View _root
        , com.xm.webapp.views.custom.XmTextView titleView
        , com.xm.webapp.views.custom.XmTextView valueView
        , com.xm.webapp.views.custom.XmEditText inputView
    ) {
        // One observable slot, used for the BaseOrderUiModel itself. Its property changes drive
        // the rebind.
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.valueView = valueView;
        this.inputView = inputView;
    }
    /**
     * Abstract: each subclass decides how a new model reaches the views and whether it is
     * observed.
     */
    public abstract void setUiModel(@Nullable com.xm.webapp.ui.models.holders.BaseOrderUiModel UiModel);
}
