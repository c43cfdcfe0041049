package com.xm.feature.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * descriptionText, titleText and urlText are all TextView. The constructor takes description, then
 * title, then url after the image, so position alone decides which is which.
 */
public abstract class CommunityPreviewLinkViewBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView urlText;

  public CommunityPreviewLinkViewBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, TextView descriptionText, TextView titleText,
      ImageView thumbnailImage, TextView urlText) {
    // Local field count 0, matching LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.urlText = urlText;
  }
}
