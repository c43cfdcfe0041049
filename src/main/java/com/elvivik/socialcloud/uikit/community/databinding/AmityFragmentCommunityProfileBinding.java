/*
 * Inflates the community profile layout and collects five views: the avatar image, the name,
 * description and member count texts, and a ComposeView. bind looks them up in a fixed order and
 * returns the holder only when every one is found; otherwise it throws and names the first missing
 * id. Callers use the public fields for the views and getRoot for the LinearLayout root.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of amity_fragment_community_profile: a community's avatar, name, description, members and stories. */
public final class AmityFragmentCommunityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView cvStoryTarget;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMembersCount;

  @NonNull
  public final TextView tvName;

  private AmityFragmentCommunityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView cvStoryTarget,
      @NonNull ShapeableImageView ivAvatar,
      @NonNull TextView tvDescription,
      @NonNull TextView tvMembersCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvStoryTarget = cvStoryTarget;
    this.ivAvatar = ivAvatar;
    this.tvDescription = tvDescription;
    this.tvMembersCount = tvMembersCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentCommunityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is left detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentCommunityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout attributes be read against the
    // parent's LayoutParams. The view is attached afterwards only when asked, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.amity_fragment_community_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentCommunityProfileBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the views under rootView but not rootView itself.
    // Each id is assigned before its lookup so that the failure message below names the right
    // view.
    missingId: {
      id = R.id.cvStoryTarget;
      ComposeView cvStoryTarget = ViewBindings.findChildViewById(rootView, id);
      if (cvStoryTarget == null) {
        break missingId;
      }
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.tvMembersCount;
      TextView tvMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersCount == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      // Reached only when all five views were found. The cast holds only if the layout's root is a
      // LinearLayout.
      return new AmityFragmentCommunityProfileBinding((LinearLayout) rootView, cvStoryTarget, ivAvatar, tvDescription, tvMembersCount, tvName);
    }
    // id still holds the first lookup that returned null, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
