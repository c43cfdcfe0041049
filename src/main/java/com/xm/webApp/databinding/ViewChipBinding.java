/*
 * Abstract data-binding base for the view_chip layout. It holds the chip's text and its presenter
 * as public fields that only the subclass's setters write. It also offers inflate and bind
 * factories. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one.
 */
package com.xm.webapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.views.custom.ChipsView;

/**
 * One chip of ChipsView (layout view_chip): its text and the presenter told when it is tapped.
 */
public abstract class ViewChipBinding extends ViewDataBinding {
  /**
   * Null until setChip runs; the concrete binding reads it when the chip is tapped.
   */
  public String mChip;

  /**
   * Null until setPresenter runs; with no presenter the chip has no click listener.
   */
  public ChipsView.Presenter mPresenter;

  /**
   * Unlike the other bindings' constructors this one is public; localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ViewChipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChip(@Nullable String chip);

  public abstract void setPresenter(@Nullable ChipsView.Presenter presenter);

  @NonNull
  public static ViewChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the chip view is returned unattached and root only supplies layout
    // params.
    return ViewDataBinding.<ViewChipBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_chip, root, attachToRoot, component);
  }

  public static ViewChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is not a ViewChipBinding.
    return (ViewChipBinding) bind(component, view, com.xm.webapp.R.layout.view_chip);
  }
}
