/*
 * Binds the customize dialog layout to final fields: a FrameLayout root with a settings button, an
 * image, a title, a description and a skip button. inflate produces the root view and hands it to
 * bind, which looks up the five children in a fixed order. The first one that cannot be found
 * stops the search, and its resource name goes into the thrown exception, so bind never returns a
 * partly built binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.button.MaterialButton;

public final class AmityDialogFragmentCommunityCustomizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonCommunitySettings;

  @NonNull
  public final ImageView imageviewCustomize;

  @NonNull
  public final TextView textviewCustomizeDescription;

  @NonNull
  public final TextView textviewCustomizeTitle;

  /**
   * Typed as a MaterialButton despite its name, and bind casts the found view to that type.
   */
  @NonNull
  public final MaterialButton textviewSkip;

  private AmityDialogFragmentCommunityCustomizeBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonCommunitySettings, @NonNull ImageView imageviewCustomize,
      @NonNull TextView textviewCustomizeDescription, @NonNull TextView textviewCustomizeTitle,
      @NonNull MaterialButton textviewSkip) {
    this.rootView = rootView;
    this.buttonCommunitySettings = buttonCommunitySettings;
    this.imageviewCustomize = imageviewCustomize;
    this.textviewCustomizeDescription = textviewCustomizeDescription;
    this.textviewCustomizeTitle = textviewCustomizeTitle;
    this.textviewSkip = textviewSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityDialogFragmentCommunityCustomizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a standalone root: there is no parent for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityDialogFragmentCommunityCustomizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; attaching happens below, and
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.amity_dialog_fragment_community_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityDialogFragmentCommunityCustomizeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id set to the
    // failed lookup. For example, if the title view is absent, the three earlier lookups succeed,
    // id is textview_customize_title, and the exception names that resource.
    missingId: {
      id = R.id.button_community_settings;
      MaterialButton buttonCommunitySettings = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonCommunitySettings == null) {
        break missingId;
      }

      id = R.id.imageview_customize;
      ImageView imageviewCustomize = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageviewCustomize == null) {
        break missingId;
      }

      id = R.id.textview_customize_description;
      TextView textviewCustomizeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewCustomizeDescription == null) {
        break missingId;
      }

      id = R.id.textview_customize_title;
      TextView textviewCustomizeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewCustomizeTitle == null) {
        break missingId;
      }

      id = R.id.textview_skip;
      MaterialButton textviewSkip = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (textviewSkip == null) {
        break missingId;
      }

      return new AmityDialogFragmentCommunityCustomizeBinding((FrameLayout) rootView,
          buttonCommunitySettings, imageviewCustomize, textviewCustomizeDescription,
          textviewCustomizeTitle, textviewSkip);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // it throws a NotFoundException instead if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
