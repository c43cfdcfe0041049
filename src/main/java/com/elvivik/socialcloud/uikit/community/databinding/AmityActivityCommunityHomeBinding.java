/*
 * Binds an activity layout that has a ConstraintLayout root, a toolbar and a frame container, and
 * checks at bind time that both children exist. inflate creates the view detached, attaches it
 * when asked and passes it to bind. bind looks up the toolbar first and then the container. The
 * first one that is missing stops the search, and the exception names it.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.common.components.AmityToolBar;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityActivityCommunityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the toolkit's own toolbar class, so the cast in bind fails if the layout uses another
   * view type for that id.
   */
  @NonNull
  public final AmityToolBar communityHomeToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  private AmityActivityCommunityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmityToolBar communityHomeToolbar, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.communityHomeToolbar = communityHomeToolbar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityActivityCommunityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityActivityCommunityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters. The explicit addView
    // follows, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.amity_activity_community_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityActivityCommunityHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup, so after a break it holds the one that failed. Example:
    // with the toolbar present but the container absent, the exception names the container's id.
    missingId: {
      id = R.id.communityHomeToolbar;
      // The search covers the root's descendants, not the root itself.
      AmityToolBar communityHomeToolbar = (AmityToolBar) ViewBindings.findChildViewById(rootView, id);
      if (communityHomeToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view isn't a ConstraintLayout.
      return new AmityActivityCommunityHomeBinding((ConstraintLayout) rootView, communityHomeToolbar,
          fragmentContainer);
    }
    // The message carries the missing id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
