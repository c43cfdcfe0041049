/*
 * Declares the view holder for the moderators layout: a search field, a moderators list and a
 * bindable AmityCommunityMembersViewModel. The inflate overloads fill in the default binding
 * component and end in inflateInternal with the amity_fragment_moderators layout id. The bind
 * overloads attach to an existing view through the same layout id. setViewModel is left abstract,
 * so the concrete subclass decides how a new view model triggers rebinding.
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
import com.elvivik.socialcloud.uikit.community.members.AmityCommunityMembersViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AmityFragmentModeratorsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView rvCommunityModerators;

  /**
   * Holds the view model that the subclass's setViewModel assigns; getViewModel returns null until
   * then.
   */
  @Bindable
  protected AmityCommunityMembersViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may track.
   */
  public AmityFragmentModeratorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etSearch, RecyclerView rvCommunityModerators) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvCommunityModerators = rvCommunityModerators;
  }

  public abstract void setViewModel(
      @Nullable AmityCommunityMembersViewModel viewModel);

  @Nullable
  public AmityCommunityMembersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AmityFragmentModeratorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, so the view is created with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityFragmentModeratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentModeratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null its layout params apply to the inflated view, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<AmityFragmentModeratorsBinding>inflateInternal(inflater, R.layout.amity_fragment_moderators, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static AmityFragmentModeratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the view is detached and the root element's layout
    // params are not resolved against a parent.
    return ViewDataBinding.<AmityFragmentModeratorsBinding>inflateInternal(inflater, R.layout.amity_fragment_moderators, null, false, bindingComponent);
  }

  public static AmityFragmentModeratorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentModeratorsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from the moderators layout and casts the result to this type.
    return (AmityFragmentModeratorsBinding)bind(bindingComponent, view, R.layout.amity_fragment_moderators);
  }
}
