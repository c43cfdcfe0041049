/*
 * Wraps the settings error layout with view binding. bind finds the error image and the error text
 * under a ConstraintLayout root and throws if either one is absent. Both inflate overloads inflate
 * the layout and end in bind. The root is exposed twice: through getRoot() and through the parent
 * field.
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

public final class AmityLayoutSettingsErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivError;

  /**
   * Not looked up by id: bind casts the root view itself, so this is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvError;

  private AmityLayoutSettingsErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivError, @NonNull ConstraintLayout parent,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.parent = parent;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityLayoutSettingsErrorBinding bind(@NonNull View rootView) {
    final int id_ivError = R.id.ivError;
    ImageView ivError = ViewBindings.findChildViewById(rootView, id_ivError);
    // Lookups run in order, ivError and then tvError. The first id that is missing throws a
    // NullPointerException whose message holds that id's full resource name, so a layout lacking
    // both reports only ivError.
    if (ivError != null) {
      final ConstraintLayout parent = (ConstraintLayout) rootView;
      final int id_tvError = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id_tvError);
      if (tvError != null) {
        return new AmityLayoutSettingsErrorBinding((ConstraintLayout) rootView, ivError, parent, tvError);
      }
      else {
        String idName = rootView.getResources().getResourceName(id_tvError);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
      }
    }
    else {
      String idName = rootView.getResources().getResourceName(id_ivError);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
  }

  @NonNull
  public static AmityLayoutSettingsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityLayoutSettingsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs.
    // Attaching afterwards with addView still honours attachToContainer.
    View root = inflater.inflate(R.layout.amity_layout_settings_error, container, false);
    if (attachToContainer) {
      container.addView(root);
    }
    return bind(root);
  }
}
