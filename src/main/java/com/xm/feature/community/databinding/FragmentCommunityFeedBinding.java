/*
 * Abstract data binding for the community feed fragment layout. It holds the app bar, content
 * container, coordinator layout, create-post button, refresh layout and compose view. The plain
 * static inflate and bind methods fill in the default binding component and forward to the
 * deprecated overloads that take an explicit component. Those overloads call the base class with
 * the fragment_community_feed layout id.
 */
package com.xm.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.xm.feature.community.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentCommunityFeedBinding extends ViewDataBinding {

  /**
   * Zero observed fields, matching the 0 given to the base constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final AppBarLayout appBarLayout;

  public final ComposeView composeView;

  public final FrameLayout contentContainer;

  public final CoordinatorLayout coordinatorLayout;

  public final FloatingActionButton fabCreatePost;

  public final SwipeRefreshLayout refreshLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentCommunityFeedBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, FrameLayout contentContainer,
      CoordinatorLayout coordinatorLayout, FloatingActionButton fabCreatePost,
      SwipeRefreshLayout refreshLayout, ComposeView composeView) {
    super(_bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
    this.contentContainer = contentContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.fabCreatePost = fabCreatePost;
    this.refreshLayout = refreshLayout;
    this.composeView = composeView;
  }

  public static FragmentCommunityFeedBinding inflate(LayoutInflater inflater) {
    // Ends up inflating with a null parent and without attaching, through the overload that takes
    // a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommunityFeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityFeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Every inflate path ends here or in the next overload, both keyed on the
    // fragment_community_feed layout id.
    return ViewDataBinding.<FragmentCommunityFeedBinding>inflateInternal(inflater, R.layout.fragment_community_feed, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCommunityFeedBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentCommunityFeedBinding>inflateInternal(inflater, R.layout.fragment_community_feed, null, false, component);
  }

  public static FragmentCommunityFeedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityFeedBinding bind(View view, Object component) {
    // Expects a view already inflated from fragment_community_feed; the cast assumes the binding
    // found for that layout is of this type.
    return (FragmentCommunityFeedBinding)bind(component, view, R.layout.fragment_community_feed);
  }
}
