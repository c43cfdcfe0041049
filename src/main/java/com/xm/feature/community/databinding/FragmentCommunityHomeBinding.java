/*
 * Abstract data binding for the community home fragment. Besides the tab layout, view pager,
 * progress bar and two compose views, it holds the binding of an included header layout. It passes
 * 1 as the local field count, the slot the subclass uses to watch that header binding. The inflate
 * and bind overloads resolve to the fragment_community_home layout, with the default component or
 * a given one.
 */
package com.xm.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.xm.feature.community.R;

public abstract class FragmentCommunityHomeBinding extends ViewDataBinding {
  public final ComposeView communityEmptyState;

  public final ComposeView composeView;

  /**
   * Binding of the included header layout; the subclass forwards invalidation, pending checks,
   * execution and the lifecycle owner to it.
   */
  public final CommunityHomeHeaderBinding headerBinding;

  public final ProgressBar progressBar;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public FragmentCommunityHomeBinding(Object _bindingComponent, View _root,
      ComposeView communityEmptyState, ComposeView composeView, CommunityHomeHeaderBinding headerBinding,
      ProgressBar progressBar, TabLayout tabLayout, ViewPager2 viewPager) {
    // One local field: id 0, which the subclass's onFieldChange accepts for the header.
    super(_bindingComponent, _root, 1);
    this.communityEmptyState = communityEmptyState;
    this.composeView = composeView;
    this.headerBinding = headerBinding;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static FragmentCommunityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommunityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FragmentCommunityHomeBinding>inflateInternal(inflater, R.layout.fragment_community_home, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCommunityHomeBinding inflate(LayoutInflater inflater, Object component) {
    // Creates the view with no parent and without attaching it.
    return ViewDataBinding.<FragmentCommunityHomeBinding>inflateInternal(inflater, R.layout.fragment_community_home, null, false, component);
  }

  public static FragmentCommunityHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityHomeBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from fragment_community_home.
    return (FragmentCommunityHomeBinding)bind(component, view, R.layout.fragment_community_home);
  }
}
