package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Declares no views or variables; the caller supplies the local field count.
 */
public abstract class ViewAccountHistoryLoadingBinding extends ViewDataBinding {

  public ViewAccountHistoryLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
