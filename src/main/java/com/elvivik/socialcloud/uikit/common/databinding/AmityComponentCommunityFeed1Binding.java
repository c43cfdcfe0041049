/*
 * Binds the community feed row layout, a ConstraintLayout holding an avatar view and three text
 * views for description, display name and post count. The inflate methods create the layout and
 * hand its root to bind. bind looks up each child by id in a fixed order, and it gives up at the
 * first one that is absent. The resulting object keeps the root and the four children for the
 * caller to fill in.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.common.views.avatar.AmityAvatarView;

public final class AmityComponentCommunityFeed1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmityAvatarView channelAvatarView;

  @NonNull
  public final TextView channelDescription;

  @NonNull
  public final TextView channelDisplayName;

  @NonNull
  public final TextView postCount;

  private AmityComponentCommunityFeed1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AmityAvatarView channelAvatarView, @NonNull TextView channelDescription,
      @NonNull TextView channelDisplayName, @NonNull TextView postCount) {
    this.rootView = rootView;
    this.channelAvatarView = channelAvatarView;
    this.channelDescription = channelDescription;
    this.channelDisplayName = channelDisplayName;
    this.postCount = postCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityComponentCommunityFeed1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityComponentCommunityFeed1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; attaching, if asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.amity_component_community_feed1, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityComponentCommunityFeed1Binding bind(@NonNull View rootView) {
    // id always holds the most recently looked-up resource id, so after a break it names the view
    // that was not found.
    int id;
    // The labelled block lets any lookup jump straight to the error path; reaching the end of the
    // block without a break means all four views exist.
    missingId: {
      id = R.id.channelAvatarView;
      // findChildViewById searches the children of rootView for the id; a wrong view type under
      // that id would fail the cast with ClassCastException rather than reach the null check.
      AmityAvatarView channelAvatarView = (AmityAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (channelAvatarView == null) {
        break missingId;
      }

      id = R.id.channelDescription;
      TextView channelDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelDescription == null) {
        break missingId;
      }

      id = R.id.channelDisplayName;
      TextView channelDisplayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelDisplayName == null) {
        break missingId;
      }

      id = R.id.postCount;
      TextView postCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new AmityComponentCommunityFeed1Binding((ConstraintLayout) rootView, channelAvatarView,
          channelDescription, channelDisplayName, postCount);
    }
    // For example, if channelDescription is absent, id still equals R.id.channelDescription, and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
