/*
 * Typed access to the fragment_transaction_history_details layout: a close button, text views for
 * the reference and the date, and several TransactionDetailsItemView rows for the transaction's
 * details. A TransactionDetailsBindingModel is held in mViewModel and supplied through the
 * abstract setViewModel, which the concrete subclass implements. Creation goes through the static
 * inflate and bind overloads, each passing this layout's id to ViewDataBinding, with the shorter
 * forms filling in the default component from DataBindingUtil.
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

import com.xm.app.accounthistory.ui.transactiondetails.TransactionDetailsBindingModel;
import com.xm.app.accounthistory.ui.transactiondetails.TransactionDetailsItemView;
import com.xm.webapp.views.custom.XmButtonV2;

public abstract class FragmentTransactionHistoryDetailsBinding extends ViewDataBinding {

    /**
     * Null until setViewModel is called; this class itself never reads it.
     */
    public TransactionDetailsBindingModel mViewModel;
    public final XmButtonV2 closeButton;
    public final AppCompatTextView referenceLabel;
    public final AppCompatTextView referenceValue;
    public final TransactionDetailsItemView amountItem;
    public final AppCompatTextView dateValue;
    public final TransactionDetailsItemView statusItem;
    public final TransactionDetailsItemView feeItem;
    public final TransactionDetailsItemView accountItem;
    public final TransactionDetailsItemView typeItem;
    public final TransactionDetailsItemView methodItem;


    public FragmentTransactionHistoryDetailsBinding(Object _bindingComponent, View _root,
      XmButtonV2 closeButton, AppCompatTextView referenceLabel, AppCompatTextView referenceValue, TransactionDetailsItemView amountItem, AppCompatTextView dateValue, TransactionDetailsItemView statusItem, TransactionDetailsItemView feeItem, TransactionDetailsItemView accountItem, TransactionDetailsItemView typeItem, TransactionDetailsItemView methodItem) {
        // Six observable local fields, each an index the subclass can register an observable
        // under.
        super(_bindingComponent, _root, 6);
        this.closeButton = closeButton;
        this.referenceLabel = referenceLabel;
        this.referenceValue = referenceValue;
        this.amountItem = amountItem;
        this.dateValue = dateValue;
        this.statusItem = statusItem;
        this.feeItem = feeItem;
        this.accountItem = accountItem;
        this.typeItem = typeItem;
        this.methodItem = methodItem;
    }

    /**
     * The only variable entry point declared here; the concrete subclass decides how the model
     * reaches the views.
     */
    public abstract void setViewModel(TransactionDetailsBindingModel ViewModel);

  @NonNull
  public static FragmentTransactionHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params, and attachToRoot also adds the result to it.
    return ViewDataBinding.<FragmentTransactionHistoryDetailsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_transaction_history_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the view is returned detached and without parent layout params.
    return ViewDataBinding.<FragmentTransactionHistoryDetailsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_transaction_history_details, null, false, component);
  }

  public static FragmentTransactionHistoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionHistoryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind call returning the binding created for this layout id.
    return (FragmentTransactionHistoryDetailsBinding) bind(component, view, com.xm.webapp.R.layout.fragment_transaction_history_details);
  }
}
