/*
 * Holds the views of the amity_view_global_feed_empty layout: a LinearLayout root with an explore
 * button, an image and two texts. Callers get one from inflate, which inflates the layout and
 * passes the root to bind, or from bind alone on a view that is already inflated. bind looks up
 * each child by id and builds the binding only when all four are found, so the public fields are
 * never null afterwards.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;

/** View binding of amity_view_global_feed_empty: what an empty feed shows. */
public final class AmityViewGlobalFeedEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExplore;

  @NonNull
  public final ImageView ivEmptyFeed;

  @NonNull
  public final TextView tvCreateCommunity;

  @NonNull
  public final TextView tvEmptyGlobalFeed;

  private AmityViewGlobalFeedEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button btnExplore,
      @NonNull ImageView ivEmptyFeed, @NonNull TextView tvCreateCommunity,
      @NonNull TextView tvEmptyGlobalFeed) {
    this.rootView = rootView;
    this.btnExplore = btnExplore;
    this.ivEmptyFeed = ivEmptyFeed;
    this.tvCreateCommunity = tvCreateCommunity;
    this.tvEmptyGlobalFeed = tvEmptyGlobalFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityViewGlobalFeedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityViewGlobalFeedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToParent false and adds the view itself below. A true flag
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.amity_view_global_feed_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityViewGlobalFeedEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a child is missing, the break leaves id on that
    // view, so the message names the first one not found.
    missingId: {
      id = R.id.btnExplore;
      Button btnExplore = ViewBindings.findChildViewById(rootView, id);
      if (btnExplore == null) {
        break missingId;
      }
      id = R.id.ivEmptyFeed;
      ImageView ivEmptyFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyFeed == null) {
        break missingId;
      }
      id = R.id.tvCreateCommunity;
      TextView tvCreateCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCommunity == null) {
        break missingId;
      }
      id = R.id.tvEmptyGlobalFeed;
      TextView tvEmptyGlobalFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyGlobalFeed == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AmityViewGlobalFeedEmptyBinding((LinearLayout) rootView, btnExplore, ivEmptyFeed,
          tvCreateCommunity, tvEmptyGlobalFeed);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
