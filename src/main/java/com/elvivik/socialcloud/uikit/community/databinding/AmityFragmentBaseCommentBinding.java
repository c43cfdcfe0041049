/*
 * Declares the binding for the base comment fragment layout: three child views exposed as fields,
 * plus two bindable variables, the name of the user being replied to and whether the reply-to
 * label shows. The setters are abstract, so a concrete subclass decides how a change reaches the
 * views, while the getters just read the protected fields. Every static inflate and bind entry
 * point hands the same layout resource to ViewDataBinding, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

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

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.comment.AmityCommentComposeView;

@SuppressWarnings("unchecked")
public abstract class AmityFragmentBaseCommentBinding extends ViewDataBinding {
  @NonNull
  public final AmityCommentComposeView etPostComment;

  @NonNull
  public final RecyclerView recyclerViewUserMention;

  @NonNull
  public final TextView textviewReplyTo;

  /**
   * Holds the last value given to setReplyingToUser; null until a value is set.
   */
  @Bindable
  protected String mReplyingToUser;

  /**
   * Boxed, so the getter returns null, not false, before any value is set.
   */
  @Bindable
  protected Boolean mShowReplyingTo;

  public AmityFragmentBaseCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmityCommentComposeView etPostComment, RecyclerView recyclerViewUserMention,
      TextView textviewReplyTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPostComment = etPostComment;
    this.recyclerViewUserMention = recyclerViewUserMention;
    this.textviewReplyTo = textviewReplyTo;
  }

  public abstract void setReplyingToUser(@Nullable String replyingToUser);

  @Nullable
  public String getReplyingToUser() {
    return mReplyingToUser;
  }

  public abstract void setShowReplyingTo(@Nullable Boolean showReplyingTo);

  @Nullable
  public Boolean getShowReplyingTo() {
    return mShowReplyingTo;
  }

  @NonNull
  public static AmityFragmentBaseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityFragmentBaseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentBaseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it; the cast expects that
    // binding to be this class or a subclass.
    return (AmityFragmentBaseCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_fragment_base_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityFragmentBaseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AmityFragmentBaseCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_fragment_base_comment, null, false, component);
  }

  public static AmityFragmentBaseCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentBaseCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind, chosen by the argument order, not this
    // class's overload; the layout id selects the binding built for the view.
    return (AmityFragmentBaseCommentBinding)bind(component, view, R.layout.amity_fragment_base_comment);
  }
}
