/*
 * Declares the typed binding for holder_order_volume_edit. It holds the VolumeUiModel and two text
 * views, leftView and rightView, and offers static inflate and bind entry points. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads
 * that take one, and those hand the layout id to ViewDataBinding.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.VolumeUiModel;
import com.xm.webapp.views.custom.XmTextView;

public abstract class HolderOrderVolumeEditBinding extends ViewDataBinding {
  public VolumeUiModel volumeModel;
  public final XmTextView leftView;
  public final XmTextView rightView;

  public HolderOrderVolumeEditBinding(Object _bindingComponent, View _root,
      XmTextView leftView, XmTextView rightView) {
    // One observed field slot is reserved, for the volume model.
    super(_bindingComponent, _root, 1);
    this.leftView = leftView;
    this.rightView = rightView;
  }

  @NonNull
  public static HolderOrderVolumeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderOrderVolumeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderOrderVolumeEditBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_order_volume_edit, root, attachToRoot, component);
  }

  @NonNull
  public static HolderOrderVolumeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderOrderVolumeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached.
    return ViewDataBinding.<HolderOrderVolumeEditBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_order_volume_edit, null, false, component);
  }

  public static HolderOrderVolumeEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderOrderVolumeEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from holder_order_volume_edit.
    return (HolderOrderVolumeEditBinding) bind(component, view, com.xm.webapp.R.layout.holder_order_volume_edit);
  }
}
