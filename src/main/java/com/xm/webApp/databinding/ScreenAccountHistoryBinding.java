/*
 * Abstract data-binding base for screen_account_history. It holds six nullable model fields, and
 * only the abstract setters that a subclass overrides write them. Two factories inflate or bind
 * the layout with DataBindingUtil's default component. The fields are public, so code holding the
 * binding can read the last value each setter stored, or null if none was set.
 */
package com.xm.webapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xm.app.accounthistory.ui.history.AccountHistoryBindingModel;
import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.ui.uimodels.ErrorStateUM;

/**
 * Binding of screen_account_history (AccountHistoryScreen): the screen's models, which XmActivity and the screen set by
 * their variable ids. The model and the presenter go on to the range header of the content stub's layout.
 */
public abstract class ScreenAccountHistoryBinding extends ViewDataBinding {

    @Nullable
    public ConnectionLabelUM connectionLabelUM;

    @Nullable
    public RiskWarningViewBindingModel riskWarningViewModel;

    @Nullable
    public AccountHistoryBindingModel viewModel;

    @Nullable
    public AccountHistoryPresenter presenter;

    @Nullable
    public EmptyStateUM emptyState;

    @Nullable
    public ErrorStateUM errorState;

    /**
     * localFieldCount goes straight to ViewDataBinding; the shown subclass passes 0 because it
     * observes no field.
     */
    protected ScreenAccountHistoryBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setConnectionLabelUM(@Nullable ConnectionLabelUM connectionLabelUM);

    public abstract void setRiskWarningViewModel(@Nullable RiskWarningViewBindingModel riskWarningViewModel);

    public abstract void setViewModel(@Nullable AccountHistoryBindingModel viewModel);

    public abstract void setPresenter(@Nullable AccountHistoryPresenter presenter);

    public abstract void setEmptyState(@Nullable EmptyStateUM emptyState);

    public abstract void setErrorState(@Nullable ErrorStateUM errorState);

    @NonNull
    public static ScreenAccountHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a null root or attachToRoot false, the returned view is not added to any parent.
        return ViewDataBinding.<ScreenAccountHistoryBinding>inflateInternal(inflater, com.xm.webapp.R.layout.screen_account_history, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScreenAccountHistoryBinding bind(@NonNull View view) {
        // The cast throws ClassCastException when the view's binding is not of this type.
        return (ScreenAccountHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.xm.webapp.R.layout.screen_account_history);
    }
}
