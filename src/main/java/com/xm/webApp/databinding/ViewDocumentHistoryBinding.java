package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.documentvalidation.ui.history.DocumentHistoryView;

/**
 * Holds a plain bindingModel field with no abstract setter. The caller supplies the local field
 * count.
 */
public abstract class ViewDocumentHistoryBinding extends ViewDataBinding {

    public DocumentHistoryView.BindingModel bindingModel;

  public ViewDocumentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewDocumentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDocumentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDocumentHistoryBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_document_history, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDocumentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDocumentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDocumentHistoryBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_document_history, null, false, component);
  }

  public static ViewDocumentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDocumentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDocumentHistoryBinding) bind(component, view, com.xm.webapp.R.layout.view_document_history);
  }
}
