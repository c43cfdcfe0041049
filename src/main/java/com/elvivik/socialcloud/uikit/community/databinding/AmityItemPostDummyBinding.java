/*
 * Wraps the amity_item_post_dummy layout, keeping its root as a plain View with no child
 * references. The inflate overloads inflate the layout and pass the root to bind, which only
 * checks that it is non-null.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemPostDummyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AmityItemPostDummyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemPostDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPostDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amity_item_post_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPostDummyBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only failure, reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AmityItemPostDummyBinding(rootView);
  }
}
