/*
 * Holds typed references to the six views of the user profile page (app bar, collapsing toolbar,
 * create-post button, swipe refresh layout, tab layout and profile header) and offers static
 * factories that inflate or bind the profile page layout through the data binding library. Every
 * overload without a component argument passes null and delegates to the overload that takes one.
 * Those overloads hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The view instances reach the constructor from a subclass, such as
 * AmityFragmentUserProfilePageBindingImpl, which finds them in the inflated hierarchy.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvivik.socialcloud.uikit.common.components.AmityTabLayout;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.profile.AmityUserProfileHeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AmityFragmentUserProfilePageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabCreatePost;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AmityTabLayout tabLayout;

  @NonNull
  public final AmityUserProfileHeaderView userProfileHeader;

  /**
   * The base constructor receives the binding component, the root and the count of observed local
   * fields. The six view references are then stored in final fields, so they are fixed for the
   * life of the binding.
   */
  public AmityFragmentUserProfilePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      FloatingActionButton fabCreatePost, SwipeRefreshLayout refreshLayout,
      AmityTabLayout tabLayout, AmityUserProfileHeaderView userProfileHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.fabCreatePost = fabCreatePost;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.userProfileHeader = userProfileHeader;
  }

  @NonNull
  public static AmityFragmentUserProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null component, so the layout is inflated with no parent. The caller has to add the
    // returned root to a container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AmityFragmentUserProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root is returned detached. No
    // parent layout params are applied to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_fragment_user_profile_page, null, false, component);
  }

  @NonNull
  public static AmityFragmentUserProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only fills in a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AmityFragmentUserProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies layout params for the inflated view. The view is added to
    // root only if attachToRoot is true.
    return ViewDataBinding.<AmityFragmentUserProfilePageBinding>inflateInternal(inflater, R.layout.amity_fragment_user_profile_page, root, attachToRoot, component);
  }

  public static AmityFragmentUserProfilePageBinding bind(@NonNull View view) {
    // Binds an already inflated view with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static AmityFragmentUserProfilePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The profile page layout id is passed so the library can bind the view against that layout.
    // The cast assumes the result is of this binding type.
    return (AmityFragmentUserProfilePageBinding)bind(component, view, R.layout.amity_fragment_user_profile_page);
  }
}
