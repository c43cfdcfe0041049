/*
 * Gives typed access to the user settings screen: an error sub-layout wrapped in its own binding,
 * a progress bar, a settings list and the root ConstraintLayout. The root is exposed twice,
 * through getRoot and as viewParent. Both inflate overloads inflate the layout detached,
 * optionally add it to the parent themselves, and then call bind. bind looks up each required
 * child by id in a fixed order. On the first missing child it throws a NullPointerException that
 * names that view's resource id.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityFragmentUserSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmityLayoutSettingsErrorBinding errorLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvUserSettings;

  @NonNull
  public final ConstraintLayout viewParent;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private AmityFragmentUserSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmityLayoutSettingsErrorBinding errorLayout, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvUserSettings, @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.progressbar = progressbar;
    this.rvUserSettings = rvUserSettings;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false means the root is returned detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attach is fixed at false.
    // attachToParent is honoured by the explicit addView below instead.
    View root = inflater.inflate(R.layout.amity_fragment_user_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentUserSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id it was
    // looking for, which the error message below uses.
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The found include root is wrapped in its own settings-error binding before the remaining
      // lookups.
      AmityLayoutSettingsErrorBinding binding_errorLayout = AmityLayoutSettingsErrorBinding.bind(errorLayout);

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvUserSettings;
      RecyclerView rvUserSettings = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUserSettings == null) {
        break missingId;
      }

      // No lookup is needed because viewParent is the root itself. The cast requires the root to
      // be a ConstraintLayout.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      return new AmityFragmentUserSettingsBinding((ConstraintLayout) rootView, binding_errorLayout,
          progressbar, rvUserSettings, viewParent);
    }
    // Reached only after a break. For example, if the progress bar is absent, id is
    // R.id.progressbar and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
