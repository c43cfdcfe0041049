/*
 * Holds typed references to the views of the single-reaction fragment layout: a reaction list, a
 * progress indicator, and an empty-state group with an image and two texts. Callers get an
 * instance through inflate, which inflates the layout and hands its root to bind. bind looks up
 * each child by id and either builds the object or throws, naming the first id it could not find.
 * The fields are final and set once, so an instance reflects only the view tree it was bound to.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class AmityFragmentSingleReactionBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView ivNoReaction;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rvReaction;

  @NonNull
  public final TextView tvContentNoReaction;

  @NonNull
  public final TextView tvTitleNoReaction;

  private AmityFragmentSingleReactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull ImageView ivNoReaction,
      @NonNull CircularProgressIndicator progressBar, @NonNull RecyclerView rvReaction,
      @NonNull TextView tvContentNoReaction, @NonNull TextView tvTitleNoReaction) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivNoReaction = ivNoReaction;
    this.progressBar = progressBar;
    this.rvReaction = rvReaction;
    this.tvContentNoReaction = tvContentNoReaction;
    this.tvTitleNoReaction = tvTitleNoReaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentSingleReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentSingleReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's own root, which bind needs;
    // when asked, attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.amity_fragment_single_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentSingleReactionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Each lookup breaks out of this block at the first missing view. For example, if both
    // tvContentNoReaction and tvTitleNoReaction are absent, the error names tvContentNoReaction,
    // because it is looked up first.
    missingId: {
      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ivNoReaction;
      ImageView ivNoReaction = ViewBindings.findChildViewById(rootView, id);
      if (ivNoReaction == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvReaction;
      RecyclerView rvReaction = ViewBindings.findChildViewById(rootView, id);
      if (rvReaction == null) {
        break missingId;
      }

      id = R.id.tvContentNoReaction;
      TextView tvContentNoReaction = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNoReaction == null) {
        break missingId;
      }

      id = R.id.tvTitleNoReaction;
      TextView tvTitleNoReaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoReaction == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AmityFragmentSingleReactionBinding((ConstraintLayout) rootView, emptyLayout,
          ivNoReaction, progressBar, rvReaction, tvContentNoReaction, tvTitleNoReaction);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
