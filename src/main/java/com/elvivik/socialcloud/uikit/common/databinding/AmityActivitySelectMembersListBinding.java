package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.components.AmityToolBar;
import com.elvivik.socialcloud.uikit.common.memberpicker.viewmodel.AmityMemberPickerViewModel;

/**
 * Binding for the member selection layout, holding the toolbar, the fragment container and the
 * bound AmityMemberPickerViewModel.
 */
public abstract class AmityActivitySelectMembersListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AmityToolBar smToolBar;

  /**
   * Set only through setViewModel in a subclass. It is null until a model has been set.
   */
  @Bindable
  protected AmityMemberPickerViewModel mViewModel;

  /**
   * The local field count is forwarded to the base class, which tracks that many observable
   * fields.
   */
  public AmityActivitySelectMembersListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, AmityToolBar smToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.smToolBar = smToolBar;
  }

  /**
   * This method returns the binding for the given view.
   * @param view layout view
   * @return Binding of the layout.
   */
  public static AmityActivitySelectMembersListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * This method returns the binding for the given layout inflater.
   * @param inflater layout inflater.
   * @param root parent root view group
   * @param attachToRoot when to attach to root or not
   * @return Binding of the layout.
   */
  @NonNull
  public static AmityActivitySelectMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method return the viewModel.
   * @return instance of AmityMemberPickerViewModel
   */
  @Nullable
  public AmityMemberPickerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This method set the viewModel.
   * @param  viewModel - instance to set the viewModel.
   */
  public abstract void setViewModel(@Nullable AmityMemberPickerViewModel viewModel);

  @Deprecated
  public static AmityActivitySelectMembersListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created for the view.
    return (AmityActivitySelectMembersListBinding)bind(component, view, R.layout.amity_activity_select_members_list);
  }

  @Deprecated
  @NonNull
  public static AmityActivitySelectMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AmityActivitySelectMembersListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.amity_activity_select_members_list, root, attachToRoot, component);
  }

  @NonNull
  public static AmityActivitySelectMembersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AmityActivitySelectMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AmityActivitySelectMembersListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.amity_activity_select_members_list, null, false, component);
  }
}
