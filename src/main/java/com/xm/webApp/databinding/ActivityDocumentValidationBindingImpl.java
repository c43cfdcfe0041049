/*
 * Stores the connection label and risk warning models passed through setVariable, but writes
 * nothing to the views. The dirty flag only tracks whether a rebind is pending: invalidateAll sets
 * its single bit and schedules a rebind, and executeBindings clears it.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.xm.webapp.BR;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.models.ConnectionLabelUM;

@SuppressWarnings("all")
public class ActivityDocumentValidationBindingImpl extends ActivityDocumentValidationBinding {

    private long mDirtyFlags = -1L;

    public ActivityDocumentValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, the root, with no included layouts and no lookups by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityDocumentValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since the only state to track is that a pass is pending.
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
        // Neither setter marks the binding dirty or requests a rebind, because no view reads these
        // values.
        if (BR.connectionLabel == variableId) {
            setConnectionLabelUM((ConnectionLabelUM) variable);
        } else if (BR.riskWarningBindingModel == variableId) {
            setRiskWarningViewModel((RiskWarningViewBindingModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setConnectionLabelUM(@Nullable ConnectionLabelUM connectionLabelUM) {
        this.connectionLabelUM = connectionLabelUM;
    }

    @Override
    public void setRiskWarningViewModel(@Nullable RiskWarningViewBindingModel riskWarningViewModel) {
        this.riskWarningViewModel = riskWarningViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view binds an expression: there is nothing to write.
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
