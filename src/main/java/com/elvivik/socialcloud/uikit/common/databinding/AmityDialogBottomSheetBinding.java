/*
 * Binds the bottom sheet dialog layout, a ConstraintLayout root holding one NavigationView. The
 * inflate overloads create the layout and pass it to bind, which looks up that child and builds
 * the holder or throws if it is absent.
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

import com.elvivik.socialcloud.uikit.common.R;
import com.google.android.material.navigation.NavigationView;

public final class AmityDialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  private AmityDialogBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent below when requested, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.amity_dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityDialogBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction and falls through to the error path.
    missingId: {
      id = R.id.navigationView;
      // The lookup searches below rootView; if the view under this id is not a NavigationView the
      // cast throws ClassCastException.
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // Only reached when the navigation view was found; the root must be a ConstraintLayout for
      // this cast.
      return new AmityDialogBottomSheetBinding((ConstraintLayout) rootView, navigationView);
    }
    // id still holds the navigation view id here, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
