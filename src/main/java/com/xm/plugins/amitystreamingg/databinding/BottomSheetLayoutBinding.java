/*
 * Binds the bottom sheet layout to its cancel and finish buttons, drag handle, title and
 * description. inflate creates the view tree from the layout resource, may attach it to a parent,
 * and passes the root to bind. bind finds each child by id in order and returns a binding only if
 * all five exist. A missing one stops the search and raises a NullPointerException naming it.
 */
package com.xm.plugins.amitystreamingg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xm.plugins.amitystreamingg.R;

public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final Button finish;

  @NonNull
  public final TextView sheetDescription;

  @NonNull
  public final TextView sheetTitle;

  private BottomSheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull View dragHandle, @NonNull Button finish, @NonNull TextView sheetDescription,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dragHandle = dragHandle;
    this.finish = finish;
    this.sheetDescription = sheetDescription;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; when attachToParent is true it must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      // Typed as plain View, so any view class carrying this id is accepted.
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.finish;
      Button finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.sheet_description;
      TextView sheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (sheetDescription == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The root given to bind must be a LinearLayout, or this cast throws after every lookup has
      // succeeded.
      return new BottomSheetLayoutBinding((LinearLayout) rootView, cancel, dragHandle, finish,
          sheetDescription, sheetTitle);
    }
    // Example: if cancel and drag_handle exist but finish does not, id holds R.id.finish, and
    // neither sheet_description nor sheet_title is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
