/*
 * View binding for the gallery image item, holding the root ConstraintLayout, a RelativeLayout
 * container and a ShapeableImageView. The inflate overloads inflate amity_item_gallery_post_image,
 * optionally add it to the parent, and pass the root to bind. bind looks up each child by id and
 * either builds the immutable holder or throws, naming the first view it could not find.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AmityItemGalleryPostImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout itemGalleryPostImageContainer;

  @NonNull
  public final ShapeableImageView itemGalleryPostImageImageview;

  private AmityItemGalleryPostImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout itemGalleryPostImageContainer,
      @NonNull ShapeableImageView itemGalleryPostImageImageview) {
    this.rootView = rootView;
    this.itemGalleryPostImageContainer = itemGalleryPostImageContainer;
    this.itemGalleryPostImageImageview = itemGalleryPostImageImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemGalleryPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemGalleryPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflated layout root is returned rather than
    // the parent; attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.amity_item_gallery_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemGalleryPostImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that failed,
    // so the exception after the block names that view.
    missingId: {
      id = R.id.item_gallery_post_image_container;
      RelativeLayout itemGalleryPostImageContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryPostImageContainer == null) {
        break missingId;
      }

      id = R.id.item_gallery_post_image_imageview;
      ShapeableImageView itemGalleryPostImageImageview = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryPostImageImageview == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new AmityItemGalleryPostImageBinding((ConstraintLayout) rootView,
          itemGalleryPostImageContainer, itemGalleryPostImageImageview);
    }
    // Reached only when a lookup returns null; e.g. a layout lacking
    // item_gallery_post_image_imageview passes the first check, sets id to that id, breaks, and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
