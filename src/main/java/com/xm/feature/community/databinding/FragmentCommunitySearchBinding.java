/*
 * Abstract data binding for the community search fragment layout. It holds final references to its
 * app bar, content container and coordinator layout, and declares no observed fields. The plain
 * inflate and bind methods supply the default binding component and forward to the deprecated
 * overloads, which use the fragment_community_search layout id.
 */
package com.xm.feature.community.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.xm.feature.community.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentCommunitySearchBinding extends ViewDataBinding {

  /**
   * Zero, matching the 0 given to the base constructor, so no fields are watched.
   */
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
    // 0 tells the base class to allocate no local field listeners.
    super(_bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
    this.contentContainer = contentContainer;
    this.coordinatorLayout = coordinatorLayout;
  }

  public static FragmentCommunitySearchBinding inflate(LayoutInflater inflater) {
    // Ends up inflating with no parent and without attaching, through the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommunitySearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunitySearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // All inflate paths reach inflateInternal with the fragment_community_search layout id.
    return ViewDataBinding.<FragmentCommunitySearchBinding>inflateInternal(inflater, R.layout.fragment_community_search, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCommunitySearchBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentCommunitySearchBinding>inflateInternal(inflater, R.layout.fragment_community_search, null, false, component);
  }

  public static FragmentCommunitySearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunitySearchBinding bind(View view, Object component) {
    // Expects a view inflated from fragment_community_search; the cast assumes the binding found
    // for that layout is of this type.
    return (FragmentCommunitySearchBinding)bind(component, view, R.layout.fragment_community_search);
  }
}
