/*
 * Gives typed access to the global user search screen: a content-loading progress bar, a results
 * list, a no-results label and the RelativeLayout root returned by getRoot. inflate inflates the
 * search layout detached, adds it to the parent when asked, and passes the root to bind. bind
 * looks up the three children in order (progress bar, list, label). It stops at the first missing
 * one and throws a NullPointerException carrying that view's resource name.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityFragmentUsersGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView rvUsersSearch;

  @NonNull
  public final TextView tvNoResults;

  /**
   * Private, so a binding exists only after bind has found all three children.
   */
  private AmityFragmentUsersGlobalSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RecyclerView rvUsersSearch,
      @NonNull TextView tvNoResults) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvUsersSearch = rvUsersSearch;
    this.tvNoResults = tvNoResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentUsersGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentUsersGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attach stays false. Attaching, when requested,
    // happens only through the addView call below.
    View root = inflater.inflate(R.layout.amity_fragment_users_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentUsersGlobalSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvUsersSearch;
      RecyclerView rvUsersSearch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUsersSearch == null) {
        break missingId;
      }

      id = R.id.tvNoResults;
      TextView tvNoResults = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new AmityFragmentUsersGlobalSearchBinding((RelativeLayout) rootView, progressBar,
          rvUsersSearch, tvNoResults);
    }
    // For example, if the list lookup fails, id is R.id.rvUsersSearch and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
