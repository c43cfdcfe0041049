/*
 * Declares the typed binding for the view_tooltip layout, exposing its icon and text views and no
 * bound variables. The static inflate and bind methods without a component argument pass
 * DataBindingUtil's default component to the overloads that inflate or bind against this layout id
 * and cast the result to this type.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTooltipBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView textView;

    public ViewTooltipBinding(Object _bindingComponent, View _root
        , AppCompatImageView iconView
        , AppCompatTextView textView
    ) {
        // No observables to track, since the layout binds no variables.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.textView = textView;
    }

  @NonNull
  public static ViewTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTooltipBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the placement of the root view to
    // the caller.
    return ViewDataBinding.<ViewTooltipBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_tooltip, null, false, component);
  }

  public static ViewTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_tooltip, the layout id passed to the base
    // bind.
    return (ViewTooltipBinding) bind(component, view, com.xm.webapp.R.layout.view_tooltip);
  }
}
