package com.xm.feature.community.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the feed screen's app bar, compose view, content container, coordinator, floating button
 * and refresh layout; it binds no variables and watches no fields.
 */
public abstract class FragmentCommunityFeedBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  public final AppBarLayout appBarLayout;

  public final ComposeView composeView;

  public final FrameLayout contentContainer;

  public final CoordinatorLayout coordinatorLayout;

  public final FloatingActionButton floatingActionButton;

  public final SwipeRefreshLayout refreshLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentCommunityFeedBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, FrameLayout contentContainer,
      CoordinatorLayout coordinatorLayout, FloatingActionButton floatingActionButton,
      SwipeRefreshLayout refreshLayout, ComposeView composeView) {
    // The 0 matches LOCAL_FIELD_COUNT. Parameters follow a different order from the fields, with
    // composeView last, and callers must pass it in that position.
    super(_bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
    this.contentContainer = contentContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.floatingActionButton = floatingActionButton;
    this.refreshLayout = refreshLayout;
    this.composeView = composeView;
  }
}
