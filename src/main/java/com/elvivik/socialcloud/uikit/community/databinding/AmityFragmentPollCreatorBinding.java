/*
 * Binds the poll creator layout: a RelativeLayout root holding six AppCompatTextViews, an
 * AppCompatEditText, an AmityPostComposeView, a SwitchCompat, two RecyclerViews, two plain Views,
 * a LinearLayout and a NestedScrollView. The inflate overloads build the tree and always end in
 * bind. bind looks up all fifteen children by id in a fixed order and constructs the binding only
 * when every one is found. The first missing child ends the search and raises an exception naming
 * its id, so the binding's fields are never null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.createpost.AmityPostComposeView;

public final class AmityFragmentPollCreatorBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. Unlike the other fields it is not looked up: it is the
   * view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addAnswerLinearLayout;

  @NonNull
  public final AppCompatTextView answerCountTextView;

  @NonNull
  public final RecyclerView answerRecyclerView;

  @NonNull
  public final AppCompatTextView answerTitleTextView;

  /**
   * Declared as a plain View, so bind only checks that the id exists and accepts any view class
   * for it.
   */
  @NonNull
  public final View closedInDivider;

  @NonNull
  public final AppCompatEditText closedInEditText;

  @NonNull
  public final AppCompatTextView closedInErrorTextView;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final SwitchCompat multipleAnswerSwitch;

  @NonNull
  public final AppCompatTextView questionCountTextView;

  @NonNull
  public final View questionDivider;

  /**
   * Typed as AmityPostComposeView, so the view with this id must be that class or a subclass, or
   * the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final AmityPostComposeView questionEditText;

  @NonNull
  public final AppCompatTextView questionErrorTextView;

  @NonNull
  public final AppCompatTextView questionTitleTextView;

  @NonNull
  public final RecyclerView recyclerViewUserMention;

  /**
   * Private and reached only from bind, after all fifteen lookups have succeeded.
   */
  private AmityFragmentPollCreatorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addAnswerLinearLayout,
      @NonNull AppCompatTextView answerCountTextView, @NonNull RecyclerView answerRecyclerView,
      @NonNull AppCompatTextView answerTitleTextView, @NonNull View closedInDivider,
      @NonNull AppCompatEditText closedInEditText,
      @NonNull AppCompatTextView closedInErrorTextView,
      @NonNull NestedScrollView mainScrollView, @NonNull SwitchCompat multipleAnswerSwitch,
      @NonNull AppCompatTextView questionCountTextView, @NonNull View questionDivider,
      @NonNull AmityPostComposeView questionEditText,
      @NonNull AppCompatTextView questionErrorTextView,
      @NonNull AppCompatTextView questionTitleTextView,
      @NonNull RecyclerView recyclerViewUserMention) {
    this.rootView = rootView;
    this.addAnswerLinearLayout = addAnswerLinearLayout;
    this.answerCountTextView = answerCountTextView;
    this.answerRecyclerView = answerRecyclerView;
    this.answerTitleTextView = answerTitleTextView;
    this.closedInDivider = closedInDivider;
    this.closedInEditText = closedInEditText;
    this.closedInErrorTextView = closedInErrorTextView;
    this.mainScrollView = mainScrollView;
    this.multipleAnswerSwitch = multipleAnswerSwitch;
    this.questionCountTextView = questionCountTextView;
    this.questionDivider = questionDivider;
    this.questionEditText = questionEditText;
    this.questionErrorTextView = questionErrorTextView;
    this.questionTitleTextView = questionTitleTextView;
    this.recyclerViewUserMention = recyclerViewUserMention;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentPollCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentPollCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given. The parent still supplies
    // layout params, and addView attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.amity_fragment_poll_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails at inflation time
    // rather than at a later use.
    return bind(root);
  }

  @NonNull
  public static AmityFragmentPollCreatorBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set before each lookup, so after a break it names the
    // missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent id. For example, if both the answer
      // count view and the switch were missing, only the answer count id would be reported, since
      // its check comes first.
      id = R.id.add_answer_linear_layout;
      // The search covers the views under rootView. A view of the wrong class under an id fails
      // the cast with ClassCastException instead of reaching the null check.
      LinearLayout addAnswerLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addAnswerLinearLayout == null) {
        break missingId;
      }

      id = R.id.answer_count_text_view;
      AppCompatTextView answerCountTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (answerCountTextView == null) {
        break missingId;
      }

      id = R.id.answer_recycler_view;
      RecyclerView answerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (answerRecyclerView == null) {
        break missingId;
      }

      id = R.id.answer_title_text_view;
      AppCompatTextView answerTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (answerTitleTextView == null) {
        break missingId;
      }

      id = R.id.closed_in_divider;
      View closedInDivider = ViewBindings.findChildViewById(rootView, id);
      if (closedInDivider == null) {
        break missingId;
      }

      id = R.id.closed_in_edit_text;
      AppCompatEditText closedInEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (closedInEditText == null) {
        break missingId;
      }

      id = R.id.closed_in_error_text_view;
      AppCompatTextView closedInErrorTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (closedInErrorTextView == null) {
        break missingId;
      }

      id = R.id.main_scroll_view;
      NestedScrollView mainScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.multiple_answer_switch;
      SwitchCompat multipleAnswerSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (multipleAnswerSwitch == null) {
        break missingId;
      }

      id = R.id.question_count_text_view;
      AppCompatTextView questionCountTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (questionCountTextView == null) {
        break missingId;
      }

      id = R.id.question_divider;
      View questionDivider = ViewBindings.findChildViewById(rootView, id);
      if (questionDivider == null) {
        break missingId;
      }

      id = R.id.question_edit_text;
      AmityPostComposeView questionEditText = (AmityPostComposeView) ViewBindings.findChildViewById(rootView, id);
      if (questionEditText == null) {
        break missingId;
      }

      id = R.id.question_error_text_view;
      AppCompatTextView questionErrorTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (questionErrorTextView == null) {
        break missingId;
      }

      id = R.id.question_title_text_view;
      AppCompatTextView questionTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTitleTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view_user_mention;
      RecyclerView recyclerViewUserMention = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUserMention == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout here means a root of another class fails only after
      // every child lookup has passed.
      return new AmityFragmentPollCreatorBinding((RelativeLayout) rootView, addAnswerLinearLayout,
          answerCountTextView, answerRecyclerView, answerTitleTextView, closedInDivider,
          closedInEditText, closedInErrorTextView, mainScrollView, multipleAnswerSwitch,
          questionCountTextView, questionDivider, questionEditText, questionErrorTextView,
          questionTitleTextView, recyclerViewUserMention);
    }
    // getResourceName turns the numeric id into its resource name for the message. The exception
    // thrown is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
