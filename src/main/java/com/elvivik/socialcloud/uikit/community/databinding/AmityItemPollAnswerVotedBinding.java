/*
 * Gives typed access to the five child views of the amity_item_poll_answer_voted layout under its
 * RelativeLayout root: an answer card with its text, a cover view, a vote-count progress bar and a
 * vote-count label. Either inflate overload inflates the layout and hands the root to bind. bind
 * resolves every child by id in a fixed order and builds the binding only after all five are
 * found. The first id that resolves to null is reported by resource name in a
 * NullPointerException.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.card.MaterialCardView;

public final class AmityItemPollAnswerVotedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView answerCardView;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final View coverView;

  @NonNull
  public final ProgressBar voteCountProgressBar;

  @NonNull
  public final TextView voteCountTextView;

  private AmityItemPollAnswerVotedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView answerCardView, @NonNull TextView answerTextView,
      @NonNull View coverView, @NonNull ProgressBar voteCountProgressBar,
      @NonNull TextView voteCountTextView) {
    this.rootView = rootView;
    this.answerCardView = answerCardView;
    this.answerTextView = answerTextView;
    this.coverView = coverView;
    this.voteCountProgressBar = voteCountProgressBar;
    this.voteCountTextView = voteCountTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemPollAnswerVotedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPollAnswerVotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, whatever the flag says. Attaching is done by hand below,
    // after inflation, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.amity_item_poll_answer_voted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPollAnswerVotedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // id is reassigned before each lookup, so on break it still holds the id of the view that was
    // not found. For example, if coverView is absent, id equals R.id.coverView and the message
    // names that resource.
    missingId: {
      id = R.id.answer_card_view;
      MaterialCardView answerCardView = ViewBindings.findChildViewById(rootView, id);
      if (answerCardView == null) {
        break missingId;
      }

      id = R.id.answer_text_view;
      TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.vote_count_progress_bar;
      ProgressBar voteCountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (voteCountProgressBar == null) {
        break missingId;
      }

      id = R.id.vote_count_text_view;
      TextView voteCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (voteCountTextView == null) {
        break missingId;
      }

      return new AmityItemPollAnswerVotedBinding((RelativeLayout) rootView, answerCardView,
          answerTextView, coverView, voteCountProgressBar, voteCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
