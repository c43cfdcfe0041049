/*
 * Holds typed references to the post footer layout's ConstraintLayout container and its footer
 * title TextView, with static factories to inflate or bind that layout through the data binding
 * library. Overloads without a component pass null and forward to the component-taking overload.
 * That overload hands the post footer layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass such as AmityItemBasePostFooterBindingImpl finds the two views
 * and passes them to the constructor.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemBasePostFooterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvPostFooterTitle;

  /**
   * The base class takes the component, root and observed-field count. The container and title
   * references are then fixed in final fields.
   */
  public AmityItemBasePostFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView tvPostFooterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvPostFooterTitle = tvPostFooterTitle;
  }

  @NonNull
  public static AmityItemBasePostFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null component and no parent, so the root comes back detached for the caller to
    // attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AmityItemBasePostFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root without container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_base_post_footer, null, false, component);
  }

  @NonNull
  public static AmityItemBasePostFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged and defaults the component to
    // null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AmityItemBasePostFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params. Only attachToRoot true adds the inflated view to it.
    return ViewDataBinding.<AmityItemBasePostFooterBinding>inflateInternal(inflater, R.layout.amity_item_base_post_footer, root, attachToRoot, component);
  }

  public static AmityItemBasePostFooterBinding bind(@NonNull View view) {
    // Binds an already inflated footer view with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static AmityItemBasePostFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the post footer layout id along with the view. The cast assumes the library returns a
    // binding of this type.
    return (AmityItemBasePostFooterBinding)bind(component, view, R.layout.amity_item_base_post_footer);
  }
}
