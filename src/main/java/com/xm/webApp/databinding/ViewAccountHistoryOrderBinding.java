package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter;
import com.xm.webapp.ui.models.AccountHistoryUiModel;
import com.xm.webapp.views.custom.XmTextView;

/**
 * One order row with seven text views. order and presenter are plain fields written through
 * setVariable.
 */
public abstract class ViewAccountHistoryOrderBinding extends ViewDataBinding {

  public final XmTextView closePriceText;

  public final XmTextView openPriceText;

  public final XmTextView profitText;

  public final XmTextView statusText;

  public final XmTextView symbolText;

  public final XmTextView timeText;

  public final XmTextView volumeText;

  public AccountHistoryUiModel.Order order;

  public AccountHistoryPresenter presenter;

  public ViewAccountHistoryOrderBinding(Object _bindingComponent, View _root,
      XmTextView profitText, XmTextView symbolText, XmTextView closePriceText,
      XmTextView timeText, XmTextView volumeText, XmTextView openPriceText,
      XmTextView statusText) {
    // One observable slot. Slot 0 holds the current order so that its property changes mark the
    // row dirty.
    super(_bindingComponent, _root, 1);
    this.profitText = profitText;
    this.symbolText = symbolText;
    this.closePriceText = closePriceText;
    this.timeText = timeText;
    this.volumeText = volumeText;
    this.openPriceText = openPriceText;
    this.statusText = statusText;
  }
}
