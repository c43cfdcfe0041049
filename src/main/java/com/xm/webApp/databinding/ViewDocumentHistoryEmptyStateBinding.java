/*
 * Declares the binding type for the view_document_history_empty_state layout, together with the
 * static factories that build it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads wrap a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The type adds no fields
 * or setters of its own.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewDocumentHistoryEmptyStateBinding extends ViewDataBinding {
    /**
     * _localFieldCount is how many observable local fields the binding may register; the subclass
     * passes 0.
     */
    public ViewDocumentHistoryEmptyStateBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static ViewDocumentHistoryEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDocumentHistoryEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDocumentHistoryEmptyStateBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_document_history_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDocumentHistoryEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDocumentHistoryEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<ViewDocumentHistoryEmptyStateBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_document_history_empty_state, null, false, component);
  }

  public static ViewDocumentHistoryEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDocumentHistoryEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (ViewDocumentHistoryEmptyStateBinding) bind(component, view, com.xm.webapp.R.layout.view_document_history_empty_state);
  }
}
