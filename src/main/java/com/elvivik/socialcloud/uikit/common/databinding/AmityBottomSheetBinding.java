/*
 * Binds the amity_bottom_sheet layout and keeps its ConstraintLayout root and the rvBottomSheet
 * RecyclerView. bind confirms the RecyclerView exists among the root's descendants and otherwise
 * throws a NullPointerException naming the missing id. The inflate overloads inflate without
 * attaching, attach on request, and then call bind.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.common.R;

public final class AmityBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBottomSheet;

  private AmityBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBottomSheet) {
    this.rootView = rootView;
    this.rvBottomSheet = rvBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityBottomSheetBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.rvBottomSheet;
      // A null result means the inflated layout has no view with this id.
      RecyclerView rvBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomSheet == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found. rootView must be a ConstraintLayout or the
      // cast throws.
      return new AmityBottomSheetBinding((ConstraintLayout) rootView, rvBottomSheet);
    }
    // The id is turned into its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AmityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but does not attach, so the returned view is the
    // layout's own root.
    View root = inflater.inflate(R.layout.amity_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
