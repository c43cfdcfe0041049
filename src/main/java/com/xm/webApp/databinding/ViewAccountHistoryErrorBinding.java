package com.xm.webapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter;

/**
 * A local field count of 0 means nothing here is observed. The presenter is held only as a plain
 * field.
 */
public abstract class ViewAccountHistoryErrorBinding extends ViewDataBinding {
  public final Button errorButton;

  public AccountHistoryPresenter mPresenter;

  public ViewAccountHistoryErrorBinding(Object _bindingComponent, View _root,
      Button errorButton) {
    super(_bindingComponent, _root, 0);
    this.errorButton = errorButton;
  }
}
