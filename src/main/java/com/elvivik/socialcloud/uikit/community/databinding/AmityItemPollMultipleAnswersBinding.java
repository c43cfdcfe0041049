/*
 * Binds the amity_item_poll_multiple_answers layout, exposing its RelativeLayout root, a vote card
 * view and a vote check box. Both inflate paths call bind, which requires both children to be
 * present. Otherwise it throws NullPointerException carrying the resource name of the missing one.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.card.MaterialCardView;

public final class AmityItemPollMultipleAnswersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView voteCardView;

  @NonNull
  public final CheckBox voteCheckBox;

  private AmityItemPollMultipleAnswersBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView voteCardView, @NonNull CheckBox voteCheckBox) {
    this.rootView = rootView;
    this.voteCardView = voteCardView;
    this.voteCheckBox = voteCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemPollMultipleAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPollMultipleAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amity_item_poll_multiple_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPollMultipleAnswersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // vote_card_view is checked first, so when both children are absent the error names
      // vote_card_view rather than vote_check_box.
      id = R.id.vote_card_view;
      MaterialCardView voteCardView = ViewBindings.findChildViewById(rootView, id);
      if (voteCardView == null) {
        break missingId;
      }

      id = R.id.vote_check_box;
      CheckBox voteCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (voteCheckBox == null) {
        break missingId;
      }

      // Both children were checked non-null above, which keeps the @NonNull field annotations true
      // for every instance this method returns.
      return new AmityItemPollMultipleAnswersBinding((RelativeLayout) rootView, voteCardView,
          voteCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
