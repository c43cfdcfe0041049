/*
 * Ties the share-post preview card to its views. The card holds a ViewFlipper and four included
 * layouts for the error, loaded, loading and none states, and each included layout is wrapped in
 * its own nested binding. inflate builds the layout and passes its root to bind. bind looks up
 * error, loaded, loading, none and statusFlipper in that order and throws NullPointerException
 * naming the first one it cannot find. The root must be a MaterialCardView because bind casts it
 * to one.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.card.MaterialCardView;

public final class SharePostPreviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each nested binding is built by its own class's bind on the child view with the same ID, so a
   * missing child inside it throws from that call.
   */
  @NonNull
  public final SharePostPreviewErrorBinding error;

  @NonNull
  public final SharePostPreviewLoadedBinding loaded;

  @NonNull
  public final SharePostPreviewLoadingBinding loading;

  @NonNull
  public final SharePreviewNoneBinding none;

  /**
   * The flipper is found by ID like the four state views. It is not built from them, so the two
   * sets of lookups pass or fail separately.
   */
  @NonNull
  public final ViewFlipper statusFlipper;

  private SharePostPreviewBinding(@NonNull MaterialCardView rootView,
      @NonNull SharePostPreviewErrorBinding error, @NonNull SharePostPreviewLoadedBinding loaded,
      @NonNull SharePostPreviewLoadingBinding loading, @NonNull SharePreviewNoneBinding none,
      @NonNull ViewFlipper statusFlipper) {
    this.rootView = rootView;
    this.error = error;
    this.loaded = loaded;
    this.loading = loading;
    this.none = none;
    this.statusFlipper = statusFlipper;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePostPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent. The caller must add getRoot() to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePostPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and then added by hand, so the parent supplies
    // layout params but bind gets the new root itself. If attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.share_post_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePostPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out of this block with id set to that child's ID. Because the
    // lookups run in order, error is reported before any later missing view.
    missingId: {
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      SharePostPreviewErrorBinding binding_error = SharePostPreviewErrorBinding.bind(error);

      id = R.id.loaded;
      View loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }
      // This nested bind runs only after error was found and bound. A throw here means the loaded
      // layout is missing one of its own required views.
      SharePostPreviewLoadedBinding binding_loaded = SharePostPreviewLoadedBinding.bind(loaded);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      SharePostPreviewLoadingBinding binding_loading = SharePostPreviewLoadingBinding.bind(loading);

      id = R.id.none;
      View none = ViewBindings.findChildViewById(rootView, id);
      if (none == null) {
        break missingId;
      }
      SharePreviewNoneBinding binding_none = SharePreviewNoneBinding.bind(none);

      id = R.id.statusFlipper;
      ViewFlipper statusFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (statusFlipper == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root of another type fails here with
      // ClassCastException after every lookup has succeeded.
      return new SharePostPreviewBinding((MaterialCardView) rootView, binding_error, binding_loaded,
          binding_loading, binding_none, statusFlipper);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
