package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.button.MaterialButton;

/**
 * Data-binding base for amity_target_empty_state. Instances come from ViewDataBinding, so every
 * factory casts its result.
 */
public abstract class AmityTargetEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnExplore;

  @NonNull
  public final TextView tvEmptyGlobalFeed;

  public AmityTargetEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnExplore, TextView tvEmptyGlobalFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExplore = btnExplore;
    this.tvEmptyGlobalFeed = tvEmptyGlobalFeed;
  }

  @Deprecated
  @NonNull
  public static AmityTargetEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the generated binding for this layout is a subclass of this class.
    return (AmityTargetEmptyStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_target_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static AmityTargetEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    // The same inflation with no binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityTargetEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    // This resolves to the two-argument component overload with null. The view is inflated with no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityTargetEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AmityTargetEmptyStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_target_empty_state, null, false, component);
  }

  /**
   * The view must be the root of an inflated amity_target_empty_state layout.
   */
  public static AmityTargetEmptyStateBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityTargetEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmityTargetEmptyStateBinding) ViewDataBinding.bind(component, view, R.layout.amity_target_empty_state);
  }
}
