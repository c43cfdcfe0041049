/*
 * Gives typed access to the placeholder item for an unrecognized post: a ConstraintLayout root
 * with an image and two text views. Both inflate overloads produce the view and hand it to bind,
 * which resolves all three children by id before building the binding. If any is absent, no
 * binding is built, and the exception carries the missing view's resource name.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemUnknownPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUnrecognizedPost;

  @NonNull
  public final TextView tvSomethingWentWrong;

  @NonNull
  public final TextView tvUnrecognizedPost;

  private AmityItemUnknownPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUnrecognizedPost, @NonNull TextView tvSomethingWentWrong,
      @NonNull TextView tvUnrecognizedPost) {
    this.rootView = rootView;
    this.ivUnrecognizedPost = ivUnrecognizedPost;
    this.tvSomethingWentWrong = tvSomethingWentWrong;
    this.tvUnrecognizedPost = tvUnrecognizedPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemUnknownPostBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup first stores its id, so when a child is missing the break carries that id out of
    // the block. For example, if only tvSomethingWentWrong is absent, the message names it and
    // tvUnrecognizedPost is never looked up.
    missingId: {
      id = R.id.ivUnrecognizedPost;
      ImageView ivUnrecognizedPost = ViewBindings.findChildViewById(rootView, id);
      if (ivUnrecognizedPost == null) {
        break missingId;
      }

      id = R.id.tvSomethingWentWrong;
      TextView tvSomethingWentWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvSomethingWentWrong == null) {
        break missingId;
      }

      id = R.id.tvUnrecognizedPost;
      TextView tvUnrecognizedPost = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrecognizedPost == null) {
        break missingId;
      }

      return new AmityItemUnknownPostBinding((ConstraintLayout) rootView, ivUnrecognizedPost,
          tvSomethingWentWrong, tvUnrecognizedPost);
    }
    // getResourceName gives the full package:type/entry name of the id, and concat appends it to
    // the fixed prefix for the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AmityItemUnknownPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemUnknownPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater keeps the returned view as the item root because attachToRoot is false;
    // attaching afterwards by hand keeps bind working on that root. Attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.amity_item_unknown_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
