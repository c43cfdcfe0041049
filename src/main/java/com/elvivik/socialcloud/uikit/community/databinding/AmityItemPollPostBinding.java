/*
 * Binds the amity_item_poll_post layout: a LinearLayout root holding a question in an
 * AmityExpandableTextView, an expand label, a RecyclerView of poll items, and status, submit and
 * vote-count labels. The inflate overloads inflate the layout and pass it to bind, which resolves
 * all six children by id. It returns a binding only when every lookup succeeds. A null lookup
 * leaves the labeled block with id set to that view's resource id, which becomes the
 * NullPointerException message.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemPollPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView expandTextView;

  /**
   * The binding sets nothing on this list; all configuration is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView pollRecyclerView;

  /**
   * Declared as the custom AmityExpandableTextView, so the generic lookup in bind is assigned to
   * that type. A layout element of a different class fails with ClassCastException at that
   * assignment.
   */
  @NonNull
  public final AmityExpandableTextView questionTextView;

  @NonNull
  public final AppCompatTextView statusTextView;

  @NonNull
  public final AppCompatTextView submitTextView;

  @NonNull
  public final AppCompatTextView voteCountTextView;

  private AmityItemPollPostBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView expandTextView, @NonNull RecyclerView pollRecyclerView,
      @NonNull AmityExpandableTextView questionTextView, @NonNull AppCompatTextView statusTextView,
      @NonNull AppCompatTextView submitTextView, @NonNull AppCompatTextView voteCountTextView) {
    this.rootView = rootView;
    this.expandTextView = expandTextView;
    this.pollRecyclerView = pollRecyclerView;
    this.questionTextView = questionTextView;
    this.statusTextView = statusTextView;
    this.submitTextView = submitTextView;
    this.voteCountTextView = voteCountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemPollPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPollPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // since bind must cast that root to LinearLayout. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.amity_item_poll_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPollPostBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.expand_text_view;
      AppCompatTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.poll_recycler_view;
      RecyclerView pollRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pollRecyclerView == null) {
        break missingId;
      }

      id = R.id.question_text_view;
      AmityExpandableTextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.status_text_view;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.submit_text_view;
      AppCompatTextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      // vote_count_text_view is also the id used in the voted-answer item layout. Each binding
      // searches only inside its own rootView, so the shared name does not collide.
      id = R.id.vote_count_text_view;
      AppCompatTextView voteCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (voteCountTextView == null) {
        break missingId;
      }

      return new AmityItemPollPostBinding((LinearLayout) rootView, expandTextView, pollRecyclerView,
          questionTextView, statusTextView, submitTextView, voteCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
