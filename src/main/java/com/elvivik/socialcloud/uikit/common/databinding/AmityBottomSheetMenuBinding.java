/*
 * Wraps the bottom sheet menu layout, whose root view is itself a RecyclerView, so the root and
 * the list are one object. Callers either inflate the layout through one of the inflate methods or
 * bind an already inflated view; both paths end in bind, which builds the holder.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.R;

/**
 * Holds the inflated menu list; getRoot and bottomSheetRecyclerview return the same RecyclerView
 * instance.
 */
public final class AmityBottomSheetMenuBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView bottomSheetRecyclerview;

  private AmityBottomSheetMenuBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView bottomSheetRecyclerview) {
    this.rootView = rootView;
    this.bottomSheetRecyclerview = bottomSheetRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout params of the root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under this method's control.
    View root = inflater.inflate(R.layout.amity_bottom_sheet_menu, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityBottomSheetMenuBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so the name of the argument is reported
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RecyclerView, or this cast throws ClassCastException.
    RecyclerView bottomSheetRecyclerview = (RecyclerView) rootView;

    return new AmityBottomSheetMenuBinding((RecyclerView) rootView, bottomSheetRecyclerview);
  }
}
