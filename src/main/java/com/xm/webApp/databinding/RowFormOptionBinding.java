package com.xm.webapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.AdapterClickPresenter;
import com.xm.webapp.ui.uimodels.FormOptionUM;

/**
 * Holds a form option row's icon, plus the model it shows and the presenter that receives its
 * clicks.
 */
public abstract class RowFormOptionBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public FormOptionUM mModel;

  public AdapterClickPresenter mPresenter;

  public RowFormOptionBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView) {
    // 2 observable slots are used: the model's checkVisibility and textColor.
    super(_bindingComponent, _root, 2);
    this.iconView = iconView;
  }
}
