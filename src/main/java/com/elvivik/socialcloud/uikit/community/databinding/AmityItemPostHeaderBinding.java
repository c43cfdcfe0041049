/*
 * Describes the data-bound post header layout, amity_item_post_header, which shows an avatar, user
 * and community names, a post time, an edited marker, a posted-by row and a feed action button.
 * Every inflate and bind overload passes the default component and ends in ViewDataBinding's
 * inflateInternal or bind for that layout id. The five bindable values are read through plain
 * getters, but their setters are abstract, so a concrete subclass decides how each value reaches
 * the views.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityTextView;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemPostHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final ImageButton btnFeedAction;

  @NonNull
  public final AmityTextView communityName;

  @NonNull
  public final TextView feedPostTime;

  @NonNull
  public final ConstraintLayout layoutNewsFeedHeader;

  @NonNull
  public final ConstraintLayout layoutPostedBy;

  @NonNull
  public final TextView tvEdited;

  @NonNull
  public final TextView tvPostBy;

  @NonNull
  public final AmityTextView userName;

  /**
   * Bindable values start null and stay null until a subclass setter assigns them. The getters
   * return them unchanged, so callers must handle null.
   */
  @Bindable
  protected String mAvatarUrl;

  /**
   * Boxed Boolean rather than boolean, so a flag has three states: true, false, or not yet set
   * (null).
   */
  @Bindable
  protected Boolean mIsCommunity;

  @Bindable
  protected Boolean mIsModerator;

  @Bindable
  protected Boolean mReadOnly;

  @Bindable
  protected Boolean mShowFeedAction;

  /**
   * _localFieldCount goes to ViewDataBinding for tracking observable fields. Each view is stored
   * exactly as passed, so the caller must have found them in this layout's hierarchy.
   */
  public AmityItemPostHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarView, ImageButton btnFeedAction, AmityTextView communityName,
      TextView feedPostTime, ConstraintLayout layoutNewsFeedHeader,
      ConstraintLayout layoutPostedBy, TextView tvEdited, TextView tvPostBy,
      AmityTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.btnFeedAction = btnFeedAction;
    this.communityName = communityName;
    this.feedPostTime = feedPostTime;
    this.layoutNewsFeedHeader = layoutNewsFeedHeader;
    this.layoutPostedBy = layoutPostedBy;
    this.tvEdited = tvEdited;
    this.tvPostBy = tvPostBy;
    this.userName = userName;
  }

  @NonNull
  public static AmityItemPostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the field makes sure DataBindingUtil is initialised; no component is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemPostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the field makes sure DataBindingUtil is initialised; no component is passed on.
    // This resolves to the deprecated two-argument overload. That call passes no parent and no
    // attach flag, so the returned root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AmityItemPostHeaderBinding bind(@NonNull View view) {
    // Reading the field makes sure DataBindingUtil is initialised; no component is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation ends here. inflateInternal inflates the layout and builds its binding, and the
   * cast assumes the result is of this type. With attachToRoot false, root only supplies layout
   * params.
   */
  @Deprecated
  @NonNull
  public static AmityItemPostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AmityItemPostHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_post_header, root, attachToRoot, component);
  }

  /**
   * The same as the four-argument overload with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static AmityItemPostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AmityItemPostHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_post_header, null, false, component);
  }

  /**
   * The static ViewDataBinding.bind attaches a binding to a view that is already inflated. The
   * layout id tells it which binding type to build, and the result is cast to this class.
   */
  @Deprecated
  public static AmityItemPostHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AmityItemPostHeaderBinding)bind(component, view, R.layout.amity_item_post_header);
  }

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  /**
   * Abstract, so the concrete subclass both stores the value in mAvatarUrl and decides when the
   * bound views refresh.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public Boolean getIsCommunity() {
    return mIsCommunity;
  }

  public abstract void setIsCommunity(@Nullable Boolean isCommunity);

  @Nullable
  public Boolean getIsModerator() {
    return mIsModerator;
  }

  public abstract void setIsModerator(@Nullable Boolean isModerator);

  @Nullable
  public Boolean getReadOnly() {
    return mReadOnly;
  }

  public abstract void setReadOnly(@Nullable Boolean readOnly);

  @Nullable
  public Boolean getShowFeedAction() {
    return mShowFeedAction;
  }

  public abstract void setShowFeedAction(@Nullable Boolean showFeedAction);
}
