/*
 * View binding for the follower home layout: a LinearLayout root holding one AmityTabLayout. Both
 * inflate overloads inflate the layout without attaching it and hand the view to bind.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.common.components.AmityTabLayout;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityUserFollowerHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmityTabLayout followersTabLayout;

  private AmityUserFollowerHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AmityTabLayout followersTabLayout) {
    this.rootView = rootView;
    this.followersTabLayout = followersTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityUserFollowerHomeFragmentBinding bind(@NonNull View rootView) {
    // The tab layout is the only required child. If it is missing, bind throws a
    // NullPointerException carrying its resource name.
    final int id_followersTabLayout = R.id.followersTabLayout;
    AmityTabLayout followersTabLayout = ViewBindings.findChildViewById(rootView, id_followersTabLayout);
    if (followersTabLayout != null) {
      // The root is cast only once the child is found. A root of any other type fails here with
      // ClassCastException.
      return new AmityUserFollowerHomeFragmentBinding((LinearLayout) rootView, followersTabLayout);
    }
    else {
      String idName = rootView.getResources().getResourceName(id_followersTabLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
  }

  @NonNull
  public static AmityUserFollowerHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityUserFollowerHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
    // false keeps the returned view as the layout root that bind casts. A requested attachment is
    // done by addView afterwards.
    View root = inflater.inflate(R.layout.amity_user_follower_home_fragment, container, false);
    if (attachToContainer) {
      container.addView(root);
    }
    return bind(root);
  }
}
