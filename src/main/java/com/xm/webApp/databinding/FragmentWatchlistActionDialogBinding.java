/*
 * Gives the fragment_watchlist_action_dialog layout a typed handle with five public view fields,
 * two variable slots (a WatchlistActionDialogUM and a WatchlistActionDialogPresenter) and static
 * factories that inflate or bind the layout. Every factory ends in ViewDataBinding, which builds
 * the binding for this layout id. The abstract setters are implemented by the subclass, which also
 * assigns the view fields from the inflated tree. A caller inflates or binds first, then sets the
 * ui model and the presenter. The view contents change only when the bindings are executed.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.WatchlistActionDialogPresenter;
import com.xm.webapp.ui.uimodels.WatchlistActionDialogUM;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextInputLayout;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Holds the view references and bound variables that callers use. Its constructor only stores the
 * five views, so the caller must pass them already cast to these custom view types.
 */
public abstract class FragmentWatchlistActionDialogBinding extends ViewDataBinding {

    /**
     * Set it through setDialogUiModel rather than by direct assignment, because only the setter
     * marks the binding dirty and schedules a rebind. A bare write schedules nothing.
     */
    public WatchlistActionDialogUM mDialogUiModel;
    /**
     * The implementation reads this when a click arrives, not when it binds, so the presenter may
     * be set or swapped at any time after inflation.
     */
    public WatchlistActionDialogPresenter mDialogPresenter;
    /**
     * The five views are final and come from the inflated tree through the constructor. They stay
     * the same objects for the life of the binding, and only their contents follow the ui model.
     */
    public final XmTextView actionButton;
    public final XmTextView descriptionView;
    public final XmTextInputLayout inputLayout;
    public final XmImageView iconView;
    public final XmTextView messageView;

    public FragmentWatchlistActionDialogBinding(Object _bindingComponent, View _root,
                                                XmTextView actionButton, XmTextView descriptionView,
                                                XmTextInputLayout inputLayout, XmImageView iconView,
                                                XmTextView messageView) {
        // 13 observable fields of the ui model are tracked
        super(_bindingComponent, _root, 13);
        this.actionButton = actionButton;
        this.descriptionView = descriptionView;
        this.inputLayout = inputLayout;
        this.iconView = iconView;
        this.messageView = messageView;
    }


    public abstract void setDialogUiModel(WatchlistActionDialogUM dialogUiModel);


    public abstract void setDialogPresenter(WatchlistActionDialogPresenter dialogPresenter);

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout params, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentWatchlistActionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The single inflation path for this layout id when a parent is given. The component passed here
   * is handed to the binding and may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentWatchlistActionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchlistActionDialogBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_watchlist_action_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentWatchlistActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchlistActionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchlistActionDialogBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_watchlist_action_dialog, null, false, component);
  }

  /**
   * For a view already inflated from fragment_watchlist_action_dialog by other means. It binds
   * that view with the default component.
   */
  public static FragmentWatchlistActionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchlistActionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the lookup yields this layout's binding, and the cast to this type
    // relies on that.
    return (FragmentWatchlistActionDialogBinding) bind(component, view, com.xm.webapp.R.layout.fragment_watchlist_action_dialog);
  }
}
