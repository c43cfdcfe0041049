package com.xm.webapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xm.app.stayconnected.StayConnectedBindingModel;
import com.xm.webapp.views.custom.XmButtonV2;

/**
 * Base binding for a button and two text views fed by a StayConnectedBindingModel. The 2 passed to
 * super reserves two observed slots for the model's ObservableFields.
 */
public abstract class BottomSheetStayConnectedBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public StayConnectedBindingModel mModel;

    public final XmButtonV2 button;
    public final TextView titleView;
    public final TextView messageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public BottomSheetStayConnectedBinding(Object _bindingComponent, View _root
        , XmButtonV2 button
        , TextView titleView
        , TextView messageView
        ) {
        super(_bindingComponent, _root, 2);
        this.button = button;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public abstract void setModel(StayConnectedBindingModel Model);
}
