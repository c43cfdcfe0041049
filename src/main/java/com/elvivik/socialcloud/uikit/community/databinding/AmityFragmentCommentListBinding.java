/*
 * Wraps the comment list layout, a RelativeLayout root holding one RecyclerView, without data
 * binding. inflate always inflates with attachToParent set to false and then adds the root itself,
 * so bind always receives the layout's own root rather than the parent. bind looks up the required
 * child by id and throws when it is absent.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityFragmentCommentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewComment;

  /**
   * Private: instances come only from bind, which has already checked that both views exist.
   */
  private AmityFragmentCommentListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewComment) {
    this.rootView = rootView;
    this.recyclerViewComment = recyclerViewComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still applies its layout params to root even though the root is not attached
    // yet.
    View root = inflater.inflate(R.layout.amity_fragment_comment_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentCommentListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block jumps to the error path on the first missing view, while id still holds
    // that view's resource id.
    missingId: {
      id = R.id.recycler_view_comment;
      RecyclerView recyclerViewComment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComment == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's RelativeLayout root, or it throws
      // ClassCastException.
      return new AmityFragmentCommentListBinding((RelativeLayout) rootView, recyclerViewComment);
    }
    // The resource name in the message identifies the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
