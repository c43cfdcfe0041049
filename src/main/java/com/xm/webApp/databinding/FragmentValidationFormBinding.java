/*
 * Typed access to the fragment_validation_form layout: two buttons and two nested bindings, one
 * for an empty state and one for an error state, plus fields for a forms view model and an error
 * presenter. The abstract setters are how callers supply those two variables to the concrete
 * subclass. The static inflate and bind overloads pass this layout's id to ViewDataBinding, adding
 * DataBindingUtil's default component where none is given.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.documentvalidation.ui.validationforms.forms.FormsViewBindingModel;
import com.xm.webapp.ui.presenters.ErrorStatePresenter;
import com.xm.webapp.views.custom.XmButtonV2;

public abstract class FragmentValidationFormBinding extends ViewDataBinding {

    /**
     * Null until setFormsViewModel is called.
     */
    public FormsViewBindingModel mFormsViewModel;
    public ErrorStatePresenter mErrorPresenter;
    public final XmButtonV2 primaryButton;
    public final XmButtonV2 secondaryButton;
    /**
     * Binding of an included layout, giving direct access to its views.
     */
    public final ViewDocumentHistoryEmptyStateBinding emptyStateBinding;
    public final LayoutErrorStateBinding errorStateBinding;


    public FragmentValidationFormBinding(Object _bindingComponent, View _root,
      XmButtonV2 primaryButton, XmButtonV2 secondaryButton, ViewDocumentHistoryEmptyStateBinding emptyStateBinding, LayoutErrorStateBinding errorStateBinding) {
        // Seven observable local fields for the subclass to register observables under.
        super(_bindingComponent, _root, 7);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.emptyStateBinding = emptyStateBinding;
        this.errorStateBinding = errorStateBinding;
    }

    public abstract void setFormsViewModel(FormsViewBindingModel FormsViewModel);

    /**
     * Supplies the presenter; what the views do with it is left to the concrete subclass.
     */
    public abstract void setErrorPresenter(ErrorStatePresenter ErrorPresenter);

  @NonNull
  public static FragmentValidationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentValidationFormBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_validation_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValidationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, so no parent layout params are applied.
    return ViewDataBinding.<FragmentValidationFormBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_validation_form, null, false, component);
  }

  public static FragmentValidationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValidationFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentValidationFormBinding) bind(component, view, com.xm.webapp.R.layout.fragment_validation_form);
  }
}
