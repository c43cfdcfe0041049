/*
 * Declares the typed binding for the confirm-email fragment. It exposes three XmButtonV2 buttons
 * and the email TextView as public fields, plus the presenter and view model variables that the
 * subclass reads. The static inflate and bind helpers all resolve to
 * R.layout.fragment_confirm_email.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.viewmodels.RegistrationConfirmEmailScreenPresenter;
import com.xm.webapp.ui.viewmodels.RegistrationConfirmEmailScreenVM;
import com.xm.webapp.views.custom.XmButtonV2;

public abstract class FragmentConfirmEmailBinding extends ViewDataBinding {

    /**
     * Both variables stay null until setVariable assigns them; the subclass reads the presenter at
     * click time and the view model at bind time.
     */
    public RegistrationConfirmEmailScreenPresenter presenter;
    public RegistrationConfirmEmailScreenVM viewModel;
    public final XmButtonV2 primaryButton;
    public final XmButtonV2 secondaryButton;
    public final XmButtonV2 tertiaryButton;
    public final TextView emailText;

    public FragmentConfirmEmailBinding(Object obj, View view, XmButtonV2 xmButtonV2, XmButtonV2 xmButtonV22, XmButtonV2 xmButtonV23, TextView textView) {
        // The 1 is the number of observable slots the subclass may register.
        super(obj, view, 1);
        this.primaryButton = xmButtonV2;
        this.secondaryButton = xmButtonV22;
        this.tertiaryButton = xmButtonV23;
        this.emailText = textView;
    }

  @NonNull
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmEmailBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_confirm_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentConfirmEmailBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_confirm_email, null, false, component);
  }

  public static FragmentConfirmEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (FragmentConfirmEmailBinding) bind(component, view, com.xm.webapp.R.layout.fragment_confirm_email);
  }
}
