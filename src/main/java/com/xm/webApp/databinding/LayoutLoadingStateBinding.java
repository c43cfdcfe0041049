/*
 * Base binding type for the loading layout. It holds the single FrameLayout and offers static
 * inflate and bind entry points that route through ViewDataBinding with the layout_loading_state
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * forms that do the work.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutLoadingStateBinding extends ViewDataBinding {

    public final FrameLayout loadingContainer;

    public LayoutLoadingStateBinding(Object _bindingComponent, View _root
        , FrameLayout loadingContainer
    ) {
        // Zero observed local fields, because this layout has no observable values to watch.
        super(_bindingComponent, _root, 0);
        this.loadingContainer = loadingContainer;
    }

  @NonNull
  public static LayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutLoadingStateBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_loading_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<LayoutLoadingStateBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_loading_state, null, false, component);
  }

  public static LayoutLoadingStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout, and casts the result to this type.
    return (LayoutLoadingStateBinding) bind(component, view, com.xm.webapp.R.layout.layout_loading_state);
  }
}
