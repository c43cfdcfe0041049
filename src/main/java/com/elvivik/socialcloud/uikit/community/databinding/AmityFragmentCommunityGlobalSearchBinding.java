/*
 * Wraps the community global search layout, with a RelativeLayout root holding a
 * ContentLoadingProgressBar, a results RecyclerView and a no-results TextView. The inflate
 * overloads inflate without attaching, optionally add the root to the parent, and hand it to bind.
 * bind resolves the three children in a fixed order and builds the binding only when all are
 * present. Otherwise it throws with the name of the first missing id.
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

public final class AmityFragmentCommunityGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCommunitySearch;

  @NonNull
  public final TextView tvNoResults;

  /**
   * Private: only bind constructs this, after every required child has been found.
   */
  private AmityFragmentCommunityGlobalSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RecyclerView rvCommunitySearch,
      @NonNull TextView tvNoResults) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvCommunitySearch = rvCommunitySearch;
    this.tvNoResults = tvNoResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentCommunityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentCommunityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind gets this layout's root, not the parent.
    View root = inflater.inflate(R.layout.amity_fragment_community_global_search, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentCommunityGlobalSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on the break it names the view that failed; for
    // example, if progressBar is found but rvCommunitySearch is not, id is R.id.rvCommunitySearch
    // and the message names that view.
    missingId: {
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCommunitySearch;
      RecyclerView rvCommunitySearch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCommunitySearch == null) {
        break missingId;
      }

      id = R.id.tvNoResults;
      // The last lookup; reaching the return means all three views resolved.
      TextView tvNoResults = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new AmityFragmentCommunityGlobalSearchBinding((RelativeLayout) rootView, progressBar,
          rvCommunitySearch, tvNoResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; the message
    // carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
