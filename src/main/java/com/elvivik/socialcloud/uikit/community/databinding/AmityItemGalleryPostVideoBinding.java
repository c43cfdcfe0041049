/*
 * View binding for the gallery video item, holding the root ConstraintLayout, a RelativeLayout
 * container, a ShapeableImageView and a TextView. The inflate overloads inflate
 * amity_item_gallery_post_video, optionally add it to the parent, and hand the root to bind. bind
 * resolves the three children by id in a fixed order and returns an immutable holder, or throws
 * for the first child it cannot find.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AmityItemGalleryPostVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout itemGalleryPostVideoContainer;

  @NonNull
  public final ShapeableImageView itemGalleryPostVideoImageview;

  @NonNull
  public final TextView itemGalleryPostVideoTextview;

  private AmityItemGalleryPostVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout itemGalleryPostVideoContainer,
      @NonNull ShapeableImageView itemGalleryPostVideoImageview,
      @NonNull TextView itemGalleryPostVideoTextview) {
    this.rootView = rootView;
    this.itemGalleryPostVideoContainer = itemGalleryPostVideoContainer;
    this.itemGalleryPostVideoImageview = itemGalleryPostVideoImageview;
    this.itemGalleryPostVideoTextview = itemGalleryPostVideoTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemGalleryPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemGalleryPostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the item root, not the parent;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.amity_item_gallery_post_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemGalleryPostVideoBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order and stop at the first missing view, so id always names the
    // lookup that failed when control leaves the block.
    missingId: {
      id = R.id.item_gallery_post_video_container;
      RelativeLayout itemGalleryPostVideoContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryPostVideoContainer == null) {
        break missingId;
      }

      id = R.id.item_gallery_post_video_imageview;
      ShapeableImageView itemGalleryPostVideoImageview = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryPostVideoImageview == null) {
        break missingId;
      }

      id = R.id.item_gallery_post_video_textview;
      TextView itemGalleryPostVideoTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryPostVideoTextview == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new AmityItemGalleryPostVideoBinding((ConstraintLayout) rootView,
          itemGalleryPostVideoContainer, itemGalleryPostVideoImageview, itemGalleryPostVideoTextview);
    }
    // For example, if the container and image view are found but item_gallery_post_video_textview
    // is not, id holds the text view's id and the message includes its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
