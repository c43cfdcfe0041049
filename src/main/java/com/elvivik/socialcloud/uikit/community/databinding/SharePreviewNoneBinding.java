/*
 * Wraps the share_preview_none layout, which exposes only its root View. inflate inflates the
 * layout, optionally adds it to the parent and passes the result to bind, which rejects a null
 * root and then wraps it without a cast or any child lookup.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class SharePreviewNoneBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SharePreviewNoneBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePreviewNoneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View type is accepted because the field is declared as plain View.
    return new SharePreviewNoneBinding(rootView);
  }

  @NonNull
  public static SharePreviewNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePreviewNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflation.
    View root = inflater.inflate(R.layout.share_preview_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
