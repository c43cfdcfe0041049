/*
 * Gives typed access to the text-post item layout: a ConstraintLayout root holding an expandable
 * text view and a link preview view. Each inflate overload ends in bind, which finds both children
 * by id and stops with an exception if either is absent, so a binding that is built always holds
 * non-null views.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.elvivik.socialcloud.uikit.common.linkpreview.AmityPreviewLinkView;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemTextPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmityExpandableTextView tvFeed;

  @NonNull
  public final AmityPreviewLinkView viewLinkPreview;

  private AmityItemTextPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmityExpandableTextView tvFeed, @NonNull AmityPreviewLinkView viewLinkPreview) {
    this.rootView = rootView;
    this.tvFeed = tvFeed;
    this.viewLinkPreview = viewLinkPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the children in a fixed order, tvFeed then viewLinkPreview, and the first one not found
   * breaks out of the labeled block. Its id is then turned into a resource name for the exception
   * message. A root that is not a ConstraintLayout fails the cast with a ClassCastException.
   */
  @NonNull
  public static AmityItemTextPostBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvFeed;
      AmityExpandableTextView tvFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFeed == null) {
        break missingId;
      }

      id = R.id.viewLinkPreview;
      AmityPreviewLinkView viewLinkPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewLinkPreview == null) {
        break missingId;
      }

      return new AmityItemTextPostBinding((ConstraintLayout) rootView, tvFeed, viewLinkPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AmityItemTextPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemTextPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still lets the parent supply layout params,
    // and the call returns the new view rather than the parent, which bind needs as its root;
    // attaching is then done by hand. Passing true with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.amity_item_text_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
