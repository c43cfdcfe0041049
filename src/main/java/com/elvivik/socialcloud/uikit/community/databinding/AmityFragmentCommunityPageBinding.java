/*
 * Inflates the community page layout, finds its profile and feed containers by id and keeps them
 * together with the root in one object. Every inflate call ends in bind, so a layout that lacks
 * either container fails with an exception when the binding is created, not later when a field is
 * used.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.elvivik.socialcloud.uikit.community.R;

/** View binding of amity_fragment_community_page: the community's profile above its feed. */
public final class AmityFragmentCommunityPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final CoordinatorLayout layoutParent;

  @NonNull
  public final FrameLayout profileContainer;

  private AmityFragmentCommunityPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout feedContainer,
      @NonNull FrameLayout profileContainer) {
    this.rootView = rootView;
    // layoutParent is the root itself, so it and getRoot() return the same CoordinatorLayout.
    this.layoutParent = rootView;
    this.feedContainer = feedContainer;
    this.profileContainer = profileContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentCommunityPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentCommunityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand means bind receives the new view
    // rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.amity_fragment_community_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentCommunityPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when one fails, the break leaves id naming the
    // missing view. The cast below assumes the layout's root is a CoordinatorLayout.
    missingId: {
      id = R.id.feedContainer;
      FrameLayout feedContainer = rootView.findViewById(id);
      if (feedContainer == null) {
        break missingId;
      }
      id = R.id.profileContainer;
      FrameLayout profileContainer = rootView.findViewById(id);
      if (profileContainer == null) {
        break missingId;
      }
      return new AmityFragmentCommunityPageBinding((CoordinatorLayout) rootView, feedContainer, profileContainer);
    }
    // Resolves the failing id to its resource name, such as "<package>:id/feedContainer", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
