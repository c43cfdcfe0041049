/*
 * Declares the splash-screen binding. It exposes the root constraint layout and the logo image as
 * fields and holds the splash view model. The inflate overloads resolve to activity_splash_screen
 * through inflateInternal, and bind attaches to an existing view tree. Overloads without a
 * component pass the default one.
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

import com.xm.webapp.ui.viewmodels.SplashViewModel;
import com.xm.webapp.views.custom.XmImageView;

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final XmImageView logoImage;

  /**
   * Assigned by setVariable in the subclass, which also registers the view model for change
   * callbacks.
   */
  public SplashViewModel mViewModel;

  public ActivitySplashScreenBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, XmImageView logoImage) {
    // One local field, because the view model itself is watched at index 0.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_splash_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated tree is returned detached, and attachToRoot is forced to false.
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_splash_screen, null, false, component);
  }

  public static ActivitySplashScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing activity_splash_screen view tree instead of inflating a new one.
    return (ActivitySplashScreenBinding) bind(component, view, com.xm.webapp.R.layout.activity_splash_screen);
  }
}
