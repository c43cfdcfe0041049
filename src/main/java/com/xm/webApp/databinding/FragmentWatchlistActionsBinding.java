/*
 * Gives the fragment_watchlist_actions layout a typed handle with five public view fields, one
 * variable slot for a WatchlistActionsUM and static factories that inflate or bind the layout
 * through ViewDataBinding by its layout id. The subclass implements setActionsUiModel and supplies
 * the views. Callers inflate or bind, then set the ui model, and the views follow it on each
 * rebind.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.uimodels.WatchlistActionsUM;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Carries no click handling, so only the ui model drives these views.
 */
public abstract class FragmentWatchlistActionsBinding extends ViewDataBinding {

    /**
     * Written by setActionsUiModel, which also marks the binding dirty. Assigning the field
     * directly schedules nothing.
     */
    public WatchlistActionsUM mActionsUiModel;
    public final XmLinearLayout container;
    public final XmImageView iconView;
    public final XmTextView valueView;
    public final XmLinearLayout rowContainer;
    public final XmTextView textView;

    public FragmentWatchlistActionsBinding(Object _bindingComponent, View _root,
                                           XmLinearLayout container, XmImageView iconView,
                                           XmTextView valueView, XmLinearLayout rowContainer,
                                           XmTextView textView) {
        // 7 observable fields of the ui model are tracked
        super(_bindingComponent, _root, 7);
        this.container = container;
        this.iconView = iconView;
        this.valueView = valueView;
        this.rowContainer = rowContainer;
        this.textView = textView;
    }


    public abstract void setActionsUiModel(WatchlistActionsUM actionsUiModel);

  /**
   * The default-component path. attachToRoot decides whether the inflated root is added to root.
   */
  @NonNull
  public static FragmentWatchlistActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchlistActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchlistActionsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_watchlist_actions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds the root view and its layout params come from
   * wherever it is added.
   */
  @NonNull
  public static FragmentWatchlistActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchlistActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchlistActionsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_watchlist_actions, null, false, component);
  }

  /**
   * For a view already inflated from fragment_watchlist_actions. It binds that view with the
   * default component.
   */
  public static FragmentWatchlistActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchlistActionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWatchlistActionsBinding) bind(component, view, com.xm.webapp.R.layout.fragment_watchlist_actions);
  }
}
