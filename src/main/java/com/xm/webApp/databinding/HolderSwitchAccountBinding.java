/*
 * Declares the typed binding for holder_switch_account. It holds an account list item, an
 * AccountsManagementPresenter and seven views: six text views and one image view. The static
 * inflate and bind overloads that take no component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take one, and those hand the layout id to ViewDataBinding.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.xm.app.switch_account.SwitchAccountContract;
import com.xm.feature.manage_accounts.accounts.AccountsManagementPresenter;
import com.xm.webapp.views.custom.XmTextView;

public abstract class HolderSwitchAccountBinding extends ViewDataBinding {
  public SwitchAccountContract.ListItem.Account mAccount;
  public AccountsManagementPresenter mPresenter;
  public final XmTextView nameView;
  public final XmTextView balanceView;
  public final XmTextView statusView;
  public final XmTextView typeView;
  public final XmTextView checkView;
  public final AppCompatImageView iconView;
  public final XmTextView actionView;

  public HolderSwitchAccountBinding(Object _bindingComponent, View _root,
      XmTextView nameView,
      XmTextView balanceView,
      XmTextView statusView,
      XmTextView typeView,
      XmTextView checkView,
      AppCompatImageView iconView,
      XmTextView actionView) {
    // Zero observed field slots means neither the account nor the presenter can be registered for
    // property notifications through this binding.
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
    this.balanceView = balanceView;
    this.statusView = statusView;
    this.typeView = typeView;
    this.checkView = checkView;
    this.iconView = iconView;
    this.actionView = actionView;
  }

  @NonNull
  public static HolderSwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderSwitchAccountBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_switch_account, root, attachToRoot, component);
  }

  @NonNull
  public static HolderSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<HolderSwitchAccountBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_switch_account, null, false, component);
  }

  public static HolderSwitchAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSwitchAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from holder_switch_account.
    return (HolderSwitchAccountBinding) bind(component, view, com.xm.webapp.R.layout.holder_switch_account);
  }
}
