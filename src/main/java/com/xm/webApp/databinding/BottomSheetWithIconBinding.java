/*
 * Declares the binding base for the bottom_sheet_with_icon layout. It has a title, the container
 * ConstraintLayout, two XmButtonV2 buttons, an AppCompatImageView icon, a subtitle and a footer,
 * plus view-model and presenter slots of the same types as the simple sheet. No setters are
 * declared and no observable slots are reserved. The static inflate overloads create the tree
 * attached to a parent or detached, and the bind overloads wrap an existing view. Each falls back
 * to DataBindingUtil's default component.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.XmBottomSheetPresenter;
import com.xm.webapp.ui.viewmodels.XmBottomSheetVM;
import com.xm.webapp.views.custom.XmButtonV2;

public abstract class BottomSheetWithIconBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public XmBottomSheetVM mViewModel;
    public XmBottomSheetPresenter mPresenter;

    public final TextView titleView;
    public final ConstraintLayout container;
    public final XmButtonV2 firstButton;
    public final XmButtonV2 secondButton;
    public final AppCompatImageView iconView;
    public final TextView subtitleView;
    public final TextView footerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views are handed in already located and stored as final fields, so they cannot be
     * replaced after construction.
     */
    public BottomSheetWithIconBinding(Object _bindingComponent, View _root
        , TextView titleView
        , ConstraintLayout container
        , XmButtonV2 firstButton
        , XmButtonV2 secondButton
        , AppCompatImageView iconView
        , TextView subtitleView
        , TextView footerView
        ) {
        // Reserves 0 observable slots, so nothing in this base is observed.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.container = container;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

  @NonNull
  public static BottomSheetWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, matching the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BottomSheetWithIconBinding>inflateInternal(inflater, com.xm.webapp.R.layout.bottom_sheet_with_icon, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<BottomSheetWithIconBinding>inflateInternal(inflater, com.xm.webapp.R.layout.bottom_sheet_with_icon, null, false, component);
  }

  public static BottomSheetWithIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetWithIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_with_icon. A view from another
    // layout does not give this binding type.
    return (BottomSheetWithIconBinding) bind(component, view, com.xm.webapp.R.layout.bottom_sheet_with_icon);
  }
}
