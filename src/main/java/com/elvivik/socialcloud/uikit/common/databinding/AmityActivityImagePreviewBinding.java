/*
 * Binds the amity_activity_image_preview layout and keeps its root, app bar, image pager and
 * toolbar. bind looks up each child by id in a fixed order: app bar, then pager, then toolbar. It
 * stops at the first one missing and turns that id into its resource name for the exception
 * message. The inflate overloads inflate without attaching, add the root to the parent when asked,
 * and then bind.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivik.socialcloud.uikit.common.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class AmityActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ViewPager2 imageViewPages;

  @NonNull
  public final MaterialToolbar toolbar;

  private AmityActivityImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ViewPager2 imageViewPages,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageViewPages = imageViewPages;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches rootView's descendants, and a null result breaks out before any
      // later lookup runs.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Example: if only the pager is missing, the app bar lookup succeeds, id becomes
      // R.id.imageViewPages, this lookup returns null, and the message names that id.
      id = R.id.imageViewPages;
      ViewPager2 imageViewPages = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. rootView itself must be a ConstraintLayout or
      // the cast throws.
      return new AmityActivityImagePreviewBinding((ConstraintLayout) rootView, appBarLayout,
          imageViewPages, toolbar);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AmityActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives the inflated root, never the parent.
    View root = inflater.inflate(R.layout.amity_activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
