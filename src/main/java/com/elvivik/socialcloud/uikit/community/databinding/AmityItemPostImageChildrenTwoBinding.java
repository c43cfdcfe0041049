/*
 * Binds a two-image preview row in the same way as the three-image row. It inflates
 * amity_item_post_image_children_two, then resolves two preview images and two play-icon images
 * under a LinearLayout root into final fields. Every path ends in bind, which either returns a
 * complete binding or throws a NullPointerException naming the first ID it could not find.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AmityItemPostImageChildrenTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewPreviewImageOne;

  @NonNull
  public final ShapeableImageView imageViewPreviewImageTwo;

  @NonNull
  public final ShapeableImageView ivPlayImageOne;

  @NonNull
  public final ShapeableImageView ivPlayImageTwo;

  private AmityItemPostImageChildrenTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageViewPreviewImageOne,
      @NonNull ShapeableImageView imageViewPreviewImageTwo,
      @NonNull ShapeableImageView ivPlayImageOne, @NonNull ShapeableImageView ivPlayImageTwo) {
    this.rootView = rootView;
    this.imageViewPreviewImageOne = imageViewPreviewImageOne;
    this.imageViewPreviewImageTwo = imageViewPreviewImageTwo;
    this.ivPlayImageOne = ivPlayImageOne;
    this.ivPlayImageTwo = ivPlayImageTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemPostImageChildrenTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflation: the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPostImageChildrenTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned View is the layout root itself; attaching,
    // when asked, is done on the next line.
    View root = inflater.inflate(R.layout.amity_item_post_image_children_two, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPostImageChildrenTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return with id set to the failing ID, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.imageViewPreviewImageOne;
      ShapeableImageView imageViewPreviewImageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreviewImageOne == null) {
        break missingId;
      }

      id = R.id.imageViewPreviewImageTwo;
      ShapeableImageView imageViewPreviewImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreviewImageTwo == null) {
        break missingId;
      }

      id = R.id.ivPlayImageOne;
      ShapeableImageView ivPlayImageOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayImageOne == null) {
        break missingId;
      }

      id = R.id.ivPlayImageTwo;
      ShapeableImageView ivPlayImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayImageTwo == null) {
        break missingId;
      }

      // Only reached once all four views are found; a root that is not a LinearLayout fails the
      // cast.
      return new AmityItemPostImageChildrenTwoBinding((LinearLayout) rootView,
          imageViewPreviewImageOne, imageViewPreviewImageTwo, ivPlayImageOne, ivPlayImageTwo);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which keeps the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
