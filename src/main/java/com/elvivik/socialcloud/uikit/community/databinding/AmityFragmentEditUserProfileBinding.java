/*
 * Inflates the profile editor layout and keeps its avatar image, display name input layout,
 * display name edit text and progress bar in one holder. Callers either inflate, optionally
 * attaching to a parent, or call bind on a view they have already inflated. Both paths end in
 * bind, which checks the four ids in order and throws on the first one that is missing.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Typed handle on amity_fragment_edit_user_profile (the profile editor: avatar, display name, progress). */
public final class AmityFragmentEditUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextInputLayout displayNameInputLayout;

  /**
   * The edit text is looked up from the root like every other view, not through
   * displayNameInputLayout. It only has to lie somewhere under the root.
   */
  @NonNull
  public final TextInputEditText etDisplayName;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this constructor, once all four views are found, so every field is non-null
   * from the start.
   */
  private AmityFragmentEditUserProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarView,
      @NonNull TextInputLayout displayNameInputLayout, @NonNull TextInputEditText etDisplayName,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.displayNameInputLayout = displayNameInputLayout;
    this.etDisplayName = etDisplayName;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout attributes are resolved against its
    // LayoutParams. The view is added to the parent only when attachToParent is true, and parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.amity_fragment_edit_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentEditUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block runs the lookups in order, and the first null result breaks out with id
    // still set to that view's id.
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.displayNameInputLayout;
      TextInputLayout displayNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayNameInputLayout == null) {
        break missingId;
      }

      // Each typed variable casts what findChildViewById returns. A view with the right id but
      // another class therefore throws ClassCastException here rather than failing later.
      id = R.id.etDisplayName;
      TextInputEditText etDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (etDisplayName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AmityFragmentEditUserProfileBinding((LinearLayout) rootView, avatarView,
          displayNameInputLayout, etDisplayName, progressBar);
    }
    // Turns the missing id into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
