/*
 * View binding for the audio message error layout, whose root ConstraintLayout also serves as the
 * error container and holds one required TextView. The inflate methods inflate the layout detached
 * and then call bind, which looks up the text view and throws if it is absent.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.chat.R;

public final class AmityViewAudioMsgErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout errorMessageContainer;

  @NonNull
  public final TextView tvMessage;

  private AmityViewAudioMsgErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorMessageContainer, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.errorMessageContainer = errorMessageContainer;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityViewAudioMsgErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityViewAudioMsgErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand afterwards, so bind always receives the
    // layout root; passing attachToParent true with a null parent would throw on addView.
    View root = inflater.inflate(R.layout.amity_view_audio_msg_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityViewAudioMsgErrorBinding bind(@NonNull View rootView) {
    // The root itself is the error container, so this field and rootView refer to the same view.
    ConstraintLayout errorMessageContainer = (ConstraintLayout) rootView;

    int id;
    // The labeled block lets a missing child jump to the error path while id still holds the id
    // that failed.
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new AmityViewAudioMsgErrorBinding((ConstraintLayout) rootView, errorMessageContainer,
          tvMessage);
    }
    // Resolves the failing id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
