/*
 * Declares the binding type for the document validation layout, with two static ways to get one.
 * inflate builds it from the layout resource using the default component, and bind attaches it to
 * a view that is already inflated. Subclasses keep the models in the public fields.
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
 * Binding of activity_document_validation (DocumentValidationScreen): the screen's models, which XmActivity and the screen set by
 * their variable ids. No view of the layout binds an expression, so the binding holds them only.
 */
public abstract class ActivityDocumentValidationBinding extends ViewDataBinding {

    @Nullable
    public ConnectionLabelUM connectionLabelUM;

    @Nullable
    public RiskWarningViewBindingModel riskWarningViewModel;

    /**
     * localFieldCount is the number of observable slots that the subclass uses.
     */
    protected ActivityDocumentValidationBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setConnectionLabelUM(@Nullable ConnectionLabelUM connectionLabelUM);

    public abstract void setRiskWarningViewModel(@Nullable RiskWarningViewBindingModel riskWarningViewModel);

    @NonNull
    public static ActivityDocumentValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal looks up the binding class for this layout through the default
        // component. attachToRoot has the same meaning as in LayoutInflater.
        return ViewDataBinding.<ActivityDocumentValidationBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_document_validation, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocumentValidationBinding bind(@NonNull View view) {
        // The cast holds only if the view was inflated from activity_document_validation.
        return (ActivityDocumentValidationBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.xm.webapp.R.layout.activity_document_validation);
    }
}
