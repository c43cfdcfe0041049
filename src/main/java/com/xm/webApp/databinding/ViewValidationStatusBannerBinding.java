package com.xm.webapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xm.app.documentvalidation.ui.statusbanner.ValidationStatusBannerViewBindingModel;

/**
 * Holds the banner's button and status text. The binding model is stored here, and setBindingModel
 * pushes it into those views.
 */
public abstract class ViewValidationStatusBannerBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView statusText;

  public ValidationStatusBannerViewBindingModel mBindingModel;

  public ViewValidationStatusBannerBinding(Object _bindingComponent, View _root,
      Button button, TextView statusText) {
    // Seven is the number of observable slots this binding can listen to. Each registration uses
    // an id below it.
    super(_bindingComponent, _root, 7);
    this.button = button;
    this.statusText = statusText;
  }

  public abstract void setBindingModel(@Nullable ValidationStatusBannerViewBindingModel bindingModel);
}
