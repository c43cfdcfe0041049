/*
 * Holds the switch-account screen's two models, a connection label and a risk-warning model, for
 * the layout's views. The concrete binding implements the abstract setters. The static factories
 * inflate the layout or bind an existing view. No view fields are exposed, so callers reach the
 * views only through getRoot().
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
 * Binding of activity_switch_account (SwitchAccountActivity): the screen's models, which XmActivity and the screen set by
 * their variable ids. No view of the layout binds an expression, so the binding holds them only.
 */
public abstract class ActivitySwitchAccountBinding extends ViewDataBinding {

    @Nullable
    public ConnectionLabelUM connectionLabelUM;

    @Nullable
    public RiskWarningViewBindingModel riskWarningViewModel;

    /**
     * The concrete binding passes zero here, so no observable slot can be registered.
     */
    protected ActivitySwitchAccountBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setConnectionLabelUM(@Nullable ConnectionLabelUM connectionLabelUM);

    public abstract void setRiskWarningViewModel(@Nullable RiskWarningViewBindingModel riskWarningViewModel);

    @NonNull
    public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivitySwitchAccountBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_switch_account, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySwitchAccountBinding bind(@NonNull View view) {
        // These three arguments select ViewDataBinding's static bind for this layout id, not an
        // overload declared here.
        return (ActivitySwitchAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.xm.webapp.R.layout.activity_switch_account);
    }
}
