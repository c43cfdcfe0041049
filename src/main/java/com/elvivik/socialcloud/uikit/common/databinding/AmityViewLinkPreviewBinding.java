/*
 * Wraps the amity_view_link_preview layout with plain view binding and no variables. Its
 * ConstraintLayout root holds a content area, a preview image with placeholders, a progress bar,
 * and domain, content and error text views. inflate always inflates without attaching, then adds
 * the view to parent itself. bind resolves each child by id in a fixed order. The first missing id
 * stops the search, and bind throws a NullPointerException carrying that id's resource name, so a
 * layout change that drops or renames one of these views fails at bind time.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.common.R;

public final class AmityViewLinkPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a child; bind passes the same object here and as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivPreviewImage;

  @NonNull
  public final ImageView ivPreviewImagePlaceholder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDomain;

  @NonNull
  public final TextView tvErrorContent;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final View viewPreviewImagePlaceholder;

  private AmityViewLinkPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout contentView,
      @NonNull ImageView ivPreviewImage, @NonNull ImageView ivPreviewImagePlaceholder,
      @NonNull ProgressBar progressBar, @NonNull TextView tvContent, @NonNull TextView tvDomain,
      @NonNull TextView tvErrorContent, @NonNull TextView tvErrorTitle,
      @NonNull View viewPreviewImagePlaceholder) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.contentView = contentView;
    this.ivPreviewImage = ivPreviewImage;
    this.ivPreviewImagePlaceholder = ivPreviewImagePlaceholder;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvDomain = tvDomain;
    this.tvErrorContent = tvErrorContent;
    this.tvErrorTitle = tvErrorTitle;
    this.viewPreviewImagePlaceholder = viewPreviewImagePlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityViewLinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityViewLinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards means the layout's own root is bound, not
    // the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.amity_view_link_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityViewLinkPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup and throws ClassCastException if rootView is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // id is updated before each lookup so that, on failure, it still names the view that was not
      // found.
      id = R.id.contentView;
      ConstraintLayout contentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      // A null result breaks out of the labelled block to the error path below.
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ivPreviewImage;
      ImageView ivPreviewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImage == null) {
        break missingId;
      }

      id = R.id.ivPreviewImagePlaceholder;
      ImageView ivPreviewImagePlaceholder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDomain;
      TextView tvDomain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tvErrorContent;
      TextView tvErrorContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorContent == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.viewPreviewImagePlaceholder;
      View viewPreviewImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPreviewImagePlaceholder == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new AmityViewLinkPreviewBinding((ConstraintLayout) rootView, root, contentView,
          ivPreviewImage, ivPreviewImagePlaceholder, progressBar, tvContent, tvDomain,
          tvErrorContent, tvErrorTitle, viewPreviewImagePlaceholder);
    }
    // Example: if tvDomain is absent, id still holds R.id.tvDomain and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
