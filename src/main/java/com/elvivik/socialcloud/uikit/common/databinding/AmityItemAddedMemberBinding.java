/*
 * Gives typed access to the four views of the added-member row and creates or attaches its binding
 * through ViewDataBinding. Both inflate overloads and bind hand the work to the data-binding
 * library, which returns the concrete subclass. That subclass stores the avatar URL in mAvatarUrl
 * through setAvatarUrl, and getAvatarUrl only reads it back.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for amity_item_added_member (the added-member row: avatar, remove cross, name), as
 * AmityItemAddedMemberBindingImpl builds it. Its one variable is avatarUrl.
 */
public abstract class AmityItemAddedMemberBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView amAvatar;

  @NonNull
  public final ImageView amCross;

  @NonNull
  public final TextView amName;

  @NonNull
  public final ConstraintLayout lAddedMemberItem;

  @Nullable
  protected String mAvatarUrl;

  /**
   * The view fields are final and filled once here, from the views found in the inflated layout;
   * _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  protected AmityItemAddedMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView amAvatar, ImageView amCross, TextView amName,
      ConstraintLayout lAddedMemberItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amAvatar = amAvatar;
    this.amCross = amCross;
    this.amName = amName;
    this.lAddedMemberItem = lAddedMemberItem;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  @NonNull
  public static AmityItemAddedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AmityItemAddedMemberBinding>inflateInternal(inflater,
        R.layout.amity_item_added_member, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemAddedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the row is not added to any view group, and the
    // layout params of its root are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemAddedMemberBinding bind(@NonNull View view) {
    return (AmityItemAddedMemberBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.amity_item_added_member);
  }
}
