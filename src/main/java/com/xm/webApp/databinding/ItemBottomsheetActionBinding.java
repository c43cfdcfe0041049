/*
 * Typed base for one action row of a bottom sheet. It exposes the icon and title views and three
 * public variable fields: position, action and presenter. The concrete binding implements their
 * abstract setters. The static inflate and bind overloads reach inflateInternal or
 * ViewDataBinding's bind with this layout id, defaulting the binding component.
 */
package com.xm.webapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.dialogs.Action;
import com.xm.webapp.ui.presenters.XmBottomSheetPresenter;

/**
 * One row of a bottom sheet's action list (layout item_bottomsheet_action): icon, title, its
 * position and the presenter told when it is tapped.
 */
public abstract class ItemBottomsheetActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionTitle;

  /**
   * Boxed, so it can be null, and the row's tap does nothing while it is null.
   */
  public Integer mPosition;

  /**
   * Supplies the icon and title resources. A null action leaves both views as they were.
   */
  public Action mAction;

  /**
   * Read when the row is tapped, not when the row is bound.
   */
  public XmBottomSheetPresenter mPresenter;

  public ItemBottomsheetActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIcon, TextView actionTitle) {
    // The concrete binding passes zero, as none of the variables is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.actionTitle = actionTitle;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setAction(@Nullable Action action);

  public abstract void setPresenter(@Nullable XmBottomSheetPresenter presenter);

  @NonNull
  public static ItemBottomsheetActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomsheetActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands the component to inflateInternal, which builds the binding for this layout id.
    return ViewDataBinding.<ItemBottomsheetActionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.item_bottomsheet_action, root, attachToRoot, component);
  }

  public static ItemBottomsheetActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomsheetActionBinding bind(@NonNull View view, @Nullable Object component) {
    // These three arguments select ViewDataBinding's static bind, not this class's two-argument
    // bind.
    return (ItemBottomsheetActionBinding) bind(component, view, com.xm.webapp.R.layout.item_bottomsheet_action);
  }
}
