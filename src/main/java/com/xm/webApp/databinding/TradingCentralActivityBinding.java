/*
 * Abstract data-binding base for trading_central_activity. It holds two nullable model fields,
 * abstract setters for a subclass to fill in, and inflate and bind factories using
 * DataBindingUtil's default component. The fields are public and keep the last value each setter
 * stored, or null before any call.
 */
package com.xm.webapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.models.ConnectionLabelUM;

/**
 * Binding of trading_central_activity (TradingCentralActivity): the screen's models, which XmActivity and the screen set by
 * their variable ids. No view of the layout binds an expression, so the binding holds them only.
 */
public abstract class TradingCentralActivityBinding extends ViewDataBinding {

    @Nullable
    public ConnectionLabelUM connectionLabelUM;

    @Nullable
    public RiskWarningViewBindingModel riskWarningViewModel;

    /**
     * The count goes straight to ViewDataBinding; the shown subclass passes 0 since it observes
     * nothing.
     */
    protected TradingCentralActivityBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setConnectionLabelUM(@Nullable ConnectionLabelUM connectionLabelUM);

    public abstract void setRiskWarningViewModel(@Nullable RiskWarningViewBindingModel riskWarningViewModel);

    @NonNull
    public static TradingCentralActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false or a null root, the inflated view is returned unattached.
        return ViewDataBinding.<TradingCentralActivityBinding>inflateInternal(inflater, com.xm.webapp.R.layout.trading_central_activity, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradingCentralActivityBinding bind(@NonNull View view) {
        // The cast throws ClassCastException when the view's binding is of another type.
        return (TradingCentralActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.xm.webapp.R.layout.trading_central_activity);
    }
}
