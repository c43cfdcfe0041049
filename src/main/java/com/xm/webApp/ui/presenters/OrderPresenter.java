/*
 * Cancel and click callbacks, each given the OrderUiModel it acts on.
 */
package com.xm.webapp.ui.presenters;

import com.xm.webapp.ui.models.OrderUiModel;

public interface OrderPresenter extends XmPresenter {
    void onOrderCancel(OrderUiModel orderUiModel);
    void onOrderClick(OrderUiModel orderUiModel);
}
