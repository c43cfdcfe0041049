/*
 * Declares the abstract data binding for the community_preview_link_view layout, holding the
 * container, the preview image and three text views. inflate has no attachToRoot parameter and
 * always passes true. The binding observes no fields.
 */
package com.xm.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.xm.feature.community.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * descriptionText, description and urlText are all TextView. The constructor takes descriptionText,
 * then description, then url after the image, so position alone decides which is which.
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
  public final ImageView previewImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView urlText;

  public CommunityPreviewLinkViewBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, TextView descriptionText, TextView description,
      ImageView previewImage, TextView urlText) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.descriptionText = descriptionText;
    this.description = description;
    this.previewImage = previewImage;
    this.urlText = urlText;
  }

  /**
   * Passing true means a non-null root receives the inflated view during inflation.
   */
  public static CommunityPreviewLinkViewBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<CommunityPreviewLinkViewBinding>inflateInternal(inflater, R.layout.community_preview_link_view, root, true, DataBindingUtil.getDefaultComponent());
  }
}
