/*
 * Binds the amity_view_radio_button layout, whose root is a lone RadioButton exposed only through
 * getRoot; there are no child views to look up.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.R;

public final class AmityViewRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private AmityViewRadioButtonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityViewRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityViewRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent when asked; parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.amity_view_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityViewRadioButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a RadioButton fails this cast; the null check above runs first, so a
    // null view reports the parameter name instead.
    return new AmityViewRadioButtonBinding((RadioButton) rootView);
  }
}
