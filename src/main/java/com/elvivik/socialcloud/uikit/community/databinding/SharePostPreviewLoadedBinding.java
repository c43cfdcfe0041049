/*
 * Holds typed references to the views of the share_post_preview_loaded layout: a FrameLayout root,
 * a clickable FrameLayout and a LinearLayout for the post. Both inflate overloads inflate the
 * layout and pass the result to bind. bind looks up each child by ID and builds the binding only
 * when every lookup succeeds. Callers keep the returned object and reach the views through its
 * public fields and getRoot.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;

public final class SharePostPreviewLoadedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clickableContent;

  @NonNull
  public final LinearLayout post;

  private SharePostPreviewLoadedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clickableContent, @NonNull LinearLayout post) {
    this.rootView = rootView;
    this.clickableContent = clickableContent;
    this.post = post;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePostPreviewLoadedBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the ID of the view that was not found.
    int id;
    // The labelled block lets either failed lookup jump straight to the error path below, and
    // returning from inside it is the only way to skip the throw.
    missingId: {
      id = R.id.clickableContent;
      FrameLayout clickableContent = ViewBindings.findChildViewById(rootView, id);
      if (clickableContent == null) {
        break missingId;
      }

      id = R.id.post;
      LinearLayout post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      // The cast means bind accepts only a root that is a FrameLayout; any other view type fails
      // with ClassCastException.
      return new SharePostPreviewLoadedBinding((FrameLayout) rootView, clickableContent, post);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SharePostPreviewLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePostPreviewLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params while the view is added by hand below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.share_post_preview_loaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
