package com.xm.feature.community.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Plain view binding with no rebind cycle: each view reference is set once in the constructor and
 * never changes afterwards.
 */
public final class ActivityCommunitySearchContainerBinding implements ViewBinding {
  @NonNull
  public final ImageView backIcon;

  /**
   * Kept private so the root is reached only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView searchComposeView;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityCommunitySearchContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull ComposeView searchComposeView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.searchComposeView = searchComposeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
