/*
 * Binds the amity_item_poll_single_answer layout: a RelativeLayout root with a vote card view and
 * a vote radio button. The inflate overloads inflate the layout and call bind, which looks up the
 * card and then the radio button. It returns a binding only when both exist, and otherwise throws
 * NullPointerException with the missing id's resource name.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.card.MaterialCardView;

public final class AmityItemPollSingleAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView voteCardView;

  @NonNull
  public final RadioButton voteRadioButton;

  private AmityItemPollSingleAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView voteCardView, @NonNull RadioButton voteRadioButton) {
    this.rootView = rootView;
    this.voteCardView = voteCardView;
    this.voteRadioButton = voteRadioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemPollSingleAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPollSingleAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets inflate build layout params from
    // the parent. It still returns the item's own root, which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.amity_item_poll_single_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPollSingleAnswerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.vote_card_view;
      MaterialCardView voteCardView = ViewBindings.findChildViewById(rootView, id);
      if (voteCardView == null) {
        break missingId;
      }

      // Reached only when the card was found; a missing radio button leaves id as
      // R.id.vote_radio_button for the error message.
      id = R.id.vote_radio_button;
      RadioButton voteRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (voteRadioButton == null) {
        break missingId;
      }

      return new AmityItemPollSingleAnswerBinding((RelativeLayout) rootView, voteCardView,
          voteRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
