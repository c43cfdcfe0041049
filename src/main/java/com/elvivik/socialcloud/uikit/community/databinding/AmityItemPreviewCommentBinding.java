/*
 * Declares the typed view handles for the preview-comment layout: a comment view, a replies
 * container and its text. Every inflate and bind overload resolves the layout through
 * DataBindingUtil's default component and ends in ViewDataBinding, which creates the concrete
 * subclass. The class declares no bindable variables, so callers only read the three view fields.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.newsfeed.AmityPostCommentView;

/**
 * Abstract, so instances come from ViewDataBinding's inflate or bind path and not from a direct
 * new call.
 */
public abstract class AmityItemPreviewCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView textviewViewMoreReplies;

  @NonNull
  public final AmityPostCommentView viewComment;

  @NonNull
  public final LinearLayout viewMoreRepliesContainer;

  /**
   * _localFieldCount is forwarded to the superclass; the subclass passes 0 because it observes no
   * fields.
   */
  public AmityItemPreviewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textviewViewMoreReplies, AmityPostCommentView viewComment,
      LinearLayout viewMoreRepliesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewViewMoreReplies = textviewViewMoreReplies;
    this.viewComment = viewComment;
    this.viewMoreRepliesContainer = viewMoreRepliesContainer;
  }

  @NonNull
  public static AmityItemPreviewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the field makes sure DataBindingUtil is initialized
    // No binding component is passed from here, so the deprecated overload receives null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemPreviewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the amity_item_preview_comment layout, so the returned object is only as typed as that
    // layout's registered binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_preview_comment, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemPreviewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the field makes sure DataBindingUtil is initialized
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemPreviewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view has no parent and no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_preview_comment, null, false, component);
  }

  public static AmityItemPreviewCommentBinding bind(@NonNull View view) {
    // Reading the field makes sure DataBindingUtil is initialized
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemPreviewCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the view must come from the
    // amity_item_preview_comment layout for the lookup to match.
    return ViewDataBinding.bind(component, view, R.layout.amity_item_preview_comment);
  }
}
