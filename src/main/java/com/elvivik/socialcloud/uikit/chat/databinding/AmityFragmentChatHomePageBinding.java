/*
 * Gives typed access to the chat home page layout: inflate builds the view tree from the layout
 * resource and passes its root to bind, which finds the tool bar and the tab layout by ID. It then
 * wraps them together with the root LinearLayout. Both entry points end in bind, so callers get
 * the same object either way, reaching the views through the public fields and the tree through
 * getRoot.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.common.components.AmityTabLayout;
import com.elvivik.socialcloud.uikit.common.components.AmityToolBar;

public final class AmityFragmentChatHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmityToolBar chatHomeToolBar;

  @NonNull
  public final AmityTabLayout tabLayout;

  private AmityFragmentChatHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull AmityToolBar chatHomeToolBar, @NonNull AmityTabLayout tabLayout) {
    this.rootView = rootView;
    this.chatHomeToolBar = chatHomeToolBar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentChatHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentChatHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so that parent only supplies layout params, and the attach
    // happens explicitly below; with attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.amity_fragment_chat_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentChatHomePageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found; for example, a missing tab layout leaves id at R.id.tabLayout, and the exception
    // message names that resource.
    missingId: {
      id = R.id.chatHomeToolBar;
      AmityToolBar chatHomeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (chatHomeToolBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      AmityTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AmityFragmentChatHomePageBinding((LinearLayout) rootView, chatHomeToolBar,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
