/*
 * Abstract binding for the holder_confirmation_button layout. It exposes the button view and two
 * bound variables, a ConfirmationButtonUiModel and a MakeOrderPresenter, that
 * HolderConfirmationButtonBindingImpl reads. Static inflate and bind overloads either create the
 * view with its binding or attach a binding to an existing view. The overloads without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one explicitly.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.ConfirmationButtonUiModel;
import com.xm.webapp.ui.presenters.MakeOrderPresenter;
import com.xm.webapp.views.custom.XmButton;

public abstract class HolderConfirmationButtonBinding extends ViewDataBinding {

    public final XmButton button;


    /**
     * Set through setVariable under the BR.value id, not under a name of its own.
     */
    public ConfirmationButtonUiModel uiModel;


    public MakeOrderPresenter presenter;

    public HolderConfirmationButtonBinding(Object _bindingComponent, View _root, XmButton button
    ) {
        // 1 is the number of observable local fields. The subclass registers the ui model as field
        // 0.
        super(_bindingComponent, _root, 1);
        this.button = button;
    }

  @NonNull
  public static HolderConfirmationButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderConfirmationButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding for its root view.
    return ViewDataBinding.<HolderConfirmationButtonBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_confirmation_button, root, attachToRoot, component);
  }

  @NonNull
  public static HolderConfirmationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderConfirmationButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the returned root view has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<HolderConfirmationButtonBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_confirmation_button, null, false, component);
  }

  public static HolderConfirmationButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderConfirmationButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of a
    // holder_confirmation_button layout.
    return (HolderConfirmationButtonBinding) bind(component, view, com.xm.webapp.R.layout.holder_confirmation_button);
  }
}
