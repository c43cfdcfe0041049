/*
 * Wraps a FragmentContainerView that is already built and serves it as the layout root through
 * getRoot. It has no inflate or bind helpers, so callers must create the view and pass it in.
 */
package com.xm.feature.community.databinding;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityCommunityOnboardingBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  public ActivityCommunityOnboardingBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
