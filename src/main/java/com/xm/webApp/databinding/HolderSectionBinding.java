/*
 * Declares the typed binding for holder_section, which holds a SymbolInfoUiModel and offers static
 * inflate and bind entry points. Unlike the other holder bindings, its constructor takes the
 * observed field count from the caller rather than fixing it.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.internal.SymbolInfoUiModel;

public abstract class HolderSectionBinding extends ViewDataBinding {
  public SymbolInfoUiModel symbolInfo;

  /**
   * The implementation passes 1, for the symbolInfo slot.
   */
  public HolderSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HolderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderSectionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_section, root, attachToRoot, component);
  }

  @NonNull
  public static HolderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<HolderSectionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_section, null, false, component);
  }

  public static HolderSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from holder_section.
    return (HolderSectionBinding) bind(component, view, com.xm.webapp.R.layout.holder_section);
  }
}
