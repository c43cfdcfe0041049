/*
 * Plain view binding for the amity_dialog_chat layout. It holds only the root ConstraintLayout and
 * has no child views or variables.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.chat.R;

public final class AmityDialogChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AmityDialogChatBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityDialogChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityDialogChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the view by hand, so that bind receives the layout's
    // own root and not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.amity_dialog_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityDialogChatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ConstraintLayout.
    return new AmityDialogChatBinding((ConstraintLayout) rootView);
  }
}
