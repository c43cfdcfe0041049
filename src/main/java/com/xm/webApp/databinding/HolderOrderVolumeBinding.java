/*
 * Declares the typed binding for the holder_order_volume layout. It holds the bound VolumeUiModel
 * and the volumeView text view, and offers static inflate and bind entry points. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads
 * that take one. Those overloads then hand the holder_order_volume layout id to ViewDataBinding.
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

public abstract class HolderOrderVolumeBinding extends ViewDataBinding {
  public VolumeUiModel volumeModel;
  public final XmTextView volumeView;

  public HolderOrderVolumeBinding(Object _bindingComponent, View _root,
      XmTextView volumeView) {
    // The 1 reserves one observed field slot, which the implementation fills with the volume
    // model.
    super(_bindingComponent, _root, 1);
    this.volumeView = volumeView;
  }

  @NonNull
  public static HolderOrderVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderOrderVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderOrderVolumeBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_order_volume, root, attachToRoot, component);
  }

  @NonNull
  public static HolderOrderVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderOrderVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<HolderOrderVolumeBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_order_volume, null, false, component);
  }

  public static HolderOrderVolumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderOrderVolumeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from holder_order_volume.
    return (HolderOrderVolumeBinding) bind(component, view, com.xm.webapp.R.layout.holder_order_volume);
  }
}
