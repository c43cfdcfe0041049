/*
 * Data binding base for the community home page layout, exposing two AmityTabLayout views and a
 * bindable AmityCommunityHomeViewModel. A concrete subclass supplies the views through the
 * constructor and implements setViewModel. The inflate overloads without a component use
 * DataBindingUtil's default component and delegate to overloads that inflate
 * R.layout.amity_fragment_community_home_page. bind wraps an already inflated view of that layout.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.components.AmityTabLayout;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.home.fragments.AmityCommunityHomeViewModel;

public abstract class AmityFragmentCommunityHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AmityTabLayout globalSearchTabLayout;

  @NonNull
  public final AmityTabLayout tabLayout;

  @Bindable
  protected AmityCommunityHomeViewModel mViewModel;

  /**
   * The subclass supplies the tab layouts after finding them in the inflated view;
   * _localFieldCount is forwarded to ViewDataBinding.
   */
  public AmityFragmentCommunityHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmityTabLayout globalSearchTabLayout, AmityTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globalSearchTabLayout = globalSearchTabLayout;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static AmityFragmentCommunityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentCommunityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; the returned binding is the one created for
    // this layout.
    return ViewDataBinding.<AmityFragmentCommunityHomePageBinding>inflateInternal(inflater, R.layout.amity_fragment_community_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentCommunityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentCommunityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no container layout params.
    return ViewDataBinding.<AmityFragmentCommunityHomePageBinding>inflateInternal(inflater, R.layout.amity_fragment_community_home_page, null, false, component);
  }

  public static AmityFragmentCommunityHomePageBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentCommunityHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from amity_fragment_community_home_page.
    return (AmityFragmentCommunityHomePageBinding)bind(component, view, R.layout.amity_fragment_community_home_page);
  }

  @Nullable
  public AmityCommunityHomeViewModel getViewModel() {
    // Returns whatever was last set, or null if nothing has been set.
    return mViewModel;
  }

  /**
   * Implementations are expected to store viewModel in mViewModel and request a rebind so the
   * layout reflects it.
   */
  public abstract void setViewModel(@Nullable AmityCommunityHomeViewModel viewModel);
}
