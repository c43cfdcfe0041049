package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a binding with no views or variables of its own.
 */
public abstract class HolderChartTopHeaderBinding extends ViewDataBinding {
  public HolderChartTopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
