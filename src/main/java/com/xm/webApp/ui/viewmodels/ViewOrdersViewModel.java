package com.xm.webapp.ui.viewmodels;


import javax.inject.Inject;
import android.app.Application;
import android.text.SpannableStringBuilder;

import com.xm.webTrader.XmWebTrader;
import com.xm.webTrader.managers.OrdersRepository;
import com.xm.webTrader.managers.UserManager;
import com.xm.webTrader.models.external.order.OrderModel;
import com.xm.webapp.managers.XmSharedPreference;
import com.xm.webapp.models.ApplicationModel;
import com.xm.webapp.ui.models.OrderUiModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

/**
 * Orders view model.
 */
@HiltViewModel
public class ViewOrdersViewModel extends XmBindingViewModel
{
    /**
     * accountId is taken once from the logged-in user, so a user model must exist at construction.
     * Later account changes are not reflected.
     */
    @Inject
    public ViewOrdersViewModel(XmWebTrader trader, Application application, OrdersRepository repository,
                               UserManager userManager, XmSharedPreference preferenceProvider)
    {
        super(application);
        this.trader = trader;
        this.ordersRepository = repository;
        this.preferences = preferenceProvider;
        this.accountId = userManager.getLoggedInUserModel().getAccountId();
    }

    public final XmWebTrader trader;
    public final OrdersRepository ordersRepository;
    public SpannableStringBuilder summaryText;
    public int maxOrders;
    /**
     * Eight fixed slots; refreshOrders updates only the models held here.
     */
    public OrderUiModel cachedOrder1, cachedOrder2, cachedOrder3, cachedOrder4, cachedOrder5, cachedOrder6, cachedOrder7, cachedOrder8;
    public boolean showProfit = true;
    public int pendingCount;
    public int sortMode;

    public final String accountId;
    public final XmSharedPreference preferences;

    /**
     * Returns null for a null order. The profit flag is set only on open orders, from this model's
     * showProfit.
     */
    public final OrderUiModel buildOrderUiModel(OrderModel order)
    {
        if (order == null)
            return null;

        ApplicationModel applicationModel = preferences.getApplicationModel();
        boolean isOpen = order instanceof OrderModel.OpenOrder;
        OrderUiModel uiModel = new OrderUiModel(order.orderId, accountId, isOpen);
        uiModel.update(getApplication(), order, applicationModel.getDisplaySettings());

        if (isOpen)
            uiModel.setShowProfit(showProfit);

        return uiModel;
    }

    /**
     * Refresh orders (update the pre-created UI models with the new orders data).
     */
    public final void refreshOrders()
    {
        ApplicationModel applicationModel = preferences.getApplicationModel();
        // Rebuilt on each call, so a reassigned slot is picked up on the next refresh. The array
        // holds the same objects, so updates change the cached models in place.
        OrderUiModel[] orderUiModelArray = {cachedOrder1, cachedOrder2, cachedOrder3, cachedOrder4, cachedOrder5, cachedOrder6, cachedOrder7, cachedOrder8};
        for (OrderUiModel orderUiModel : orderUiModelArray)
        {
            if (orderUiModel == null)
                continue;

            OrderModel updatedOrder = ordersRepository.getOrderById(orderUiModel.orderId);
            // An order no longer in the repository keeps its last shown data.
            if (updatedOrder == null)
                continue;

            orderUiModel.update(getApplication(), updatedOrder, applicationModel.getDisplaySettings());
            // The profit flag is reapplied only when the refreshed order is open.
            if (updatedOrder instanceof OrderModel.OpenOrder)
                orderUiModel.setShowProfit(showProfit);
        }
    }
}
