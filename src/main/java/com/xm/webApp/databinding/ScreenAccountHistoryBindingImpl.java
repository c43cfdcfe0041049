/*
 * Concrete binding for screen_account_history. It maps variable ids to six setters and hands the
 * view model and presenter on to the range header's own binding. Only setViewModel and
 * setPresenter schedule a rebind; the other four setters just store their value. A single dirty
 * bit, guarded by the instance lock, marks a pending pass. executeBindings clears that bit, looks
 * up the header view and passes both values to it. For example, setViewModel(m) sets the flags to
 * 1 and requests a rebind. The pass then resets them to 0 and calls header.setVariable(BR.model,
 * m).
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.BR;
import com.xm.app.accounthistory.ui.history.AccountHistoryBindingModel;
import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.ui.uimodels.ErrorStateUM;

@SuppressWarnings("all")
public class ScreenAccountHistoryBindingImpl extends ScreenAccountHistoryBinding {

    /**
     * Starts non-zero; any non-zero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;

    public ScreenAccountHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view slot with no includes or id map, so bindings[0] is the
        // root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ScreenAccountHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass so the header gets whatever model and presenter are set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any set bit means rebind everything; there are no per-variable bits to combine.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the six ids below and false for any other, so a caller can tell an
        // unused variable; a value of the wrong type fails in the cast.
        if (BR.connectionLabel == variableId) {
            setConnectionLabelUM((ConnectionLabelUM) variable);
        } else if (BR.riskWarningBindingModel == variableId) {
            setRiskWarningViewModel((RiskWarningViewBindingModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((AccountHistoryBindingModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AccountHistoryPresenter) variable);
        } else if (BR.emptyState == variableId) {
            setEmptyState((EmptyStateUM) variable);
        } else if (BR.errorState == variableId) {
            setErrorState((ErrorStateUM) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setConnectionLabelUM(@Nullable ConnectionLabelUM connectionLabelUM) {
        // Only stored: no view of this binding reads it, so no rebind is requested.
        this.connectionLabelUM = connectionLabelUM;
    }

    @Override
    public void setRiskWarningViewModel(@Nullable RiskWarningViewBindingModel riskWarningViewModel) {
        this.riskWarningViewModel = riskWarningViewModel;
    }

    @Override
    public void setViewModel(@Nullable AccountHistoryBindingModel viewModel) {
        this.viewModel = viewModel;
        // The header reads the view model, so it must be pushed again on the next pass.
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable AccountHistoryPresenter presenter) {
        this.presenter = presenter;
        // Same reason as the view model: the header's date box calls this presenter.
        invalidateAll();
    }

    @Override
    public void setEmptyState(@Nullable EmptyStateUM emptyState) {
        this.emptyState = emptyState;
    }

    @Override
    public void setErrorState(@Nullable ErrorStateUM errorState) {
        this.errorState = errorState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change notification can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing first means a setter called during the pass sets the bit again and requests
            // another pass.
            mDirtyFlags = 0;
        }
        // The range header that the content stub brings in (the trades or the transactions one) gets the model and the
        // presenter its date box calls.
        View header = getRoot().findViewById(com.xm.webapp.R.id.account_history_header);
        // header is null until the content stub brings in its layout; then nothing is passed and a
        // later invalidation must retry.
        ViewDataBinding headerBinding = header == null ? null : DataBindingUtil.bind(header);
        if (headerBinding != null) {
            // setVariable's result is ignored, so a header that declares no model or presenter
            // variable is left as it is.
            headerBinding.setVariable(BR.model, viewModel);
            headerBinding.setVariable(BR.presenter, presenter);
        }
    }
}
