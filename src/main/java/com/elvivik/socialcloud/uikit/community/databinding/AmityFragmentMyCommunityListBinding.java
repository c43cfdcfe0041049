/*
 * Gives typed access to a layout whose FrameLayout root holds a plain View, an ImageView, a
 * RecyclerView and a TextView. Both inflate overloads build the tree and finish in bind, which
 * finds each child by id and builds the binding only when all four are present, so no field is
 * ever null. The root is stored twice, as rootView for getRoot and as the public parent field,
 * since parent is the cast root rather than a looked-up child.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityFragmentMyCommunityListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final RecyclerView rvMyCommunity;

  @NonNull
  public final TextView tvMyCommunity;

  private AmityFragmentMyCommunityListBinding(@NonNull FrameLayout rootView,
      @NonNull View divider, @NonNull ImageView ivMore, @NonNull FrameLayout parent,
      @NonNull RecyclerView rvMyCommunity, @NonNull TextView tvMyCommunity) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivMore = ivMore;
    this.parent = parent;
    this.rvMyCommunity = rvMyCommunity;
    this.tvMyCommunity = tvMyCommunity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentMyCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentMyCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent still supplies
    // layout params; addView then attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.amity_fragment_my_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentMyCommunityListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view. For example, if ivMore is absent the search never reaches rvMyCommunity, and the
    // message names the ivMore resource.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.rvMyCommunity;
      RecyclerView rvMyCommunity = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMyCommunity == null) {
        break missingId;
      }

      id = R.id.tvMyCommunity;
      TextView tvMyCommunity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyCommunity == null) {
        break missingId;
      }

      return new AmityFragmentMyCommunityListBinding((FrameLayout) rootView, divider, ivMore,
          parent, rvMyCommunity, tvMyCommunity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
