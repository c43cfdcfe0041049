/*
 * Declares the binding type for the home_navigation_header_view layout, exposing its icon, title
 * and subtitle views and the HomeNavigationHeaderViewBindingModel they show. The base constructor
 * reserves five observable slots, which the implementation fills with the model's appearance,
 * color and visibility fields. Static inflate and bind factories create a binding for the layout
 * or attach to an already inflated one, passing the default DataBindingComponent when none is
 * given.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.xm.app.homenavigation.HomeNavigationHeaderViewBindingModel;

public abstract class HomeNavigationHeaderViewBinding extends ViewDataBinding {
    public static final int noVariableId = 0;
    public final AppCompatImageView icon;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    /**
     * Replaced through setModel. Null is allowed and yields empty text and zero colors.
     */
    public HomeNavigationHeaderViewBindingModel mModel;
    public HomeNavigationHeaderViewBinding(Object _bindingComponent, View _root
        , AppCompatImageView icon, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // five observable fields of the model are tracked
        super(_bindingComponent, _root, 5);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    /**
     * Implementations flag the change and request a rebind, so the views update on the next
     * binding pass rather than immediately.
     */
    public abstract void setModel(HomeNavigationHeaderViewBindingModel model);

  @NonNull
  public static HomeNavigationHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNavigationHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<HomeNavigationHeaderViewBinding>inflateInternal(inflater, com.xm.webapp.R.layout.home_navigation_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNavigationHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNavigationHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<HomeNavigationHeaderViewBinding>inflateInternal(inflater, com.xm.webapp.R.layout.home_navigation_header_view, null, false, component);
  }

  public static HomeNavigationHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNavigationHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of home_navigation_header_view.
    return (HomeNavigationHeaderViewBinding) bind(component, view, com.xm.webapp.R.layout.home_navigation_header_view);
  }
}
