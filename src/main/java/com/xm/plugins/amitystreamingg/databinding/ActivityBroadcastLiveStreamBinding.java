/*
 * Binds the broadcast layout to typed fields. inflate builds the view tree from its layout
 * resource, may add it to a parent, then passes it to bind. bind looks up the camera view, the
 * close and camera-swap icons, the status and stop labels, and the top spacer by id. An instance
 * exists only once all six views are found, so every public field is non-null for its lifetime.
 * getRoot returns the ConstraintLayout that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.sdk.video.AmityCameraView;
import com.xm.plugins.amitystreamingg.R;

public final class ActivityBroadcastLiveStreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmityCameraView cameraView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView iconSwapCam;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView stopLiveButton;

  @NonNull
  public final Space topBarSpace;

  private ActivityBroadcastLiveStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmityCameraView cameraView, @NonNull ImageView closeButton,
      @NonNull ImageView iconSwapCam, @NonNull TextView statusLabel,
      @NonNull TextView stopLiveButton, @NonNull Space topBarSpace) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.closeButton = closeButton;
    this.iconSwapCam = iconSwapCam;
    this.statusLabel = statusLabel;
    this.stopLiveButton = stopLiveButton;
    this.topBarSpace = topBarSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBroadcastLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadcastLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout parameters
    // without attaching, so the addView below is the only attachment; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_broadcast_live_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroadcastLiveStreamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.camera_view;
      // findChildViewById searches inside rootView's children, so an id carried by rootView itself
      // does not match; a view with the right id but another class fails the cast on assignment.
      AmityCameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.icon_swap_cam;
      ImageView iconSwapCam = ViewBindings.findChildViewById(rootView, id);
      if (iconSwapCam == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.stop_live_button;
      TextView stopLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (stopLiveButton == null) {
        break missingId;
      }

      id = R.id.topBarSpace;
      Space topBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (topBarSpace == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // six lookups have passed.
      return new ActivityBroadcastLiveStreamBinding((ConstraintLayout) rootView, cameraView,
          closeButton, iconSwapCam, statusLabel, stopLiveButton, topBarSpace);
    }
    // Example: if camera_view is found but close_button is not, id still holds R.id.close_button,
    // so the message names that entry and the last four ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
