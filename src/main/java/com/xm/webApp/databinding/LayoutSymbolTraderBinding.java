/*
 * Base binding type for the symbol trader layout. It exposes two dividers, the constraint layout
 * and five text views, holds the trader view model, the presenter and an expanded flag, and leaves
 * the three setters abstract. The static inflate and bind overloads go through ViewDataBinding
 * with the layout_symbol_trader id. They pass DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSymbolTraderBinding extends ViewDataBinding {

    /**
     * Plain views rather than text views, kept so the dividers can be reached directly from the
     * binding.
     */
    public final android.view.View bottomDivider;
    public final android.view.View topDivider;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.xm.webapp.views.custom.XmTextView priceLabel;
    public final com.xm.webapp.views.custom.XmTextView bidView;
    public final com.xm.webapp.views.custom.XmTextView askView;
    public final com.xm.webapp.views.custom.XmTextView changeView;
    public final com.xm.webapp.views.custom.XmTextView volumeView;
    /**
     * Both are null until their setters run.
     */
    public com.xm.webapp.ui.viewmodels.TraderViewModel mTraderViewModel;
    public com.xm.webapp.ui.presenters.SymbolTraderPresenter mPresenter;
    /**
     * A primitive, so it reads false until setExpanded is called.
     */
    public boolean mExpanded;

    public LayoutSymbolTraderBinding(Object _bindingComponent, View _root
        , android.view.View bottomDivider
        , android.view.View topDivider
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.xm.webapp.views.custom.XmTextView priceLabel
        , com.xm.webapp.views.custom.XmTextView bidView
        , com.xm.webapp.views.custom.XmTextView askView
        , com.xm.webapp.views.custom.XmTextView changeView
        , com.xm.webapp.views.custom.XmTextView volumeView
    ) {
        // The superclass is told to track one observed local field.
        super(_bindingComponent, _root, 1);
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        this.rootLayout = rootLayout;
        this.priceLabel = priceLabel;
        this.bidView = bidView;
        this.askView = askView;
        this.changeView = changeView;
        this.volumeView = volumeView;
    }
    /**
     * Declared abstract, so a concrete subclass decides how each value reaches the views.
     * setExpanded takes a primitive, so it has no null form, unlike the other two setters.
     */
    public abstract void setTraderViewModel(@Nullable com.xm.webapp.ui.viewmodels.TraderViewModel TraderViewModel);
    public abstract void setPresenter(@Nullable com.xm.webapp.ui.presenters.SymbolTraderPresenter Presenter);
    public abstract void setExpanded(boolean Expanded);

  @NonNull
  public static LayoutSymbolTraderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSymbolTraderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<LayoutSymbolTraderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_symbol_trader, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSymbolTraderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSymbolTraderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<LayoutSymbolTraderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_symbol_trader, null, false, component);
  }

  public static LayoutSymbolTraderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSymbolTraderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from layout_symbol_trader, cast to this
    // type.
    return (LayoutSymbolTraderBinding) bind(component, view, com.xm.webapp.R.layout.layout_symbol_trader);
  }
}
