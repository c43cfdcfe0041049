/*
 * Declares the file icon, file name and file size views of amity_item_view_post_file, with no
 * bindable variables. It adds static helpers that inflate that layout or bind an existing view.
 * Overloads without a component use the default binding component.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemViewPostFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  /**
   * Receives the views found by the implementation. The local field count tells the base class how
   * many observable fields it must track.
   */
  public AmityItemViewPostFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFileIcon, TextView tvFileName, TextView tvFileSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFileIcon = ivFileIcon;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  /**
   * The parent supplies layout parameters, and attachToRoot chooses whether the inflated view is
   * added to it.
   */
  @NonNull
  public static AmityItemViewPostFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root comes back detached and without parent layout parameters.
   */
  @NonNull
  public static AmityItemViewPostFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from amity_item_view_post_file.
   */
  public static AmityItemViewPostFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the component form that the shorter overloads delegate to; component may be null.
   */
  @Deprecated
  @NonNull
  public static AmityItemViewPostFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemViewPostFileBinding>inflateInternal(inflater, R.layout.amity_item_view_post_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AmityItemViewPostFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityItemViewPostFileBinding>inflateInternal(inflater, R.layout.amity_item_view_post_file, null, false, component);
  }

  @Deprecated
  public static AmityItemViewPostFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmityItemViewPostFileBinding)bind(component, view, R.layout.amity_item_view_post_file);
  }
}
