/*
 * Wraps a layout whose root view is itself the media player view, so there is no child lookup.
 * inflate creates the view unattached, adds it to the parent if asked, and passes it to bind,
 * which casts the root into both fields.
 */
package com.elvivik.socialcloud.uikit.community.compose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.compose.R;

public final class ExoplayerViewBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  /**
   * This is the same object as rootView, because the root itself is the player.
   */
  @NonNull
  public final PlayerView player;

  private ExoplayerViewBinding(@NonNull PlayerView rootView, @NonNull PlayerView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoplayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoplayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters only. Attaching
    // happens below, and a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.exoplayer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoplayerViewBinding bind(@NonNull View rootView) {
    // Rejects a null view early, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a PlayerView.
    PlayerView player = (PlayerView) rootView;

    return new ExoplayerViewBinding((PlayerView) rootView, player);
  }
}
