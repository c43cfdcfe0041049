/*
 * Declares the binding type for the layout_account_history_menu layout. It exposes the layout's
 * two HistoryMenuView children and holds a Boolean visibility flag and an
 * AccountHistoryMenuPresenter. Subclasses supply setVisible and setPresenter, and with zero
 * observable slots, updates come only through those setters or a rebind. Static inflate and bind
 * factories create or attach the binding, defaulting the DataBindingComponent when none is given.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.accounthistory.ui.menu.AccountHistoryMenuPresenter;
import com.xm.app.accounthistory.ui.menu.HistoryMenuView;

public abstract class LayoutAccountHistoryMenuBinding extends ViewDataBinding {
    public final HistoryMenuView firstMenu;
    public final HistoryMenuView secondMenu;
    /**
     * A boxed Boolean, so it stays null until it is set.
     */
    public Boolean mVisible;
    public AccountHistoryMenuPresenter mPresenter;
    public LayoutAccountHistoryMenuBinding(Object _bindingComponent, View _root
        , HistoryMenuView firstMenu, HistoryMenuView secondMenu) {
        // Zero local fields: no observable is watched.
        super(_bindingComponent, _root, 0);
        this.firstMenu = firstMenu;
        this.secondMenu = secondMenu;
    }
    public abstract void setVisible(Boolean visible);
    public abstract void setPresenter(AccountHistoryMenuPresenter presenter);

  @NonNull
  public static LayoutAccountHistoryMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountHistoryMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_account_history_menu and returns its binding. root becomes
    // the parent only when attachToRoot is true.
    return ViewDataBinding.<LayoutAccountHistoryMenuBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_account_history_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountHistoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountHistoryMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot().
    return ViewDataBinding.<LayoutAccountHistoryMenuBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_account_history_menu, null, false, component);
  }

  public static LayoutAccountHistoryMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountHistoryMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_account_history_menu for the cast to hold.
    return (LayoutAccountHistoryMenuBinding) bind(component, view, com.xm.webapp.R.layout.layout_account_history_menu);
  }
}
