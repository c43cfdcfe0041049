/*
 * Holds direct references to the views of the four-image post preview: four preview images, four
 * play icons and a remaining-count label, under a LinearLayout root. Both inflate overloads
 * inflate without attaching and then pass the root to bind. bind looks up each required child by
 * id in a fixed order and builds the binding only if all nine are present. The first absent id
 * stops the search and raises a NullPointerException naming that id.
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
import com.google.android.material.textview.MaterialTextView;

public final class AmityItemPostImageChildrenFourBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor. It is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewPreviewImageFour;

  @NonNull
  public final ShapeableImageView imageViewPreviewImageOne;

  @NonNull
  public final ShapeableImageView imageViewPreviewImageThree;

  @NonNull
  public final ShapeableImageView imageViewPreviewImageTwo;

  @NonNull
  public final ShapeableImageView ivPlayImageFour;

  @NonNull
  public final ShapeableImageView ivPlayImageOne;

  @NonNull
  public final ShapeableImageView ivPlayImageThree;

  @NonNull
  public final ShapeableImageView ivPlayImageTwo;

  @NonNull
  public final MaterialTextView textViewRemainingCount;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once built.
   */
  private AmityItemPostImageChildrenFourBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageViewPreviewImageFour,
      @NonNull ShapeableImageView imageViewPreviewImageOne,
      @NonNull ShapeableImageView imageViewPreviewImageThree,
      @NonNull ShapeableImageView imageViewPreviewImageTwo,
      @NonNull ShapeableImageView ivPlayImageFour, @NonNull ShapeableImageView ivPlayImageOne,
      @NonNull ShapeableImageView ivPlayImageThree, @NonNull ShapeableImageView ivPlayImageTwo,
      @NonNull MaterialTextView textViewRemainingCount) {
    this.rootView = rootView;
    this.imageViewPreviewImageFour = imageViewPreviewImageFour;
    this.imageViewPreviewImageOne = imageViewPreviewImageOne;
    this.imageViewPreviewImageThree = imageViewPreviewImageThree;
    this.imageViewPreviewImageTwo = imageViewPreviewImageTwo;
    this.ivPlayImageFour = ivPlayImageFour;
    this.ivPlayImageOne = ivPlayImageOne;
    this.ivPlayImageThree = ivPlayImageThree;
    this.ivPlayImageTwo = ivPlayImageTwo;
    this.textViewRemainingCount = textViewRemainingCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemPostImageChildrenFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPostImageChildrenFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent. That lets bind search the new layout, while parent still supplies layout params.
    // Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.amity_item_post_image_children_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPostImageChildrenFourBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for the error message.
    int id;
    // Any break leaves this block and falls through to the exception below. Only a full set of
    // nine views reaches the return.
    missingId: {
      id = R.id.imageViewPreviewImageFour;
      // findChildViewById searches rootView's children for the id. A null result means the view is
      // absent, and the cast fails if the id is on a view of another type.
      ShapeableImageView imageViewPreviewImageFour = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreviewImageFour == null) {
        break missingId;
      }

      id = R.id.imageViewPreviewImageOne;
      ShapeableImageView imageViewPreviewImageOne = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreviewImageOne == null) {
        break missingId;
      }

      id = R.id.imageViewPreviewImageThree;
      ShapeableImageView imageViewPreviewImageThree = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreviewImageThree == null) {
        break missingId;
      }

      id = R.id.imageViewPreviewImageTwo;
      ShapeableImageView imageViewPreviewImageTwo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreviewImageTwo == null) {
        break missingId;
      }

      // Lookups run in source order, not visual order. For example, if ivPlayImageFour and
      // ivPlayImageTwo are both missing, the break happens here, and only ivPlayImageFour is
      // named.
      id = R.id.ivPlayImageFour;
      ShapeableImageView ivPlayImageFour = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayImageFour == null) {
        break missingId;
      }

      id = R.id.ivPlayImageOne;
      ShapeableImageView ivPlayImageOne = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayImageOne == null) {
        break missingId;
      }

      id = R.id.ivPlayImageThree;
      ShapeableImageView ivPlayImageThree = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayImageThree == null) {
        break missingId;
      }

      id = R.id.ivPlayImageTwo;
      ShapeableImageView ivPlayImageTwo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayImageTwo == null) {
        break missingId;
      }

      id = R.id.textViewRemainingCount;
      MaterialTextView textViewRemainingCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainingCount == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout. Otherwise a
      // ClassCastException is raised instead of the missing-view error.
      return new AmityItemPostImageChildrenFourBinding((LinearLayout) rootView,
          imageViewPreviewImageFour, imageViewPreviewImageOne, imageViewPreviewImageThree,
          imageViewPreviewImageTwo, ivPlayImageFour, ivPlayImageOne, ivPlayImageThree,
          ivPlayImageTwo, textViewRemainingCount);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than showing a number. An id with no resource name would make this call throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
