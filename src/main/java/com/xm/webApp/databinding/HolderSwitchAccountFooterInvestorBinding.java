/*
 * Declares the typed binding for holder_switch_account_footer_investor. It holds a
 * SwitchAccountViewModel and the root LinearLayout, and offers static inflate and bind entry
 * points. The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one, and those hand the layout id to ViewDataBinding.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.xm.app.switch_account.SwitchAccountViewModel;

public abstract class HolderSwitchAccountFooterInvestorBinding extends ViewDataBinding {
  public SwitchAccountViewModel viewModel;
  public final LinearLayout rootLayout;

  public HolderSwitchAccountFooterInvestorBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    // Zero observed slots, so this binding cannot register the view model for property
    // notifications.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static HolderSwitchAccountFooterInvestorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSwitchAccountFooterInvestorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderSwitchAccountFooterInvestorBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_switch_account_footer_investor, root, attachToRoot, component);
  }

  @NonNull
  public static HolderSwitchAccountFooterInvestorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSwitchAccountFooterInvestorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<HolderSwitchAccountFooterInvestorBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_switch_account_footer_investor, null, false, component);
  }

  public static HolderSwitchAccountFooterInvestorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSwitchAccountFooterInvestorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from holder_switch_account_footer_investor.
    return (HolderSwitchAccountFooterInvestorBinding) bind(component, view, com.xm.webapp.R.layout.holder_switch_account_footer_investor);
  }
}
