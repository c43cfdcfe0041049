/*
 * Binds the trending-community fragment layout: a ConstraintLayout root with a RecyclerView of
 * communities and a TextView label. inflate builds the tree and passes its root to bind. bind
 * resolves both views by id, in order, and returns the holder, or throws naming the first id that
 * is missing.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityFragmentTrendingCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTrendingCommunity;

  @NonNull
  public final TextView trendingLabel;

  private AmityFragmentTrendingCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTrendingCommunity, @NonNull TextView trendingLabel) {
    this.rootView = rootView;
    this.rvTrendingCommunity = rvTrendingCommunity;
    this.trendingLabel = trendingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentTrendingCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentTrendingCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; addView attaches it
    // afterwards only on request.
    View root = inflater.inflate(R.layout.amity_fragment_trending_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentTrendingCommunityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // rvTrendingCommunity is checked before trendingLabel; when both are missing, only
    // rvTrendingCommunity is named.
    missingId: {
      id = R.id.rvTrendingCommunity;
      RecyclerView rvTrendingCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rvTrendingCommunity == null) {
        break missingId;
      }

      id = R.id.trendingLabel;
      TextView trendingLabel = ViewBindings.findChildViewById(rootView, id);
      if (trendingLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new AmityFragmentTrendingCommunityBinding((ConstraintLayout) rootView,
          rvTrendingCommunity, trendingLabel);
    }
    // Converts the id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
