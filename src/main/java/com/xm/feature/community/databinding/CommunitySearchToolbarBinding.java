/*
 * Holds a plain View as the layout root and returns it from getRoot; callers must build the view
 * and pass it in.
 */
package com.xm.feature.community.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommunitySearchToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public CommunitySearchToolbarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
