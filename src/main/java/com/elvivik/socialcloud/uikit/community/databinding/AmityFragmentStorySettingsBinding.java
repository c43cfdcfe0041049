/*
 * Binds the story-settings fragment layout, whose ConstraintLayout root holds a RecyclerView of
 * settings. inflate creates the tree and passes it to bind, which finds the RecyclerView by id. If
 * that view is absent, bind throws and names its id.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityFragmentStorySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStorySettings;

  /**
   * Same object as rootView; bind sets both from the root view.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  private AmityFragmentStorySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStorySettings, @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.rvStorySettings = rvStorySettings;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentStorySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentStorySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.amity_fragment_story_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentStorySettingsBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the message after the block can name it.
    int id;
    missingId: {
      id = R.id.rvStorySettings;
      RecyclerView rvStorySettings = ViewBindings.findChildViewById(rootView, id);
      if (rvStorySettings == null) {
        break missingId;
      }

      // No lookup here: viewParent is the root itself, so only rvStorySettings can ever be
      // reported missing.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      return new AmityFragmentStorySettingsBinding((ConstraintLayout) rootView, rvStorySettings,
          viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
