/*
 * Declares the binding type for the fragment_login layout. It holds three buttons, two text input
 * layouts, two switches, two edit texts, a LoginScreenVM and a LoginScreenPresenter, and offers
 * static inflate and bind methods that go through ViewDataBinding with the default or a given
 * component.
 */
package com.xm.webapp.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.webapp.ui.presenters.LoginScreenPresenter;
import com.xm.webapp.ui.viewmodels.LoginScreenVM;

public abstract class FragmentLoginBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.xm.webapp.views.custom.XmButtonV2 firstButton;
    @NonNull
    public final com.xm.webapp.views.custom.XmButtonV2 secondButton;
    @NonNull
    public final com.xm.webapp.views.custom.XmButtonV2 thirdButton;
    @NonNull
    public final com.xm.webapp.views.custom.XmTextInputLayout firstInputLayout;
    @NonNull
    public final com.xm.webapp.views.custom.XmSwitch firstSwitch;
    @Nullable
    public final com.xm.webapp.views.custom.XmSwitch secondSwitch;
    @Nullable
    public final com.xm.webapp.views.custom.XmTextInputLayout secondInputLayout;
    @Nullable
    public final com.xm.webapp.views.custom.XmEditText firstEditText;
    @Nullable
    public final com.xm.webapp.views.custom.XmEditText secondEditText;
    /**
     * The third argument, 9, reserves nine observable slots. The views are stored as passed, and
     * the model and presenter fields start as null.
     */
    public FragmentLoginBinding(Object _bindingComponent, View _root, com.xm.webapp.views.custom.XmButtonV2 firstButton, com.xm.webapp.views.custom.XmButtonV2 secondButton, com.xm.webapp.views.custom.XmButtonV2 thirdButton, com.xm.webapp.views.custom.XmTextInputLayout firstInputLayout, com.xm.webapp.views.custom.XmSwitch firstSwitch, com.xm.webapp.views.custom.XmSwitch secondSwitch, com.xm.webapp.views.custom.XmTextInputLayout secondInputLayout, com.xm.webapp.views.custom.XmEditText firstEditText, com.xm.webapp.views.custom.XmEditText secondEditText) {
        super(_bindingComponent, _root, 9);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstInputLayout = firstInputLayout;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.secondInputLayout = secondInputLayout;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
    }
    /**
     * Plain public fields: assigning them directly sets no dirty bit and requests no rebind.
     */
    @Nullable
    public LoginScreenVM viewModel;
    @Nullable
    public LoginScreenPresenter presenter;

  /**
   * With attachToRoot the new view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_login, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_login instead of inflating a new one.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this layout.
   */
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding) bind(component, view, com.xm.webapp.R.layout.fragment_login);
  }
}
