/*
 * Binds a three-image preview row. It inflates the amity_item_post_image_children_three layout and
 * finds three preview images and three play-icon images under its LinearLayout root, then keeps
 * them as final public fields. Both inflate overloads end in bind, which looks up each child by ID
 * in a fixed order. If any child is absent, bind throws a NullPointerException that names the
 * first missing ID. After construction the object holds no mutable state.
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

public final class AmityItemPostImageChildrenThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewPreviewImageOne;

  @NonNull
  public final ShapeableImageView imageViewPreviewImageThree;

  @NonNull
  public final ShapeableImageView imageViewPreviewImageTwo;

  @NonNull
  public final ShapeableImageView ivPlayImageOne;

  @NonNull
  public final ShapeableImageView ivPlayImageThree;

  @NonNull
  public final ShapeableImageView ivPlayImageTwo;

  private AmityItemPostImageChildrenThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageViewPreviewImageOne,
      @NonNull ShapeableImageView imageViewPreviewImageThree,
      @NonNull ShapeableImageView imageViewPreviewImageTwo,
      @NonNull ShapeableImageView ivPlayImageOne, @NonNull ShapeableImageView ivPlayImageThree,
      @NonNull ShapeableImageView ivPlayImageTwo) {
    this.rootView = rootView;
    this.imageViewPreviewImageOne = imageViewPreviewImageOne;
    this.imageViewPreviewImageThree = imageViewPreviewImageThree;
    this.imageViewPreviewImageTwo = imageViewPreviewImageTwo;
    this.ivPlayImageOne = ivPlayImageOne;
    this.ivPlayImageThree = ivPlayImageThree;
    this.ivPlayImageTwo = ivPlayImageTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemPostImageChildrenThreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPostImageChildrenThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout root rather than the parent, which is what
    // bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.amity_item_post_image_children_three, parent, false);
    // If attachToParent is true while parent is null, the next call throws a NullPointerException,
    // so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPostImageChildrenThreeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID that failed, and the
    // code after the block turns it into a readable name.
    missingId: {
      id = R.id.imageViewPreviewImageOne;
      // findChildViewById searches the subtree under rootView; null means the inflated layout has
      // no view with this ID.
      ShapeableImageView imageViewPreviewImageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreviewImageOne == null) {
        break missingId;
      }

      id = R.id.imageViewPreviewImageThree;
      ShapeableImageView imageViewPreviewImageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreviewImageThree == null) {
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

      id = R.id.ivPlayImageThree;
      ShapeableImageView ivPlayImageThree = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayImageThree == null) {
        break missingId;
      }

      id = R.id.ivPlayImageTwo;
      ShapeableImageView ivPlayImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayImageTwo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast expects the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new AmityItemPostImageChildrenThreeBinding((LinearLayout) rootView,
          imageViewPreviewImageOne, imageViewPreviewImageThree, imageViewPreviewImageTwo,
          ivPlayImageOne, ivPlayImageThree, ivPlayImageTwo);
    }
    // For example, if ivPlayImageTwo is absent, id still holds R.id.ivPlayImageTwo and the message
    // ends with that name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
