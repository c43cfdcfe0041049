/*
 * Declares the typed binding for holder_quantity. It holds the QuantityUiModel, the
 * HolderQuantityPresenter that receives clicks and the single quantityView, and offers static
 * inflate and bind entry points. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which give the layout id to
 * ViewDataBinding.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.QuantityUiModel;
import com.xm.webapp.ui.presenters.HolderQuantityPresenter;
import com.xm.webapp.views.custom.XmTextView;

public abstract class HolderQuantityBinding extends ViewDataBinding {
  public QuantityUiModel quantityModel;
  public HolderQuantityPresenter presenter;
  public final XmTextView quantityView;

  public HolderQuantityBinding(Object _bindingComponent, View _root,
      XmTextView quantityView) {
    // One slot is reserved, for observing the quantity model; the presenter takes no slot.
    super(_bindingComponent, _root, 1);
    this.quantityView = quantityView;
  }

  @NonNull
  public static HolderQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderQuantityBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static HolderQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<HolderQuantityBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_quantity, null, false, component);
  }

  public static HolderQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from holder_quantity.
    return (HolderQuantityBinding) bind(component, view, com.xm.webapp.R.layout.holder_quantity);
  }
}
