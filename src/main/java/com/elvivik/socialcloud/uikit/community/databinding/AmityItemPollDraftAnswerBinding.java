/*
 * Binds the amity_item_poll_draft_answer layout, whose RelativeLayout root holds an answer edit
 * field, an error label, a poll linear layout and a remove icon. The inflate overloads lead into
 * bind, which looks up the four children in declaration order. It returns a fully populated
 * binding or throws NullPointerException naming the first absent id.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemPollDraftAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText answerEditText;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final LinearLayout pollLinearLayout;

  @NonNull
  public final AppCompatImageView removeImageView;

  private AmityItemPollDraftAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText answerEditText, @NonNull AppCompatTextView errorTextView,
      @NonNull LinearLayout pollLinearLayout, @NonNull AppCompatImageView removeImageView) {
    this.rootView = rootView;
    this.answerEditText = answerEditText;
    this.errorTextView = errorTextView;
    this.pollLinearLayout = pollLinearLayout;
    this.removeImageView = removeImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemPollDraftAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPollDraftAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The view is added to the parent in
    // the next step only if attachToParent is set, so bind always sees the same inflated root.
    View root = inflater.inflate(R.layout.amity_item_poll_draft_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPollDraftAnswerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Lookups run answer_edit_text, error_text_view, poll_linear_layout, then remove_image_view.
    // If both the edit text and the image view are missing, only answer_edit_text is reported,
    // because the block exits on the first null.
    missingId: {
      id = R.id.answer_edit_text;
      AppCompatEditText answerEditText = ViewBindings.findChildViewById(rootView, id);
      if (answerEditText == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.poll_linear_layout;
      LinearLayout pollLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollLinearLayout == null) {
        break missingId;
      }

      id = R.id.remove_image_view;
      AppCompatImageView removeImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeImageView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match the getRoot return type; a layout whose root
      // is another class fails with ClassCastException.
      return new AmityItemPollDraftAnswerBinding((RelativeLayout) rootView, answerEditText,
          errorTextView, pollLinearLayout, removeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
