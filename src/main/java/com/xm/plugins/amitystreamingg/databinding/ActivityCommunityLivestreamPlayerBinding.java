/*
 * Binds the livestream player layout to typed fields for the audio toggle icon, the close icon,
 * the live label, the top spacer and the media player view. inflate turns the layout resource into
 * a view tree, may attach it to a parent, and hands it to bind. bind resolves each view by id in a
 * fixed order and builds the binding only when all five are present. Otherwise it throws with the
 * resource name of the first missing id.
 */
package com.xm.plugins.amitystreamingg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xm.plugins.amitystreamingg.R;

public final class ActivityCommunityLivestreamPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAudioToggle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final Space topBarSpace;

  @NonNull
  public final PlayerView videoPlayer;

  private ActivityCommunityLivestreamPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAudioToggle, @NonNull ImageView close, @NonNull TextView liveLabel,
      @NonNull Space topBarSpace, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.btnAudioToggle = btnAudioToggle;
    this.close = close;
    this.liveLabel = liveLabel;
    this.topBarSpace = topBarSpace;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityLivestreamPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityLivestreamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens solely through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_community_livestream_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityLivestreamPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_audio_toggle;
      // Lookups search rootView's descendants, not rootView itself, and a view of the wrong class
      // with this id fails on assignment.
      ImageView btnAudioToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioToggle == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.live_label;
      TextView liveLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveLabel == null) {
        break missingId;
      }

      id = R.id.topBarSpace;
      Space topBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (topBarSpace == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // The player view is checked last, so a layout missing both it and close reports close.
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root handed to bind must be a ConstraintLayout, or this cast throws.
      return new ActivityCommunityLivestreamPlayerBinding((ConstraintLayout) rootView,
          btnAudioToggle, close, liveLabel, topBarSpace, videoPlayer);
    }
    // Example: a tree lacking only live_label stops after two successful lookups, leaving id as
    // R.id.live_label for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
