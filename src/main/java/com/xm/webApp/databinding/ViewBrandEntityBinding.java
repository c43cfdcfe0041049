/*
 * Declares the abstract binding for a brand entity layout with a container layout, a name text
 * view and a raw ObservableField variable. The constructor reserves one observed slot, and the
 * static factories inflate or bind view_brand_entity, using DataBindingUtil.getDefaultComponent()
 * when no component is passed.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBrandEntityBinding extends ViewDataBinding {

  public final LinearLayout containerLayout;

  public final TextView nameText;

  /**
   * Raw type: get() yields Object, and assigning the field directly schedules no rebind.
   */
  public ObservableField mEntityField;

  public ViewBrandEntityBinding(Object _bindingComponent, View _root,
      TextView nameText, LinearLayout containerLayout) {
    // One local field slot, available for observing a single observable.
    super(_bindingComponent, _root, 1);
    this.nameText = nameText;
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static ViewBrandEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBrandEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root receives the view only when attachToRoot is true.
    return ViewDataBinding.<ViewBrandEntityBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_brand_entity, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBrandEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBrandEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ViewBrandEntityBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_brand_entity, null, false, component);
  }

  public static ViewBrandEntityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBrandEntityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_brand_entity.
    return (ViewBrandEntityBinding) bind(component, view, com.xm.webapp.R.layout.view_brand_entity);
  }
}
