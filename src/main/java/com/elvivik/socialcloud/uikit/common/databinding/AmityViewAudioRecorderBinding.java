/*
 * Exposes the views of the amity_view_audio_recorder layout as final fields and holds two nullable
 * Boolean variables, delete and disable, that drive how the layout looks. Callers get instances
 * only from the static inflate and bind methods. These pass the layout resource id to the
 * data-binding runtime, which builds the binding and calls the constructor with the views it has
 * already located. setDelete and setDisable are abstract so the concrete binding can store the
 * value and schedule a rebind. The getters here just read the shared protected fields.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.components.AmityRippleBackground;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityViewAudioRecorderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView btnDelete;

  @NonNull
  public final ShapeableImageView btnRecordAudio;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ConstraintLayout layoutRecorder;

  @NonNull
  public final AmityRippleBackground rippleBackGround;

  @NonNull
  public final TextView tvRelease;

  /**
   * Backing value for the delete variable, written by the concrete setter and read by getDelete;
   * like mDisable it is null until a value is set.
   */
  @Bindable
  protected Boolean mDelete;

  @Bindable
  protected Boolean mDisable;

  public AmityViewAudioRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView btnDelete, ShapeableImageView btnRecordAudio, Chronometer chronometer,
      ConstraintLayout layoutRecorder, AmityRippleBackground rippleBackGround, TextView tvRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnRecordAudio = btnRecordAudio;
    this.chronometer = chronometer;
    this.layoutRecorder = layoutRecorder;
    this.rippleBackGround = rippleBackGround;
    this.tvRelease = tvRelease;
  }

  public abstract void setDelete(@Nullable Boolean delete);

  @Nullable
  public Boolean getDelete() {
    return mDelete;
  }

  public abstract void setDisable(@Nullable Boolean disable);

  @Nullable
  public Boolean getDisable() {
    return mDisable;
  }

  /**
   * Uses the default component from DataBindingUtil, so any component installed there also applies
   * to bindings created this way.
   */
  @NonNull
  public static AmityViewAudioRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityViewAudioRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityViewAudioRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters; the inflated view becomes its child only when attachToRoot is
    // true.
    return ViewDataBinding.<AmityViewAudioRecorderBinding>inflateInternal(inflater, R.layout.amity_view_audio_recorder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityViewAudioRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<AmityViewAudioRecorderBinding>inflateInternal(inflater, R.layout.amity_view_audio_recorder, null, false, component);
  }

  public static AmityViewAudioRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityViewAudioRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from amity_view_audio_recorder for the cast to this binding type to hold.
    return (AmityViewAudioRecorderBinding)bind(component, view, R.layout.amity_view_audio_recorder);
  }
}
