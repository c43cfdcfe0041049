/*
 * Abstract data binding for the community live feed layout. It holds the empty-view container,
 * progress indicator, feed recycler view, refresh layout and compose view. The plain inflate and
 * bind methods supply the default binding component and forward to the deprecated overloads, which
 * use the fragment_community_livefeed layout id.
 */
package com.xm.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.xm.feature.community.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentCommunityLivefeedBinding extends ViewDataBinding {

  /**
   * Zero observed fields, matching the 0 passed to the base constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final FrameLayout emptyViewContainer;

  public final ComposeView composeView;

  public final CircularProgressIndicator progressBar;

  public final RecyclerView recyclerViewFeed;

  public final SwipeRefreshLayout refreshLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Parameter order differs from field order; the subclass fills it from slots 4, 2, 3, 1 and 5.
   */
  public FragmentCommunityLivefeedBinding(Object _bindingComponent, View _root,
      FrameLayout emptyViewContainer, CircularProgressIndicator progressBar,
      RecyclerView recyclerViewFeed, SwipeRefreshLayout refreshLayout, ComposeView composeView) {
    super(_bindingComponent, _root, 0);
    this.emptyViewContainer = emptyViewContainer;
    this.progressBar = progressBar;
    this.recyclerViewFeed = recyclerViewFeed;
    this.refreshLayout = refreshLayout;
    this.composeView = composeView;
  }

  public static FragmentCommunityLivefeedBinding inflate(LayoutInflater inflater) {
    // Ends up inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommunityLivefeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityLivefeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FragmentCommunityLivefeedBinding>inflateInternal(inflater, R.layout.fragment_community_livefeed, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCommunityLivefeedBinding inflate(LayoutInflater inflater, Object component) {
    // Both component-taking inflate overloads use the fragment_community_livefeed layout id.
    return ViewDataBinding.<FragmentCommunityLivefeedBinding>inflateInternal(inflater, R.layout.fragment_community_livefeed, null, false, component);
  }

  public static FragmentCommunityLivefeedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityLivefeedBinding bind(View view, Object component) {
    // Expects a view inflated from fragment_community_livefeed; the cast assumes the binding found
    // for that layout is of this type.
    return (FragmentCommunityLivefeedBinding)bind(component, view, R.layout.fragment_community_livefeed);
  }
}
