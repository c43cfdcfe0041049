package com.xm.feature.community.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the search screen's app bar, content container and coordinator; it binds no variables and
 * watches no fields.
 */
public abstract class FragmentCommunitySearchBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  public final AppBarLayout appBarLayout;

  public final FrameLayout contentContainer;

  public final CoordinatorLayout coordinatorLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentCommunitySearchBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, FrameLayout contentContainer,
      CoordinatorLayout coordinatorLayout) {
    // The 0 matches LOCAL_FIELD_COUNT, so no observable slots are reserved.
    super(_bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
    this.contentContainer = contentContainer;
    this.coordinatorLayout = coordinatorLayout;
  }
}
