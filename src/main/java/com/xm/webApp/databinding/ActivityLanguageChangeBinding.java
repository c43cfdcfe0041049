package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.viewmodels.LanguageListViewModel;

public abstract class ActivityLanguageChangeBinding extends ViewDataBinding {
  public LanguageListViewModel mViewModel;

  /**
   * The concrete binding passes the observable slot count; it uses one slot, for the view model.
   */
  public ActivityLanguageChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
