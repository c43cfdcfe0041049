/*
 * Declares the binding type for the transactions screen header layout. It holds the
 * account-history model and presenter variables, three text views, and static factories that
 * inflate the layout or bind an existing view. Each factory passes this layout id to
 * ViewDataBinding.inflateInternal or bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.accounthistory.ui.history.AccountHistoryBindingModel;
import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter;

public abstract class LayoutAccountHistoryTransactionsScreenHeaderBinding extends ViewDataBinding {
    /**
     * The subclass's setVariable sets these and the next executeBindings reads them. Writing them
     * directly sets no dirty bit, so no rebind follows.
     */
    public AccountHistoryBindingModel mModel;
    public AccountHistoryPresenter mPresenter;

    /**
     * These final views come from the subclass's bindings array and cannot be replaced later.
     */
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView typeText;
    public LayoutAccountHistoryTransactionsScreenHeaderBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView amountText
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView typeText
         ) {
        // 3 gives one observer slot each to the balance, withdraw and equity fields, which the
        // subclass registers at slots 0, 1 and 2.
        super(_bindingComponent, _root, 3);
        this.amountText = amountText;
        this.dateText = dateText;
        this.typeText = typeText;
    }

  @NonNull
  public static LayoutAccountHistoryTransactionsScreenHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountHistoryTransactionsScreenHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns its generated binding as this type.
    return ViewDataBinding.<LayoutAccountHistoryTransactionsScreenHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_account_history_transactions_screen_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountHistoryTransactionsScreenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent parameter here, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountHistoryTransactionsScreenHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag mean the caller must attach the returned root itself.
    return ViewDataBinding.<LayoutAccountHistoryTransactionsScreenHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_account_history_transactions_screen_header, null, false, component);
  }

  public static LayoutAccountHistoryTransactionsScreenHeaderBinding bind(@NonNull View view) {
    // This overload only supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountHistoryTransactionsScreenHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutAccountHistoryTransactionsScreenHeaderBinding) bind(component, view, com.xm.webapp.R.layout.layout_account_history_transactions_screen_header);
  }
}
