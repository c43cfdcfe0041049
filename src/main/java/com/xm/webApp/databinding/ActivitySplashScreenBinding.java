package com.xm.webapp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.viewmodels.SplashViewModel;
import com.xm.webapp.views.custom.XmImageView;

/**
 * Splash screen binding; logoImage visibility follows the view model's initialized value.
 */
public abstract class ActivitySplashScreenBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final XmImageView logoImage;

  public SplashViewModel mViewModel;

  public ActivitySplashScreenBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, XmImageView logoImage) {
    // One local field slot, used to observe the view model object itself.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
  }

}
