/*
 * Inflates the live-stream post item and collects eight views under a ConstraintLayout root. These
 * are the expandable post text, a thumbnail with a play icon, live and recorded labels, and three
 * frame containers for live, ended and unavailable video. The holder sets no visibility or
 * content, so whatever uses it chooses which container and label to show. bind checks all eight
 * ids in a fixed order and fails on the first missing one, so an item built from a changed layout
 * fails at creation.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.elvivik.socialcloud.uikit.community.R;

/** View binding of amity_item_livestream_post: a live-stream post's text and its video states. */
public final class AmityItemLivestreamPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout endedVideoContainer;

  @NonNull
  public final TextView liveTextview;

  @NonNull
  public final FrameLayout liveVideoContainer;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView recordedTextview;

  @NonNull
  public final ImageView thumbnailImageview;

  /**
   * Typed as the kit's AmityExpandableTextView, so the view with this id in the layout must be
   * that class or a subclass of it.
   */
  @NonNull
  public final AmityExpandableTextView tvFeed;

  @NonNull
  public final FrameLayout unavailableVideoContainer;

  private AmityItemLivestreamPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout endedVideoContainer,
      @NonNull TextView liveTextview,
      @NonNull FrameLayout liveVideoContainer,
      @NonNull ImageView playIcon,
      @NonNull TextView recordedTextview,
      @NonNull ImageView thumbnailImageview,
      @NonNull AmityExpandableTextView tvFeed,
      @NonNull FrameLayout unavailableVideoContainer) {
    this.rootView = rootView;
    this.endedVideoContainer = endedVideoContainer;
    this.liveTextview = liveTextview;
    this.liveVideoContainer = liveVideoContainer;
    this.playIcon = playIcon;
    this.recordedTextview = recordedTextview;
    this.thumbnailImageview = thumbnailImageview;
    this.tvFeed = tvFeed;
    this.unavailableVideoContainer = unavailableVideoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root is neither attached nor given parent LayoutParams.
   */
  @NonNull
  public static AmityItemLivestreamPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemLivestreamPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the item's own view for bind. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.amity_item_livestream_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemLivestreamPostBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the same order as the fields. The first null breaks out of the block with
    // id still holding that view's id for the message.
    missingId: {
      id = R.id.endedVideoContainer;
      FrameLayout endedVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (endedVideoContainer == null) {
        break missingId;
      }
      id = R.id.liveTextview;
      TextView liveTextview = ViewBindings.findChildViewById(rootView, id);
      if (liveTextview == null) {
        break missingId;
      }
      id = R.id.liveVideoContainer;
      FrameLayout liveVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoContainer == null) {
        break missingId;
      }
      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }
      id = R.id.recordedTextview;
      TextView recordedTextview = ViewBindings.findChildViewById(rootView, id);
      if (recordedTextview == null) {
        break missingId;
      }
      id = R.id.thumbnailImageview;
      ImageView thumbnailImageview = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageview == null) {
        break missingId;
      }
      // A view with this id that is not an AmityExpandableTextView throws ClassCastException on
      // this assignment.
      id = R.id.tvFeed;
      AmityExpandableTextView tvFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFeed == null) {
        break missingId;
      }
      id = R.id.unavailableVideoContainer;
      FrameLayout unavailableVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (unavailableVideoContainer == null) {
        break missingId;
      }
      // Reached only when all eight views are found. The root cast assumes a ConstraintLayout, and
      // the views are passed in the constructor's parameter order.
      return new AmityItemLivestreamPostBinding((ConstraintLayout) rootView, endedVideoContainer, liveTextview, liveVideoContainer, playIcon, recordedTextview, thumbnailImageview, tvFeed, unavailableVideoContainer);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
