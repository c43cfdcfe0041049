/*
 * Typed access to the fragment_update_email layout, exposing a confirm button and the email
 * container, plus two plain fields for a view model and a presenter. No abstract setters are
 * declared, so the concrete subclass fills both fields only through setVariable. The static
 * inflate and bind overloads pass this layout's id to ViewDataBinding.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.viewmodels.RegistrationConfirmEmailScreenPresenter;
import com.xm.webapp.ui.viewmodels.RegistrationConfirmEmailScreenVM;
import com.xm.webapp.views.custom.XmButtonV2;

public abstract class FragmentUpdateEmailBinding extends ViewDataBinding {

    /**
     * Set through setVariable with BR.viewModel; null until then.
     */
    public RegistrationConfirmEmailScreenVM mViewModel;
    /**
     * The subclass reads this when the button is clicked, so replacing it takes effect on the next
     * click without a rebind.
     */
    public RegistrationConfirmEmailScreenPresenter mPresenter;
    public final XmButtonV2 confirmButton;
    public final RelativeLayout emailLayout;


    public FragmentUpdateEmailBinding(Object _bindingComponent, View _root,
      XmButtonV2 confirmButton, RelativeLayout emailLayout) {
        // One observable local field, used for the view model's loading flag.
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.emailLayout = emailLayout;
    }

  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateEmailBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_update_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentUpdateEmailBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_update_email, null, false, component);
  }

  public static FragmentUpdateEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpdateEmailBinding) bind(component, view, com.xm.webapp.R.layout.fragment_update_email);
  }
}
