package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.ConnectionLabelUM;

/**
 * Base binding for the disclaimer screen; the connection label is its only variable.
 */
public abstract class ActivityTradingCentralDisclaimerScreenBinding extends ViewDataBinding {

  public ConnectionLabelUM mConnectionLabel;

  public ActivityTradingCentralDisclaimerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
