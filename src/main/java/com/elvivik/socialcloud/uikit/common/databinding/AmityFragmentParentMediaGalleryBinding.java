/*
 * Binds the parent media gallery layout, a LinearLayout holding a TabLayout and a ViewPager2. The
 * inflate overloads produce the root view and pass it to bind, which finds the tab layout first
 * and the pager second, stopping at the first missing one. The resulting object exposes both views
 * so that callers can connect the tabs to the pager pages.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivik.socialcloud.uikit.common.R;
import com.google.android.material.tabs.TabLayout;

public final class AmityFragmentParentMediaGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mediaGalleryTabLayout;

  @NonNull
  public final ViewPager2 mediaGalleryViewPager;

  private AmityFragmentParentMediaGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout mediaGalleryTabLayout, @NonNull ViewPager2 mediaGalleryViewPager) {
    this.rootView = rootView;
    this.mediaGalleryTabLayout = mediaGalleryTabLayout;
    this.mediaGalleryViewPager = mediaGalleryViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentParentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentParentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.amity_fragment_parent_media_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentParentMediaGalleryBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error path can report which view was not found.
    int id;
    missingId: {
      id = R.id.media_gallery_tab_layout;
      // If this lookup fails, the pager is never searched, and the error names the tab layout id.
      TabLayout mediaGalleryTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaGalleryTabLayout == null) {
        break missingId;
      }

      id = R.id.media_gallery_view_pager;
      // A view under this id that is not a ViewPager2 fails the cast instead of reaching the null
      // check.
      ViewPager2 mediaGalleryViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (mediaGalleryViewPager == null) {
        break missingId;
      }

      // Only reached once both children exist; the root must be a LinearLayout or this cast
      // throws.
      return new AmityFragmentParentMediaGalleryBinding((LinearLayout) rootView,
          mediaGalleryTabLayout, mediaGalleryViewPager);
    }
    // For example, if only the pager is absent, id equals R.id.media_gallery_view_pager and the
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
