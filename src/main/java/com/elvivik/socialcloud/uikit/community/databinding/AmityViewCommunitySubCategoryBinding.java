/*
 * View binding for the community sub-category item: a ConstraintLayout root with an avatar view
 * and a name text view. bind requires both children and throws if either is absent. Each inflate
 * overload inflates the layout detached and passes it to bind.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.common.common.views.avatar.AmityAvatarView;
import com.elvivik.socialcloud.uikit.common.common.views.text.AmityTextView;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityViewCommunitySubCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmityAvatarView avatarView;

  @NonNull
  public final AmityTextView subCategoryName;

  private AmityViewCommunitySubCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmityAvatarView avatarView, @NonNull AmityTextView subCategoryName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.subCategoryName = subCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityViewCommunitySubCategoryBinding bind(@NonNull View rootView) {
    final int id_avatarView = R.id.avatarView;
    AmityAvatarView avatarView = ViewBindings.findChildViewById(rootView, id_avatarView);
    // avatarView is checked before subCategoryName is looked up. A layout missing both children
    // reports only avatarView, in a NullPointerException naming its resource.
    if (avatarView != null) {
      final int id_subCategoryName = R.id.subCategoryName;
      AmityTextView subCategoryName = ViewBindings.findChildViewById(rootView, id_subCategoryName);
      if (subCategoryName != null) {
        // The root is cast only after both children are found. A root that is not a
        // ConstraintLayout then fails with ClassCastException.
        return new AmityViewCommunitySubCategoryBinding((ConstraintLayout) rootView, avatarView, subCategoryName);
      }
      else {
        String idName = rootView.getResources().getResourceName(id_subCategoryName);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
      }
    }
    else {
      String idName = rootView.getResources().getResourceName(id_avatarView);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
  }

  @NonNull
  public static AmityViewCommunitySubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null container the inflater has no parent layout params to apply, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityViewCommunitySubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
    // false ensures the inflater returns the layout root for bind. addView performs any requested
    // attachment afterwards.
    View root = inflater.inflate(R.layout.amity_view_community_sub_category, container, false);
    if (attachToContainer) {
      container.addView(root);
    }
    return bind(root);
  }
}
