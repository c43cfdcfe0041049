package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.QuantityUiModel;
import com.xm.webapp.ui.presenters.HolderQuantityPresenter;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Base binding for the quantity holder: a clickable quantityView, the model it shows, and a
 * presenter that receives the click.
 */
public abstract class HolderQuantityBinding extends ViewDataBinding {
  public QuantityUiModel quantityModel;
  public HolderQuantityPresenter presenter;
  public final XmTextView quantityView;

  public HolderQuantityBinding(Object _bindingComponent, View _root,
      XmTextView quantityView) {
    super(_bindingComponent, _root, 1);
    this.quantityView = quantityView;
  }
}
