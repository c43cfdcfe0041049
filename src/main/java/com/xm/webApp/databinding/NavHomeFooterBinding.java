/*
 * Abstract binding for nav_home_footer that exposes its root ConstraintLayout and holds a
 * HomeNavigationViewPresenter set through setPresenter. The static inflate and bind methods create
 * or attach it for that layout, using DataBindingUtil's default component when none is given.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.HomeNavigationViewPresenter;

public abstract class NavHomeFooterBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    // variables
    public HomeNavigationViewPresenter mPresenter;
    // values
    public static final int DEFAULT_VISIBILITY = 0x0;

    public NavHomeFooterBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        ) {
        // Zero observable fields are tracked, since the presenter is a plain variable.
        // DEFAULT_VISIBILITY above is 0x0, the value of View.VISIBLE.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
    public abstract void setPresenter(HomeNavigationViewPresenter Presenter);

  @NonNull
  public static NavHomeFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHomeFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return ViewDataBinding.<NavHomeFooterBinding>inflateInternal(inflater, com.xm.webapp.R.layout.nav_home_footer, root, attachToRoot, component);
  }

  @NonNull
  public static NavHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHomeFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the result is detached.
    return ViewDataBinding.<NavHomeFooterBinding>inflateInternal(inflater, com.xm.webapp.R.layout.nav_home_footer, null, false, component);
  }

  public static NavHomeFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHomeFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind being asked for this layout resource.
    return (NavHomeFooterBinding) bind(component, view, com.xm.webapp.R.layout.nav_home_footer);
  }
}
