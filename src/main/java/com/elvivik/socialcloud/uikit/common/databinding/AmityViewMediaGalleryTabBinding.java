/*
 * Binds the amity_view_media_gallery_tab layout, whose root is itself the single TextView, so
 * getRoot and mediaGalleryTabTextview return the same view.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.R;

public final class AmityViewMediaGalleryTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mediaGalleryTabTextview;

  private AmityViewMediaGalleryTabBinding(@NonNull TextView rootView,
      @NonNull TextView mediaGalleryTabTextview) {
    this.rootView = rootView;
    this.mediaGalleryTabTextview = mediaGalleryTabTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityViewMediaGalleryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityViewMediaGalleryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.amity_view_media_gallery_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityViewMediaGalleryTabBinding bind(@NonNull View rootView) {
    // A null view fails fast with the parameter name as the message, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tab's TextView; a view of any other type fails this cast.
    TextView mediaGalleryTabTextview = (TextView) rootView;

    return new AmityViewMediaGalleryTabBinding((TextView) rootView, mediaGalleryTabTextview);
  }
}
