/*
 * Declares the binding for the account validation details layout. It holds three nested bindings
 * (an account validation view and two validation step views) and the three models to hand them.
 * Subclasses implement the setters that store a model and schedule a rebind. The static inflate
 * methods create the layout and its binding from a LayoutInflater, and bind attaches a binding to
 * a view already inflated from that layout. The overloads without a component use the default from
 * DataBindingUtil.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.documentvalidation.ui.details.AccountValidationView;
import com.xm.app.documentvalidation.ui.details.ValidationStepView;

public abstract class FragmentAccountValidationDetailsBinding extends ViewDataBinding {
    /**
     * Models last given to the setters. The fields are public and writable, but only the setters
     * also schedule a rebind.
     */
    public ValidationStepView.BindingModel mSecondStepModel;
    public AccountValidationView.BindingModel mAccountValidationModel;
    public ValidationStepView.BindingModel mFirstStepModel;
    public final ViewAccountValidationBinding accountValidationView;
    public final ViewValidationStepBinding firstStepView;
    public final ViewValidationStepBinding secondStepView;

    public FragmentAccountValidationDetailsBinding(Object _bindingComponent, View _root
        , ViewAccountValidationBinding accountValidationView
        , ViewValidationStepBinding firstStepView
        , ViewValidationStepBinding secondStepView
    ) {
        // The 3 reserves three local observable ids for the subclass.
        super(_bindingComponent, _root, 3);
        this.accountValidationView = accountValidationView;
        this.firstStepView = firstStepView;
        this.secondStepView = secondStepView;
    }
    public abstract void setSecondStepModel(@androidx.annotation.Nullable ValidationStepView.BindingModel SecondStepModel);
    public abstract void setAccountValidationModel(@androidx.annotation.Nullable AccountValidationView.BindingModel AccountValidationModel);
    public abstract void setFirstStepModel(@androidx.annotation.Nullable ValidationStepView.BindingModel FirstStepModel);

  @NonNull
  public static FragmentAccountValidationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountValidationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountValidationDetailsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_account_validation_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountValidationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountValidationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new root view is not attached anywhere.
    return ViewDataBinding.<FragmentAccountValidationDetailsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_account_validation_details, null, false, component);
  }

  public static FragmentAccountValidationDetailsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountValidationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of the account validation details layout on this view.
    return (FragmentAccountValidationDetailsBinding) bind(component, view, com.xm.webapp.R.layout.fragment_account_validation_details);
  }
}
