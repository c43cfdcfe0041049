package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.documentvalidation.ui.validationforms.forms.FormsViewBindingModel;
import com.xm.webapp.ui.presenters.ErrorStatePresenter;
import com.xm.webapp.views.custom.XmButtonV2;

/**
 * Binds a validation form with primary and secondary buttons and included empty-state and
 * error-state layouts.
 */
public abstract class FragmentValidationFormBinding extends ViewDataBinding {

    public FormsViewBindingModel mFormsViewModel;
    public ErrorStatePresenter mErrorPresenter;
    public final XmButtonV2 primaryButton;
    public final XmButtonV2 secondaryButton;
    public final ViewDocumentHistoryEmptyStateBinding emptyStateBinding;
    public final LayoutErrorStateBinding errorStateBinding;


    public FragmentValidationFormBinding(Object _bindingComponent, View _root,
      XmButtonV2 primaryButton, XmButtonV2 secondaryButton, ViewDocumentHistoryEmptyStateBinding emptyStateBinding, LayoutErrorStateBinding errorStateBinding) {
        // Seven observed field slots are reserved for values the implementation watches for
        // changes.
        super(_bindingComponent, _root, 7);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.emptyStateBinding = emptyStateBinding;
        this.errorStateBinding = errorStateBinding;
    }

    public abstract void setFormsViewModel(FormsViewBindingModel FormsViewModel);

    public abstract void setErrorPresenter(ErrorStatePresenter ErrorPresenter);
}
