/*
 * Abstract binding for a toolbar layout with two XmImageView icons. It holds a
 * HomeTobBarBindingModel and a WatchlistsEditModeToolbarPresenter that a subclass binds through
 * the abstract setters. The static inflate and bind methods create or attach an instance for
 * layout_toolbar_watchlist_view_selector, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.views.home.HomeTobBarContract;
import com.xm.webapp.ui.presenters.WatchlistsEditModeToolbarPresenter;
import com.xm.webapp.views.custom.XmImageView;

public abstract class LayoutToolbarWatchlistViewSelectorBinding extends ViewDataBinding {

    // views
    public final XmImageView firstImage;
    public final XmImageView secondImage;
    // variables
    public HomeTobBarContract.HomeTobBarBindingModel mBindingModel;
    public WatchlistsEditModeToolbarPresenter mPresenter;

    public LayoutToolbarWatchlistViewSelectorBinding(Object _bindingComponent, View _root
        , XmImageView firstImage
        , XmImageView secondImage
        ) {
        // The 2 is the number of observable fields the binding can listen to. The implementation
        // uses local ids 0 and 1 for the two icon alpha values.
        super(_bindingComponent, _root, 2);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
    public abstract void setBindingModel(HomeTobBarContract.HomeTobBarBindingModel BindingModel);

    public abstract void setPresenter(WatchlistsEditModeToolbarPresenter Presenter);

  @NonNull
  public static LayoutToolbarWatchlistViewSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarWatchlistViewSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated views
    // are also added to it.
    return ViewDataBinding.<LayoutToolbarWatchlistViewSelectorBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_toolbar_watchlist_view_selector, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarWatchlistViewSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarWatchlistViewSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the views are inflated detached and without parent layout parameters.
    return ViewDataBinding.<LayoutToolbarWatchlistViewSelectorBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_toolbar_watchlist_view_selector, null, false, component);
  }

  public static LayoutToolbarWatchlistViewSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarWatchlistViewSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already exists. The cast holds because bind is asked for this layout
    // resource.
    return (LayoutToolbarWatchlistViewSelectorBinding) bind(component, view, com.xm.webapp.R.layout.layout_toolbar_watchlist_view_selector);
  }
}
