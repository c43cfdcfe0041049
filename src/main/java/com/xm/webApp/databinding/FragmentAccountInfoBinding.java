/*
 * Typed base for the account information layout. It holds nine final TextView references and a
 * view-model field, and gives ViewDataBinding a fixed count of ten local observable slots. Every
 * static inflate and bind overload reaches inflateInternal or ViewDataBinding's bind with this
 * layout id. The short forms supply the default component, a null parent and attachToRoot false.
 */
package com.xm.webapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.viewmodels.AccountInfoVM;

/**
 * Base binding of the account information page: name, type, balance, equity, margin, margin level,
 * bonus and profit/loss texts. The view model's ten observables use the local field slots.
 */
public abstract class FragmentAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountBonusText;

  @NonNull
  public final TextView accountTypeText;

  @NonNull
  public final TextView accountBalanceText;

  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final TextView accountEquityText;

  @NonNull
  public final TextView accountPlText;

  @NonNull
  public final TextView accountMarginText;

  @NonNull
  public final TextView accountMarginLevelText;

  @NonNull
  public final TextView accountPnlText;

  /**
   * A plain field with no setter in this class, so assigning it by itself neither marks anything
   * dirty nor schedules a rebind.
   */
  public AccountInfoVM viewModel;

  protected FragmentAccountInfoBinding(Object _bindingComponent, View _root,
      TextView accountBonusText, TextView accountTypeText, TextView accountBalanceText,
      TextView accountNameText, TextView accountEquityText, TextView accountPlText,
      TextView accountMarginText, TextView accountMarginLevelText, TextView accountPnlText) {
    // Ten is fixed here instead of taken from the caller, so a subclass always gets slots 0 to 9
    // for updateRegistration.
    super(_bindingComponent, _root, 10);
    // Every view reference is final, so the subclass must supply all nine at construction and none
    // can change for the binding's life.
    this.accountBonusText = accountBonusText;
    this.accountTypeText = accountTypeText;
    this.accountBalanceText = accountBalanceText;
    this.accountNameText = accountNameText;
    this.accountEquityText = accountEquityText;
    this.accountPlText = accountPlText;
    this.accountMarginText = accountMarginText;
    this.accountMarginLevelText = accountMarginLevelText;
    this.accountPnlText = accountPnlText;
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. The binding is returned in
    // either case.
    return ViewDataBinding.<FragmentAccountInfoBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false: the tree is inflated detached, without layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentAccountInfoBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_account_info, null, false, component);
  }

  public static FragmentAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Three arguments select ViewDataBinding's static bind for this layout id, and the cast
    // narrows its result to this type.
    return (FragmentAccountInfoBinding) bind(component, view, com.xm.webapp.R.layout.fragment_account_info);
  }
}
