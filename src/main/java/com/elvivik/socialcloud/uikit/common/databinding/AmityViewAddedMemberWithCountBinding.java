/*
 * Declares the data-binding holder for a layout with an add icon, an included added-member item,
 * an icon container and a count text. It defines no bindable variables, so callers set the views
 * directly through these fields. The inflate and bind overloads pass this layout id to the
 * ViewDataBinding helpers, and they use DataBindingUtil's default component when none is given.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;

public abstract class AmityViewAddedMemberWithCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  /**
   * The included item is exposed as its own binding rather than as a view, so its contents are set
   * through that object.
   */
  @NonNull
  public final AmityItemAddedMemberBinding layoutAddedMember;

  @NonNull
  public final ConstraintLayout layoutIcon;

  @NonNull
  public final TextView tvCount;

  /**
   * The views arrive already located. _localFieldCount sets how many observed local fields the
   * base class tracks.
   */
  public AmityViewAddedMemberWithCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, AmityItemAddedMemberBinding layoutAddedMember,
      ConstraintLayout layoutIcon, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.layoutAddedMember = layoutAddedMember;
    this.layoutIcon = layoutIcon;
    this.tvCount = tvCount;
  }

  @NonNull
  public static AmityViewAddedMemberWithCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityViewAddedMemberWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityViewAddedMemberWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<AmityViewAddedMemberWithCountBinding>inflateInternal(inflater, R.layout.amity_view_added_member_with_count, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityViewAddedMemberWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates detached, with a null root.
    return ViewDataBinding.<AmityViewAddedMemberWithCountBinding>inflateInternal(inflater, R.layout.amity_view_added_member_with_count, null, false, component);
  }

  public static AmityViewAddedMemberWithCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityViewAddedMemberWithCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is keyed by this layout id, and the result is cast to this type, so the
    // view is expected to come from that layout.
    return (AmityViewAddedMemberWithCountBinding)bind(component, view, R.layout.amity_view_added_member_with_count);
  }
}
