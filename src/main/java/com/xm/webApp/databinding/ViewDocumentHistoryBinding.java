package com.xm.webapp.databinding;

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

}
