/*
 * Gives typed access to a layout whose root is a FrameLayout and that has no child views exposed,
 * so the binding holds only the root. inflate always inflates unattached and adds the view itself
 * when asked. bind fails with NullPointerException on null and with ClassCastException if the root
 * is not a FrameLayout.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.chat.R;

public final class AmityFragmentCreateGroupChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AmityFragmentCreateGroupChatBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still applies its layout params without attaching, so
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.amity_fragment_create_group_chat, parent, false);
    if (attachToParent) {
      // Asking to attach with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentCreateGroupChatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AmityFragmentCreateGroupChatBinding((FrameLayout) rootView);
  }
}
