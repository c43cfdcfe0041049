/*
 * Declares the abstract data binding for the community_video_player_fragment layout. It exposes
 * the thumbnail image, the player container and the media3 PlayerView, and it observes no fields.
 * inflate builds a new view tree, while bind attaches to an existing one; both use the default
 * binding component.
 */
package com.xm.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xm.feature.community.R;
import androidx.media3.ui.PlayerView;

public abstract class CommunityVideoPlayerFragmentBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView thumbnailImage;

  public CommunityVideoPlayerFragmentBinding(Object _bindingComponent, View _root,
      ImageView thumbnailImage, FrameLayout playerContainer, PlayerView playerView) {
    super(_bindingComponent, _root, 0);
    this.thumbnailImage = thumbnailImage;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
  }

  /**
   * attachToRoot is passed through; when it is true, root receives the inflated view.
   */
  public static CommunityVideoPlayerFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CommunityVideoPlayerFragmentBinding>inflateInternal(inflater, R.layout.community_video_player_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to come from community_video_player_fragment; the result is cast to this
   * type.
   */
  public static CommunityVideoPlayerFragmentBinding bind(View view) {
    return (CommunityVideoPlayerFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.community_video_player_fragment);
  }
}
