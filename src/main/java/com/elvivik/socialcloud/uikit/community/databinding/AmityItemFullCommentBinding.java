/*
 * Abstract data binding for the full-comment list item layout, exposing five child views as final
 * fields: the comment view, a replies RecyclerView, and a "view more replies" row with a text view
 * and a progress bar. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the amity_item_full_comment layout id, which yields the concrete
 * subclass. The overloads that take no component first fetch DataBindingUtil's default component
 * and pass it on.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.newsfeed.AmityPostCommentView;

/**
 * Callers get an instance only through the static inflate and bind methods, which resolve the
 * concrete subclass from the layout id.
 */
public abstract class AmityItemFullCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewReplies;

  @NonNull
  public final TextView textviewViewMoreReplies;

  @NonNull
  public final AmityPostCommentView viewComment;

  @NonNull
  public final ProgressBar viewLoadProgress;

  @NonNull
  public final LinearLayout viewMoreRepliesContainer;

  /**
   * Each view field is assigned exactly once here; subclasses pass views already located in the
   * inflated hierarchy, and _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  public AmityItemFullCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewReplies, TextView textviewViewMoreReplies,
      AmityPostCommentView viewComment, ProgressBar viewLoadProgress,
      LinearLayout viewMoreRepliesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewReplies = recyclerViewReplies;
    this.textviewViewMoreReplies = textviewViewMoreReplies;
    this.viewComment = viewComment;
    this.viewLoadProgress = viewLoadProgress;
    this.viewMoreRepliesContainer = viewMoreRepliesContainer;
  }

  @NonNull
  public static AmityItemFullCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures DataBindingUtil is initialised
    // A null second argument selects the Object-component overload, so the layout is inflated with
    // no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated view even when attachToRoot is false; when
   * attachToRoot is true the layout is also added to root.
   */
  @NonNull
  public static AmityItemFullCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ensures DataBindingUtil is initialised
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemFullCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_full_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemFullCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_full_comment, null, false, component);
  }

  /**
   * Use for a view that is already inflated; it must be the root of amity_item_full_comment,
   * because ViewDataBinding.bind selects the concrete class by that layout id.
   */
  public static AmityItemFullCommentBinding bind(@NonNull View view) {
    // ensures DataBindingUtil is initialised
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemFullCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.amity_item_full_comment);
  }
}
