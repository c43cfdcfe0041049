/*
 * Declares the views and four bindable variables of the user mention row, leaving the setters
 * abstract for the implementation class. It also supplies static entry points that inflate the
 * amity_item_user_mention layout or bind an existing view. The short inflate and bind forms pass
 * the default binding component to the component-taking forms.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.sdk.model.core.user.AmityUser;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityUserMentionViewHolder;
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityUserMention;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemUserMentionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintlayoutUserMention;

  @NonNull
  public final ShapeableImageView imageviewAvatar;

  @NonNull
  public final TextView textviewDisplayname;

  /**
   * This mention is handed to the click listener when the row is tapped. Each getter below returns
   * its field as last set, or null before any setter call.
   */
  @Bindable
  protected AmityUserMention mUserMention;

  @Bindable
  protected AmityUser mUser;

  @Bindable
  protected AmityUserMentionViewHolder.AmityUserMentionListener mClickListener;

  /**
   * Boxed so it can be null; the implementation unboxes null to false.
   */
  @Bindable
  protected Boolean mIsGlobalBan;

  /**
   * Called by the implementation with the views it located. The local field count tells the base
   * class how many observable fields to track.
   */
  public AmityItemUserMentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintlayoutUserMention, ShapeableImageView imageviewAvatar,
      TextView textviewDisplayname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintlayoutUserMention = constraintlayoutUserMention;
    this.imageviewAvatar = imageviewAvatar;
    this.textviewDisplayname = textviewDisplayname;
  }

  public abstract void setUserMention(@Nullable AmityUserMention userMention);

  @Nullable
  public AmityUserMention getUserMention() {
    return mUserMention;
  }

  public abstract void setUser(@Nullable AmityUser user);

  @Nullable
  public AmityUser getUser() {
    return mUser;
  }

  public abstract void setClickListener(
      @Nullable AmityUserMentionViewHolder.AmityUserMentionListener clickListener);

  @Nullable
  public AmityUserMentionViewHolder.AmityUserMentionListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsGlobalBan(@Nullable Boolean isGlobalBan);

  @Nullable
  public Boolean getIsGlobalBan() {
    return mIsGlobalBan;
  }

  /**
   * The parent supplies layout parameters, and attachToRoot decides whether the new view is added
   * to it.
   */
  @NonNull
  public static AmityItemUserMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must place the returned root into a view hierarchy
   * itself.
   */
  @NonNull
  public static AmityItemUserMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from amity_item_user_mention.
   */
  public static AmityItemUserMentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the component form that the shorter overloads delegate to; component may be null.
   */
  @Deprecated
  @NonNull
  public static AmityItemUserMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemUserMentionBinding>inflateInternal(inflater, R.layout.amity_item_user_mention, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AmityItemUserMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityItemUserMentionBinding>inflateInternal(inflater, R.layout.amity_item_user_mention, null, false, component);
  }

  @Deprecated
  public static AmityItemUserMentionBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmityItemUserMentionBinding)bind(component, view, R.layout.amity_item_user_mention);
  }
}
