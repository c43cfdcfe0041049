/*
 * Binds the video-player fragment layout: a RelativeLayout root holding an ExoPlayer
 * StyledPlayerView and an ImageView for toggling audio. inflate builds the view tree and passes it
 * to bind. bind resolves both children by id and builds the holder, or throws naming the id that
 * was not found.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class AmityFragmentSocialVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAudioToggle;

  @NonNull
  public final StyledPlayerView videoViewer;

  private AmityFragmentSocialVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAudioToggle, @NonNull StyledPlayerView videoViewer) {
    this.rootView = rootView;
    this.btnAudioToggle = btnAudioToggle;
    this.videoViewer = videoViewer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentSocialVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentSocialVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent; addView
    // then attaches it only when the caller asked.
    View root = inflater.inflate(R.layout.amity_fragment_social_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentSocialVideoPlayerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups run in order, btn_audio_toggle then video_viewer; if the first is absent, the second
    // is never searched.
    missingId: {
      id = R.id.btn_audio_toggle;
      ImageView btnAudioToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioToggle == null) {
        break missingId;
      }

      id = R.id.video_viewer;
      StyledPlayerView videoViewer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new AmityFragmentSocialVideoPlayerBinding((RelativeLayout) rootView, btnAudioToggle,
          videoViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
