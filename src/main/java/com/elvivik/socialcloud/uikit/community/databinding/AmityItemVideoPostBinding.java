/*
 * Holds direct references to the root ConstraintLayout, the RecyclerView and the expandable text
 * view of amity_item_video_post. It builds them either by inflating that layout or by looking the
 * views up in one already inflated. No variables or rebinding are involved.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemVideoPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final AmityExpandableTextView tvFeed;

  private AmityItemVideoPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvImages, @NonNull AmityExpandableTextView tvFeed) {
    this.rootView = rootView;
    this.rvImages = rvImages;
    this.tvFeed = tvFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemVideoPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and adding the view afterwards means bind receives the inflated
   * view rather than the parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static AmityItemVideoPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amity_item_video_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id. The first missing one breaks out of the labelled block
   * with id still holding its value, and that resource name goes into the NullPointerException.
   * The root must be a ConstraintLayout, or the cast throws.
   */
  @NonNull
  public static AmityItemVideoPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvFeed;
      AmityExpandableTextView tvFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFeed == null) {
        break missingId;
      }

      return new AmityItemVideoPostBinding((ConstraintLayout) rootView, rvImages, tvFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
