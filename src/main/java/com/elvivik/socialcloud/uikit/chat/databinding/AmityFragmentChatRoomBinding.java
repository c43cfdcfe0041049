/*
 * Wraps the chat room layout, whose root is a single FrameLayout, so getRoot and chatRoomContainer
 * return the same view object. inflate builds the tree from the layout resource and hands its root
 * to bind, which does no child lookups.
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

public final class AmityFragmentChatRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout chatRoomContainer;

  private AmityFragmentChatRoomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chatRoomContainer) {
    this.rootView = rootView;
    this.chatRoomContainer = chatRoomContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; with attachToParent true, a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.amity_fragment_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentChatRoomBinding bind(@NonNull View rootView) {
    // Fails early with the argument name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is done: the container is the root view itself, cast to FrameLayout.
    FrameLayout chatRoomContainer = (FrameLayout) rootView;

    return new AmityFragmentChatRoomBinding((FrameLayout) rootView, chatRoomContainer);
  }
}
