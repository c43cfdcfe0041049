/*
 * View binding for the empty search item layout. inflate builds the layout and passes its root to
 * bind. bind looks up the subtitle and title TextViews under a FrameLayout root and throws at once
 * when either id is absent.
 */
package com.xm.feature.community.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.xm.feature.community.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;

public final class EmptySearchItemBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final TextView subtitleView;

  public final TextView titleView;

  public EmptySearchItemBinding(FrameLayout rootView, TextView subtitleView, TextView titleView) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.empty_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySearchItemBinding bind(@NonNull View rootView) {
    // id keeps the id currently being looked up, so the error after the labeled block names
    // whichever view was absent.
    int id;
    // Each failed lookup breaks out of this block; reaching the return inside it means both views
    // were found.
    missingId: {
      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The root is cast to FrameLayout, so a root of another type throws ClassCastException.
      return new EmptySearchItemBinding((FrameLayout) rootView, subtitleView, titleView);
    }
    // Example: if the subtitle is found but the title is not, id is still R.id.titleView and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
