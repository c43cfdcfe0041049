/*
 * Declares the typed holder for the member selection layout: a search field, three lists for all
 * members, search results and selected members, and a text view for the search result. It also
 * carries an AmityMemberPickerViewModel that the layout's expressions read. The static inflate and
 * bind overloads route through the data binding library with this layout id, so the layout must
 * have been compiled for data binding. Setting the view model is left to a concrete subclass.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.memberpicker.viewmodel.AmityMemberPickerViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The three RecyclerView fields are separate views, so each needs its own adapter and layout
 * manager from the caller.
 */
public abstract class AmityFragmentSelectMembersListBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView rvMembersList;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final RecyclerView rvSelectedMembers;

  @NonNull
  public final TextView tvSearchResult;

  /**
   * Marked bindable so that a change to it can be announced to the layout's expressions; it stays
   * null until setViewModel is called.
   */
  @Bindable
  protected AmityMemberPickerViewModel mViewModel;

  /**
   * The views arrive already located by the library; the constructor only stores them after the
   * base class records the root and the observed field count.
   */
  public AmityFragmentSelectMembersListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etSearch, RecyclerView rvMembersList,
      RecyclerView rvSearchResults, RecyclerView rvSelectedMembers, TextView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvMembersList = rvMembersList;
    this.rvSearchResults = rvSearchResults;
    this.rvSelectedMembers = rvSelectedMembers;
    this.tvSearchResult = tvSearchResult;
  }

  /**
   * Implementations are expected to store the argument in mViewModel and trigger a rebind; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable AmityMemberPickerViewModel viewModel);

  @Nullable
  public AmityMemberPickerViewModel getViewModel() {
    // Returns whatever the last setViewModel call stored, or null if none was made.
    return mViewModel;
  }

  @NonNull
  public static AmityFragmentSelectMembersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityFragmentSelectMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentSelectMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout by this id and returns a binding of this type; a null root
    // with attachToRoot true is not meaningful.
    return ViewDataBinding.<AmityFragmentSelectMembersListBinding>inflateInternal(inflater, R.layout.amity_fragment_select_members_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityFragmentSelectMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<AmityFragmentSelectMembersListBinding>inflateInternal(inflater, R.layout.amity_fragment_select_members_list, null, false, component);
  }

  public static AmityFragmentSelectMembersListBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, such as a fragment's root, to get its
    // holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentSelectMembersListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding registered for the layout id; the cast assumes the view was
    // inflated from this layout.
    return (AmityFragmentSelectMembersListBinding)bind(component, view, R.layout.amity_fragment_select_members_list);
  }
}
