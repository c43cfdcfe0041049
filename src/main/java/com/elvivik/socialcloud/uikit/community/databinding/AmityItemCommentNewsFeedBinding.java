/*
 * Binding type for a news-feed comment row that exposes seventeen views of the comment layout and
 * seven bindable variables that shape how the row is drawn. The inflate and bind overloads pass
 * the comment layout id to ViewDataBinding.inflateInternal or bind, and use a null component when
 * none is given. The getters read the protected fields directly. The setters are abstract, so
 * storing a value and requesting any rebind is left to a concrete subclass. Callers should set
 * variables through those setters and not write the fields themselves.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemCommentNewsFeedBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group references other views in the layout, so their visibility can be
   * switched together through this one field.
   */
  @NonNull
  public final Group actionGroup;

  @NonNull
  public final ImageButton btnCommentAction;

  @NonNull
  public final MaterialCheckBox cbLike;

  /**
   * Typed as a TextView despite its prefix, so only text APIs apply to it.
   */
  @NonNull
  public final TextView cbTranslation;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCommentSyncFailed;

  @NonNull
  public final ConstraintLayout layoutCommentItem;

  @NonNull
  public final ConstraintLayout reactionCountLayout;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView tvCommentBy;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvEdited;

  @NonNull
  public final TextView tvNumberOfReactions;

  @NonNull
  public final AmityExpandableTextView tvPostComment;

  @NonNull
  public final TextView tvReactionSeparator;

  @NonNull
  public final TextView tvUserName;

  /**
   * The bindable variables are boxed and start as null, so readers must treat null as a distinct
   * state from false.
   */
  @Bindable
  protected Boolean mAddBottomSpace;

  /**
   * Holds the avatar image location as a string; it may be null when no avatar is set.
   */
  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected Boolean mEdited;

  @Bindable
  protected Boolean mIsFailed;

  @Bindable
  protected Boolean mIsReplyComment;

  @Bindable
  protected Boolean mReadOnly;

  @Bindable
  protected Boolean mShowViewRepliesButton;

  /**
   * Parameters are positional and must follow the order in which the subclass passes its mapped
   * views; swapping two views of the same type would compile but wire the wrong widget.
   */
  public AmityItemCommentNewsFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group actionGroup, ImageButton btnCommentAction,
      MaterialCheckBox cbLike, TextView cbTranslation, ConstraintLayout commentLayout,
      ShapeableImageView ivAvatar, ImageView ivCommentSyncFailed,
      ConstraintLayout layoutCommentItem, ConstraintLayout reactionCountLayout, TextView reply,
      TextView tvCommentBy, TextView tvCommentTime, TextView tvEdited, TextView tvNumberOfReactions,
      AmityExpandableTextView tvPostComment, TextView tvReactionSeparator, TextView tvUserName) {
    // The base constructor runs first, so the final view fields are assigned only after the base
    // binding is initialised.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGroup = actionGroup;
    this.btnCommentAction = btnCommentAction;
    this.cbLike = cbLike;
    this.cbTranslation = cbTranslation;
    this.commentLayout = commentLayout;
    this.ivAvatar = ivAvatar;
    this.ivCommentSyncFailed = ivCommentSyncFailed;
    this.layoutCommentItem = layoutCommentItem;
    this.reactionCountLayout = reactionCountLayout;
    this.reply = reply;
    this.tvCommentBy = tvCommentBy;
    this.tvCommentTime = tvCommentTime;
    this.tvEdited = tvEdited;
    this.tvNumberOfReactions = tvNumberOfReactions;
    this.tvPostComment = tvPostComment;
    this.tvReactionSeparator = tvReactionSeparator;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static AmityItemCommentNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, no attachment and a null component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AmityItemCommentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Attach is forced to false with a null root, so the returned root view is detached and has no
    // parent layout params.
    return ViewDataBinding.<AmityItemCommentNewsFeedBinding>inflateInternal(inflater, R.layout.amity_item_comment_news_feed, null, false, component);
  }

  @NonNull
  public static AmityItemCommentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, supplying only a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AmityItemCommentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root as part of inflation.
    return ViewDataBinding.<AmityItemCommentNewsFeedBinding>inflateInternal(inflater, R.layout.amity_item_comment_news_feed, root, attachToRoot, component);
  }

  public static AmityItemCommentNewsFeedBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static AmityItemCommentNewsFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from the comment layout; other views do not yield
    // this binding type.
    return (AmityItemCommentNewsFeedBinding)bind(component, view, R.layout.amity_item_comment_news_feed);
  }

  /**
   * Gets the addBottomSpace
   */
  @Nullable
  public Boolean getAddBottomSpace() {
    // Returns null until setAddBottomSpace has been called on the concrete binding.
    return mAddBottomSpace;
  }

  /**
   * Gets the avatarUrl
   */
  @Nullable
  public String getAvatarUrl() {
    // Returns the stored value unchanged, null included; nothing here checks the format.
    return mAvatarUrl;
  }

  /**
   * Gets the edited
   */
  @Nullable
  public Boolean getEdited() {
    // Null here is a different state from false; callers should unbox with care.
    return mEdited;
  }

  /**
   * Gets the isFailed
   */
  @Nullable
  public Boolean getIsFailed() {
    // Returns null until a value is set, so unboxing without a check throws.
    return mIsFailed;
  }

  /**
   * Gets the isReplyComment
   */
  @Nullable
  public Boolean getIsReplyComment() {
    // Reads the field directly and does not trigger any rebind.
    return mIsReplyComment;
  }

  /**
   * Gets the readOnly
   */
  @Nullable
  public Boolean getReadOnly() {
    // Returns null until the subclass setter stores a value.
    return mReadOnly;
  }

  /**
   * Gets the showViewRepliesButton
   */
  @Nullable
  public Boolean getShowViewRepliesButton() {
    // Returns the last value given to the setter, or null if none was given.
    return mShowViewRepliesButton;
  }

  /**
   * Sets the addBottomSpace
   */
  public abstract void setAddBottomSpace(@Nullable Boolean addBottomSpace);

  /**
   * Sets the avatarUrl
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  /**
   * Sets the edited
   */
  public abstract void setEdited(@Nullable Boolean edited);

  /**
   * Sets the isFailed
   */
  public abstract void setIsFailed(@Nullable Boolean isFailed);

  /**
   * Sets the isReplyComment
   */
  public abstract void setIsReplyComment(@Nullable Boolean isReplyComment);

  /**
   * Sets the readOnly
   */
  public abstract void setReadOnly(@Nullable Boolean readOnly);

  /**
   * Sets the showViewRepliesButton
   */
  public abstract void setShowViewRepliesButton(@Nullable Boolean showViewRepliesButton);
}
