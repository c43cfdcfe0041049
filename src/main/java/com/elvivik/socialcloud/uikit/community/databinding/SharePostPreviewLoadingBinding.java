/*
 * Wraps the share_post_preview_loading layout, whose root is a ComposeView and which has no child
 * views to look up. inflate inflates the layout, optionally adds it to the parent and passes it to
 * bind, which only checks for null and casts.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class SharePostPreviewLoadingBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private SharePostPreviewLoadingBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePostPreviewLoadingBinding bind(@NonNull View rootView) {
    // The explicit check stops a null root before the cast, even though the parameter is marked
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView fails here with ClassCastException.
    return new SharePostPreviewLoadingBinding((ComposeView) rootView);
  }

  @NonNull
  public static SharePostPreviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePostPreviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and it must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.share_post_preview_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
