/*
 * Declares the binding type for the layout_account_history_top_header layout. It exposes four
 * labels and three separator views, plus the AccountHistoryPresenter and
 * AccountHistoryBindingModel fields. Three observable slots are reserved in the base constructor.
 * Subclasses provide setPresenter and setModel, and the static inflate and bind factories create
 * or attach the binding, defaulting the DataBindingComponent when none is passed.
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

import com.xm.app.accounthistory.ui.history.AccountHistoryBindingModel;
import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter;

public abstract class LayoutAccountHistoryTopHeaderBinding extends ViewDataBinding {
    public final View firstSeparator;
    public final AppCompatTextView firstLabel;
    public final View secondSeparator;
    public final AppCompatTextView secondLabel;
    public final View thirdSeparator;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView fourthLabel;
    /**
     * Both of these public fields start as null and are left for subclasses to fill.
     */
    public AccountHistoryPresenter presenter;
    public AccountHistoryBindingModel model;
    public LayoutAccountHistoryTopHeaderBinding(Object _bindingComponent, View _root
        , View firstSeparator, AppCompatTextView firstLabel, View secondSeparator, AppCompatTextView secondLabel, View thirdSeparator, AppCompatTextView thirdLabel
        , AppCompatTextView fourthLabel) {
        // three observable fields are tracked
        super(_bindingComponent, _root, 3);
        this.firstSeparator = firstSeparator;
        this.firstLabel = firstLabel;
        this.secondSeparator = secondSeparator;
        this.secondLabel = secondLabel;
        this.thirdSeparator = thirdSeparator;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }
    public abstract void setPresenter(AccountHistoryPresenter presenter);
    public abstract void setModel(AccountHistoryBindingModel model);

  @NonNull
  public static LayoutAccountHistoryTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountHistoryTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and receives the inflated view only when attachToRoot is true.
    return ViewDataBinding.<LayoutAccountHistoryTopHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_account_history_top_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountHistoryTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountHistoryTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller adds getRoot() to a parent.
    return ViewDataBinding.<LayoutAccountHistoryTopHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_account_history_top_header, null, false, component);
  }

  public static LayoutAccountHistoryTopHeaderBinding bind(@NonNull View view) {
    // Forwards to the deprecated bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountHistoryTopHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_account_history_top_header for the cast to succeed.
    return (LayoutAccountHistoryTopHeaderBinding) bind(component, view, com.xm.webapp.R.layout.layout_account_history_top_header);
  }
}
