/*
 * Wraps the community member settings layout, with a ConstraintLayout root holding one
 * AmityTabLayout, without data binding. inflate inflates without attaching and then adds the root
 * to the parent when asked, so bind always sees this layout's root. bind finds the tab layout by
 * id and throws if it is absent, so any instance it returns has a non-null membersTabLayout.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.common.components.AmityTabLayout;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityFragmentCommunityMemberSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmityTabLayout membersTabLayout;

  /**
   * Private: only bind creates instances, once the tab layout has been located.
   */
  private AmityFragmentCommunityMemberSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmityTabLayout membersTabLayout) {
    this.rootView = rootView;
    this.membersTabLayout = membersTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentCommunityMemberSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentCommunityMemberSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to root before the optional manual attach.
    View root = inflater.inflate(R.layout.amity_fragment_community_member_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentCommunityMemberSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view skip straight to the error path while id still holds
    // that view's resource id.
    missingId: {
      id = R.id.membersTabLayout;
      AmityTabLayout membersTabLayout = (AmityTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (membersTabLayout == null) {
        break missingId;
      }

      // The cast requires the passed view to be this layout's ConstraintLayout root.
      return new AmityFragmentCommunityMemberSettingsBinding((ConstraintLayout) rootView,
          membersTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the resource name so the missing view can be located in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
