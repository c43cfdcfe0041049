/*
 * Wraps a layout with only a FrameLayout root and no referenced children; getRoot is the only view
 * access. The two-argument inflate builds the view detached and attaches it manually. bind rejects
 * null with NullPointerException, and a root of another type fails the cast.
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

public final class AmityFragmentDirectoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AmityFragmentDirectoryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching; layout params from a parent are therefore not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amity_fragment_directory, parent, false);
    // attachToParent with a null parent causes a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentDirectoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AmityFragmentDirectoryBinding((FrameLayout) rootView);
  }
}
