/*
 * Declares the data-binding class for the amity_item_post_footer_comment_list layout; it extends
 * ViewDataBinding and exposes one RecyclerView, rvCommentFooter. The inflate and bind overloads
 * without a component argument fetch DataBindingUtil's default component and forward it to the
 * deprecated overloads that take one. Those either inflate through ViewDataBinding.inflateInternal
 * or bind through ViewDataBinding.bind with this layout's id.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemPostFooterCommentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCommentFooter;

  /**
   * _localFieldCount is passed to ViewDataBinding's constructor unchanged. The RecyclerView is
   * supplied by the concrete subclass that implements this abstract binding.
   */
  public AmityItemPostFooterCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCommentFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommentFooter = rvCommentFooter;
  }

  @NonNull
  public static AmityItemPostFooterCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemPostFooterCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemPostFooterCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_post_footer_comment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AmityItemPostFooterCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_post_footer_comment_list, null, false, component);
  }

  public static AmityItemPostFooterCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemPostFooterCommentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view, and the cast
    // narrows the returned ViewDataBinding to this type.
    return (AmityItemPostFooterCommentListBinding)bind(component, view, R.layout.amity_item_post_footer_comment_list);
  }
}
