/*
 * Binds the activity_community_search_container layout to typed fields. The inflate calls turn the
 * layout into a view tree. bind then finds the back icon, the Compose view and the toolbar by id
 * under the root, and the constructor stores them as public fields. The inflater is always called
 * with attachToRoot false, and when asked the root is added to the parent afterwards. If any of
 * the three child views is absent, binding stops with a NullPointerException that names the
 * missing resource.
 */
package com.xm.feature.community.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.xm.feature.community.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityCommunitySearchContainerBinding implements ViewBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView searchComposeView;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityCommunitySearchContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull ComposeView searchComposeView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.searchComposeView = searchComposeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunitySearchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunitySearchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_community_search_container, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunitySearchContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break therefore leaves id holding the
    // first missing view, checked in the order backIcon, searchComposeView, toolbar.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.searchComposeView;
      ComposeView searchComposeView = ViewBindings.findChildViewById(rootView, id);
      if (searchComposeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new ActivityCommunitySearchContainerBinding((LinearLayout) rootView, backIcon, searchComposeView, toolbar);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
