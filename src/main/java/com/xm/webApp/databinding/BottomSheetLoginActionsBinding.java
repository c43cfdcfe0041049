/*
 * Declares the binding base for the bottom_sheet_login_actions layout. It exposes the layout's two
 * XmButton views and the mText and mPresenter slots that the subclass fills through setVariable.
 * Unlike the livechat base, it declares no abstract setters, so values are set by variable id. The
 * static inflate and bind overloads resolve the layout id and fall back to DataBindingUtil's
 * default component when none is given.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.LoginActionsPresenter;
import com.xm.webapp.views.custom.XmButton;

public abstract class BottomSheetLoginActionsBinding extends ViewDataBinding {

    public String mText;
    public LoginActionsPresenter mPresenter;

    public final XmButton firstButton;
    public final XmButton secondButton;

    public BottomSheetLoginActionsBinding(Object _bindingComponent, View _root
        , XmButton firstButton
        , XmButton secondButton
        ) {
        // Passes 0 observable slots. The text and the presenter are plain values, so changes reach
        // the views only through setVariable.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

  @NonNull
  public static BottomSheetLoginActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so this call and the four-argument overload give the
    // same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetLoginActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated tree is returned
    // detached.
    return ViewDataBinding.<BottomSheetLoginActionsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.bottom_sheet_login_actions, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetLoginActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetLoginActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<BottomSheetLoginActionsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.bottom_sheet_login_actions, null, false, component);
  }

  public static BottomSheetLoginActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetLoginActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_login_actions.
    return (BottomSheetLoginActionsBinding) bind(component, view, com.xm.webapp.R.layout.bottom_sheet_login_actions);
  }
}
