/*
 * Wraps the single-view post item layout: a RelativeLayout root containing one AmityBasePostView.
 * inflate inflates the layout detached, adds it to the parent when requested, and then calls bind.
 * bind finds the post view by id and throws a NullPointerException naming the id if it is absent.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.newsfeed.view.AmityBasePostView;

public final class AmityItemBasePostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmityBasePostView basePostView;

  /**
   * Private, so instances come only from bind after the post view lookup succeeds.
   */
  private AmityItemBasePostBinding(@NonNull RelativeLayout rootView,
      @NonNull AmityBasePostView basePostView) {
    this.rootView = rootView;
    this.basePostView = basePostView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemBasePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemBasePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false, so the parent only provides layout params. The addView below does
    // the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.amity_item_base_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemBasePostBinding bind(@NonNull View rootView) {
    int id;
    // A missing post view breaks out with id still set to R.id.basePostView.
    missingId: {
      id = R.id.basePostView;
      AmityBasePostView basePostView = (AmityBasePostView) ViewBindings.findChildViewById(rootView, id);
      if (basePostView == null) {
        break missingId;
      }

      // The root cast requires the item layout's top view to be a RelativeLayout.
      return new AmityItemBasePostBinding((RelativeLayout) rootView, basePostView);
    }
    // The error message carries the resource name of basePostView, the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
