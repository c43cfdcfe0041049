package com.xm.webapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.StopLossTakeProfitUiModel;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmSwitch;

/**
 * Base for the stop-loss/take-profit holder. Exposes its views and observes one object, the model.
 */
public abstract class HolderOrderStopLossTakeProfitBinding extends ViewDataBinding {

    public final XmConstrainLayout rootLayout;
    public StopLossTakeProfitUiModel mModel;

    public HolderOrderStopLossTakeProfitBinding(Object _bindingComponent, View _root
        , XmConstrainLayout rootLayout, TextView firstText, TextView secondText,
        XmLinearLayout details, View divider, XmSwitch toggle) {
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.details = details;
        this.divider = divider;
        this.toggle = toggle;
    }
    public final TextView firstText;
    public final TextView secondText;
    public final XmLinearLayout details;
    public final View divider;
    public final XmSwitch toggle;

    /**
     * The implementation registers the model for property changes and schedules a rebind.
     */
    public abstract void setModel(StopLossTakeProfitUiModel model);
}
