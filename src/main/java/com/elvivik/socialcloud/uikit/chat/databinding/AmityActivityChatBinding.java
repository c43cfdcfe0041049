/*
 * Wraps the amity_activity_chat layout: a ConstraintLayout root holding a FrameLayout that acts as
 * the message list container. Both inflate overloads end in bind, which looks up the container by
 * id. bind returns a binding only when the container is present, and otherwise throws with the
 * resource name.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.chat.R;

public final class AmityActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout messageListContainer;

  private AmityActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout messageListContainer) {
    this.rootView = rootView;
    this.messageListContainer = messageListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is added manually only when asked. That step dereferences
    // parent, so a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.amity_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block keeps id pointing at the view that was not found, so the
    // error after the block can resolve its resource name.
    missingId: {
      id = R.id.messageListContainer;
      FrameLayout messageListContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageListContainer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AmityActivityChatBinding((ConstraintLayout) rootView, messageListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
