/*
 * View binding for the follower list screen. bind pulls the search field and the follower
 * RecyclerView out of a SwipeRefreshLayout root, and both inflate overloads end in bind. The root
 * doubles as refreshLayout, so the same SwipeRefreshLayout is reachable through getRoot() and
 * through that field.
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

public final class AmityUserFollowerFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * Always the same instance as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUserFollowers;

  private AmityUserFollowerFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvUserFollowers) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvUserFollowers = rvUserFollowers;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityUserFollowerFragmentBinding bind(@NonNull View rootView) {
    final int id_etSearch = R.id.etSearch;
    TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id_etSearch);
    // The search field is checked first. If it is missing, bind throws a NullPointerException
    // naming its resource and never looks for the list.
    if (etSearch != null) {
      // The cast runs only after etSearch is found. A root that is not a SwipeRefreshLayout
      // therefore fails with ClassCastException rather than with the missing-view error.
      final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
      final int id_rvUserFollowers = R.id.rvUserFollowers;
      RecyclerView rvUserFollowers = ViewBindings.findChildViewById(rootView, id_rvUserFollowers);
      if (rvUserFollowers != null) {
        return new AmityUserFollowerFragmentBinding((SwipeRefreshLayout) rootView, etSearch, refreshLayout, rvUserFollowers);
      }
      else {
        String idName = rootView.getResources().getResourceName(id_rvUserFollowers);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
      }
    }
    else {
      String idName = rootView.getResources().getResourceName(id_etSearch);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
  }

  @NonNull
  public static AmityUserFollowerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the view comes back detached, and the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityUserFollowerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
    // Passing false makes inflate return the layout root, not the container, which is the view
    // bind expects. Attachment happens afterwards through addView, and only on request.
    View root = inflater.inflate(R.layout.amity_user_follower_fragment, container, false);
    if (attachToContainer) {
      container.addView(root);
    }
    return bind(root);
  }
}
