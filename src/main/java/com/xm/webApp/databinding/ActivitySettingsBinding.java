package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.ConnectionLabelUM;

/**
 * Base binding for the settings screen; its only variable is the connection label.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {

  public ConnectionLabelUM mConnectionLabel;

  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
