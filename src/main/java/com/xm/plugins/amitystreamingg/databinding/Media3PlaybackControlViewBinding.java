/*
 * Binds the playback control layout to its single play/pause button. inflate builds the tree from
 * the layout resource, may attach it to a parent, and passes the root to bind. bind accepts the
 * root only if it has that button beneath it.
 */
package com.xm.plugins.amitystreamingg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xm.plugins.amitystreamingg.R;

public final class Media3PlaybackControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton exoPlayPause;

  private Media3PlaybackControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton exoPlayPause) {
    this.rootView = rootView;
    this.exoPlayPause = exoPlayPause;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Media3PlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Media3PlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.media3_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Media3PlaybackControlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      // This id comes from the com.syvavia.sdk.streamplayer R class, not this package's, so the
      // layout must use that library's exo_play_pause id for the lookup to match.
      id = com.syvavia.sdk.streamplayer.R.id.exo_play_pause;
      // The match must be an ImageButton, and it is sought below rootView rather than on rootView
      // itself.
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws.
      return new Media3PlaybackControlViewBinding((FrameLayout) rootView, exoPlayPause);
    }
    // The only id that can reach here is the play/pause id, so the message always names that
    // library entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
