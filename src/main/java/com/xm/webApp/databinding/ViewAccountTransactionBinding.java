/*
 * Declares the abstract binding for an account transaction row: six text views for amount,
 * balance, comment, date, reference and type, plus a presenter and a Transaction variable. It
 * keeps no observed slots, so no observable is watched for changes at this level. The static
 * factories inflate or bind view_account_transaction, using DataBindingUtil.getDefaultComponent()
 * when no component is passed.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter;
import com.xm.app.accounthistory.ui.transactions.Transaction;

public abstract class ViewAccountTransactionBinding extends ViewDataBinding {

  public static final int tagIndex;

  static {
    // Fixed at 0 in the static block; being final, it cannot change after class load.
    tagIndex = 0;
  }

  public final AppCompatTextView amountText;

  public final AppCompatTextView balanceText;

  public final AppCompatTextView commentText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView referenceText;

  public final AppCompatTextView typeText;

  /**
   * Plain public field: assigning it directly marks no dirty bit and requests no rebind.
   */
  public AccountHistoryPresenter presenter;

  public Transaction transaction;

  public ViewAccountTransactionBinding(Object _bindingComponent, View _root,
      AppCompatTextView amountText, AppCompatTextView balanceText,
      AppCompatTextView commentText, AppCompatTextView dateText, AppCompatTextView referenceText,
      AppCompatTextView typeText) {
    // Zero local field slots: this binding registers no observable.
    super(_bindingComponent, _root, 0);
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.commentText = commentText;
    this.dateText = dateText;
    this.referenceText = referenceText;
    this.typeText = typeText;
  }

  @NonNull
  public static ViewAccountTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root receives the view only when attachToRoot is true; otherwise it just shapes layout
    // params.
    return ViewDataBinding.<ViewAccountTransactionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_account_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccountTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ViewAccountTransactionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_account_transaction, null, false, component);
  }

  public static ViewAccountTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccountTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_account_transaction.
    return (ViewAccountTransactionBinding) bind(component, view, com.xm.webapp.R.layout.view_account_transaction);
  }
}
