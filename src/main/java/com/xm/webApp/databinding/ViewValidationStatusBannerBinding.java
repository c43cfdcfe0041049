/*
 * Declares the typed binding for the validation status banner layout. It exposes the layout's
 * button and status text views and holds the model in mBindingModel, while a concrete subclass
 * supplies setBindingModel and the rebinding. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the view_validation_status_banner layout id. The
 * overloads without a component fill in DataBindingUtil's default component, and the two-argument
 * inflate forms inflate with no parent and without attaching.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xm.app.documentvalidation.ui.statusbanner.ValidationStatusBannerViewBindingModel;

public abstract class ViewValidationStatusBannerBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView statusText;

  /**
   * Holds the model last given to setBindingModel, so the concrete binding can read it when it
   * binds.
   */
  public ValidationStatusBannerViewBindingModel mBindingModel;

  public ViewValidationStatusBannerBinding(Object _bindingComponent, View _root,
      Button button, TextView statusText) {
    // The 7 passed up is how many observable fields the binding can keep listeners on at once,
    // each under its own local field id.
    super(_bindingComponent, _root, 7);
    this.button = button;
    this.statusText = statusText;
  }

  /**
   * Declared here so callers can set the model through this type; the body lives in the concrete
   * binding.
   */
  public abstract void setBindingModel(@Nullable ValidationStatusBannerViewBindingModel bindingModel);

  @NonNull
  public static ViewValidationStatusBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewValidationStatusBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewValidationStatusBannerBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_validation_status_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewValidationStatusBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewValidationStatusBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ViewValidationStatusBannerBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_validation_status_banner, null, false, component);
  }

  public static ViewValidationStatusBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewValidationStatusBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_validation_status_banner, since
    // bind picks the binding class by the layout id passed.
    return (ViewValidationStatusBannerBinding) bind(component, view, com.xm.webapp.R.layout.view_validation_status_banner);
  }
}
