/*
 * View binding for the following list screen. It resolves a search field and a RecyclerView
 * beneath a SwipeRefreshLayout root, and both inflate paths finish in bind. The refreshLayout
 * field and getRoot() return the same root object.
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
import com.google.android.material.textfield.TextInputEditText;

public final class AmityUserFollowingFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * Filled by casting the root view in bind, so it is never a separate child and always equals
   * rootView.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUserFollowing;

  private AmityUserFollowingFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvUserFollowing) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvUserFollowing = rvUserFollowing;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityUserFollowingFragmentBinding bind(@NonNull View rootView) {
    final int id_etSearch = R.id.etSearch;
    TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id_etSearch);
    // Lookups go in a fixed order, etSearch and then rvUserFollowing. Whichever is missing first
    // raises a NullPointerException with that id's resource name in the message.
    if (etSearch != null) {
      // This cast is reached only after etSearch is found. A root of another type then throws
      // ClassCastException, not the missing-view error.
      final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
      final int id_rvUserFollowing = R.id.rvUserFollowing;
      RecyclerView rvUserFollowing = ViewBindings.findChildViewById(rootView, id_rvUserFollowing);
      if (rvUserFollowing != null) {
        return new AmityUserFollowingFragmentBinding((SwipeRefreshLayout) rootView, etSearch, refreshLayout, rvUserFollowing);
      }
      else {
        String idName = rootView.getResources().getResourceName(id_rvUserFollowing);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
      }
    }
    else {
      String idName = rootView.getResources().getResourceName(id_etSearch);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
  }

  @NonNull
  public static AmityUserFollowingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-container form returns a detached view that the caller must add to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityUserFollowingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
    // Inflating unattached makes the inflater return the layout root instead of the container,
    // which bind relies on. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.amity_user_following_fragment, container, false);
    if (attachToContainer) {
      container.addView(root);
    }
    return bind(root);
  }
}
