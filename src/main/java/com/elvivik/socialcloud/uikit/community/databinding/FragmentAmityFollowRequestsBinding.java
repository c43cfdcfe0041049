/*
 * Ties the follow-requests screen to its views. inflate builds the layout and passes its root to
 * bind. bind checks for each required child by ID and throws NullPointerException naming the first
 * one it cannot find. The root is the SwipeRefreshLayout itself, so getRoot() and refreshLayout
 * return the same object.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;

public final class FragmentAmityFollowRequestsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * This is a nested binding for the included error layout, built by
   * AmityViewRefreshErrorBinding.bind on the child view found by ID.
   */
  @NonNull
  public final AmityViewRefreshErrorBinding errorLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFollowRequests;

  private FragmentAmityFollowRequestsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AmityViewRefreshErrorBinding errorLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFollowRequests) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.refreshLayout = refreshLayout;
    this.rvFollowRequests = rvFollowRequests;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmityFollowRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent. The caller must add getRoot() to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmityFollowRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and then added by hand, so parent still supplies
    // the layout params while bind runs on the new root itself. If attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_amity_follow_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmityFollowRequestsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed. The
    // lookups run in order, so errorLayout is reported before rvFollowRequests when both are
    // missing.
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind can throw on its own if the included layout lacks one of its required
      // children.
      AmityViewRefreshErrorBinding binding_errorLayout = AmityViewRefreshErrorBinding.bind(errorLayout);

      // The refresh layout is taken from the root rather than looked up, so the cast fails if bind
      // is given a root of any other type.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rvFollowRequests;
      RecyclerView rvFollowRequests = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFollowRequests == null) {
        break missingId;
      }

      return new FragmentAmityFollowRequestsBinding((SwipeRefreshLayout) rootView, binding_errorLayout,
          refreshLayout, rvFollowRequests);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
