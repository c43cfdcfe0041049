package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Base binding for the connection label: one model variable and one text view.
 */
public abstract class LayoutConnectionLabelBinding extends ViewDataBinding {

    public ConnectionLabelUM mModel;
    public final XmTextView labelView;

    public LayoutConnectionLabelBinding(Object _bindingComponent, View _root, XmTextView labelView) {
        // 2 local field slots are reserved for observed objects.
        super(_bindingComponent, _root, 2);
        this.labelView = labelView;
    }

    public abstract void setModel(ConnectionLabelUM model);
}
