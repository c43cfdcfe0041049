/*
 * View binding for the gallery item shown for unknown post types; its layout exposes no child
 * views, so the binding only wraps the root ConstraintLayout. inflate creates
 * amity_item_gallery_post_unknown without attaching, adds it to the parent when asked, and then
 * bind wraps the root.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemGalleryPostUnknownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AmityItemGalleryPostUnknownBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemGalleryPostUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemGalleryPostUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.amity_item_gallery_post_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemGalleryPostUnknownBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only missing-view case, reported as a
    // NullPointerException carrying the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a ConstraintLayout.
    return new AmityItemGalleryPostUnknownBinding((ConstraintLayout) rootView);
  }
}
