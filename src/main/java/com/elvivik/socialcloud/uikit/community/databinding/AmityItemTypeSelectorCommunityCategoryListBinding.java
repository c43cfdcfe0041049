/*
 * Gives typed access to a category selector row: a ConstraintLayout root with a category view and
 * a radio button. The inflate overloads inflate the row layout and pass the result to bind, which
 * finds both children by id. A missing child ends binding with an exception naming its resource,
 * so callers never see a half-filled binding.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.communitycategory.AmityCommunityCategoryView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class AmityItemTypeSelectorCommunityCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmityCommunityCategoryView categoryView;

  @NonNull
  public final MaterialRadioButton cbCategorySelecion;

  private AmityItemTypeSelectorCommunityCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmityCommunityCategoryView categoryView,
      @NonNull MaterialRadioButton cbCategorySelecion) {
    this.rootView = rootView;
    this.categoryView = categoryView;
    this.cbCategorySelecion = cbCategorySelecion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemTypeSelectorCommunityCategoryListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Looks up categoryView, then cbCategorySelecion, updating id before each lookup. If one is
    // missing, the break leaves id on that view, so the message names the first absent child
    // rather than the last one checked.
    missingId: {
      id = R.id.categoryView;
      AmityCommunityCategoryView categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.cbCategorySelecion;
      MaterialRadioButton cbCategorySelecion = ViewBindings.findChildViewById(rootView, id);
      if (cbCategorySelecion == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other view type fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new AmityItemTypeSelectorCommunityCategoryListBinding((ConstraintLayout) rootView,
          categoryView, cbCategorySelecion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AmityItemTypeSelectorCommunityCategoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemTypeSelectorCommunityCategoryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row view rather than the parent. The
    // parent still provides layout params, and the view is added only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.amity_item_type_selector_community_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
