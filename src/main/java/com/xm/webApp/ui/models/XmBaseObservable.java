/*
 * Data-binding observable that has the application component inject it as soon as it is
 * constructed.
 */
package com.xm.webapp.ui.models;

import androidx.databinding.BaseObservable;

import com.xm.webapp.XmApplication;

public class XmBaseObservable extends BaseObservable {

  public XmBaseObservable() {
    XmApplication.instance.appComponent.injectObservable(this);
  }
}
