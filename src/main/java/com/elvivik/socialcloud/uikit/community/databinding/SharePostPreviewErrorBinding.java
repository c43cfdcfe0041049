/*
 * Ties the share-preview error layout to its single title text view. bind checks that the title is
 * present and throws NullPointerException naming the ID if it is missing. The root must be a
 * LinearLayoutCompat and the title an AppCompatTextView, or the casts in bind fail.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;

public final class SharePostPreviewErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView title;

  private SharePostPreviewErrorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePostPreviewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to a parent; the caller must add getRoot() to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePostPreviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand afterwards. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.share_post_preview_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePostPreviewErrorBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup is the title. If it is absent, control leaves the block with id set to
    // R.id.title, and that ID is named in the exception.
    missingId: {
      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SharePostPreviewErrorBinding((LinearLayoutCompat) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
