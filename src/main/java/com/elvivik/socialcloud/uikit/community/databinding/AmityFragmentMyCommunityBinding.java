/*
 * Declares the view holder for the "my communities" layout: a search field, a communities list and
 * a bindable AmityMyCommunityListViewModel. The static inflate overloads route, with the default
 * binding component where none is given, to inflateInternal with the amity_fragment_my_community
 * layout id. The bind overloads wrap an existing view through that layout id. The concrete
 * subclass supplies setViewModel and therefore decides how assigning a view model schedules a
 * rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.mycommunity.viewmodel.AmityMyCommunityListViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AmityFragmentMyCommunityBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView rvMyCommunities;

  /**
   * Set through the subclass's setViewModel and returned unchanged by getViewModel, which yields
   * null before any assignment.
   */
  @Bindable
  protected AmityMyCommunityListViewModel mViewModel;

  /**
   * The two views arrive already resolved from the layout; the local field count sizes the base
   * class's observable tracking.
   */
  public AmityFragmentMyCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etSearch, RecyclerView rvMyCommunities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvMyCommunities = rvMyCommunities;
  }

  public abstract void setViewModel(@Nullable AmityMyCommunityListViewModel viewModel);

  @Nullable
  public AmityMyCommunityListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AmityFragmentMyCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityFragmentMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, supplies layout params; attachToRoot true also adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AmityFragmentMyCommunityBinding>inflateInternal(inflater, R.layout.amity_fragment_my_community, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static AmityFragmentMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the layout's root params stay unresolved until the caller adds
    // the view somewhere.
    return ViewDataBinding.<AmityFragmentMyCommunityBinding>inflateInternal(inflater, R.layout.amity_fragment_my_community, null, false, bindingComponent);
  }

  public static AmityFragmentMyCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentMyCommunityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view inflated from the my_community layout and casts the binding to this type.
    return (AmityFragmentMyCommunityBinding)bind(bindingComponent, view, R.layout.amity_fragment_my_community);
  }
}
