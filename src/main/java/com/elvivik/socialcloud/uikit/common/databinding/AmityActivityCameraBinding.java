/*
 * View-binding holder for the amity_activity_camera layout, whose only kept view is its
 * ConstraintLayout root. inflate inflates without attaching, adds the root to the parent when
 * asked, and then hands the tree to bind, which wraps the root.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.R;

public final class AmityActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AmityActivityCameraBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityActivityCameraBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming rootView rather than later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new AmityActivityCameraBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static AmityActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params, and the
    // returned view is the inflated root rather than parent.
    View root = inflater.inflate(R.layout.amity_activity_camera, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
