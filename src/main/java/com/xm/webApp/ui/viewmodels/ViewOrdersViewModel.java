/*
 * Keeps eight reusable order rows for a summary view: the first four open orders in slots one to
 * four and the first four pending orders in slots five to eight, along with each list's count, the
 * total profit text and its colour state. setOpenOrders and setPendingOrders rebuild the rows from
 * new lists and notify one binding property per slot. refreshOrders and updateOrder change the
 * existing rows in place, from repository data or from a given order. Every row is built with the
 * logged-in account and the stored display settings; open-order rows also take the showProfit
 * flag.
 */
package com.xm.webapp.ui.viewmodels;


import com.xm.webapp.BR;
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
import com.xm.webapp.utils.views.NumberUi;

import java.util.List;

import dagger.hilt.android.lifecycle.HiltViewModel;

/**
 * Orders view model.
 */
@HiltViewModel
public class ViewOrdersViewModel extends XmBindingViewModel
{
    @Inject
    public ViewOrdersViewModel(XmWebTrader trader, Application application, OrdersRepository repository,
                               UserManager userManager, XmSharedPreference preferenceProvider)
    {
        super(application);
        this.trader = trader;
        this.ordersRepository = repository;
        this.preferences = preferenceProvider;
        // Account id and currency are read once here and then stay fixed; a logged-in user model
        // must be present when the view model is built.
        this.accountId = String.valueOf(userManager.getLoggedInUserModel().getLoginId());
        this.currency = userManager.getLoggedInUserModel().getCurrency();
    }

    public final XmWebTrader trader;
    public final OrdersRepository ordersRepository;
    public SpannableStringBuilder summaryText;
    public int maxOrders;
    /**
     * Slots 1-4 hold open orders and 5-8 pending ones; a slot is null when its list has fewer
     * entries.
     */
    public OrderUiModel cachedOrder1, cachedOrder2, cachedOrder3, cachedOrder4, cachedOrder5, cachedOrder6, cachedOrder7, cachedOrder8;
    /**
     * Applied only to open-order rows, when they are built and on each refresh or update.
     */
    public boolean showProfit = true;
    public int pendingCount;
    /**
     * Holds the open-order count that setOpenOrders publishes as numOfOpenOrders.
     */
    public int sortMode;

    public final String accountId;
    /** The account currency the total profit is shown in. */
    public final String currency;
    public final XmSharedPreference preferences;

    public final OrderUiModel buildOrderUiModel(OrderModel order)
    {
        // A null order yields a null row, which is how the nulls orderAt returns past a list's end
        // become empty slots.
        if (order == null)
            return null;

        ApplicationModel applicationModel = preferences.getApplicationModel();
        boolean isOpen = order instanceof OrderModel.OpenOrder;
        OrderUiModel uiModel = new OrderUiModel(order.getOrderId(), accountId, isOpen);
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
        OrderUiModel[] orderUiModelArray = {cachedOrder1, cachedOrder2, cachedOrder3, cachedOrder4, cachedOrder5, cachedOrder6, cachedOrder7, cachedOrder8};
        for (OrderUiModel orderUiModel : orderUiModelArray)
        {
            if (orderUiModel == null)
                continue;

            // Each slot is looked up again by order id; a slot whose order the repository no
            // longer holds keeps its old values.
            OrderModel updatedOrder = ordersRepository.getOrderById(orderUiModel.orderId);
            if (updatedOrder == null)
                continue;

            orderUiModel.update(getApplication(), updatedOrder, applicationModel.getDisplaySettings());
            // Openness is taken from the fresh order's class, so pending rows never receive the
            // profit flag.
            if (updatedOrder instanceof OrderModel.OpenOrder)
                orderUiModel.setShowProfit(showProfit);
        }
    }

    /**
     * The open orders: their count (numOfOpenOrders; the "more" row shows past four) and the first
     * four in slots 1-4 (null past the end).
     */
    public final void setOpenOrders(List<OrderModel> orders)
    {
        // orders must not be null. With two orders, sortMode becomes 2, slots 1 and 2 get rows and
        // slots 3 and 4 become null; each slot is notified right after it is set.
        sortMode = orders.size();
        notifyPropertyChanged(BR.numOfOpenOrders);
        cachedOrder1 = buildOrderUiModel(orderAt(orders, 0));
        notifyPropertyChanged(BR.firstOpenOrder);
        cachedOrder2 = buildOrderUiModel(orderAt(orders, 1));
        notifyPropertyChanged(BR.secondOpenOrder);
        cachedOrder3 = buildOrderUiModel(orderAt(orders, 2));
        notifyPropertyChanged(BR.thirdOpenOrder);
        cachedOrder4 = buildOrderUiModel(orderAt(orders, 3));
        notifyPropertyChanged(BR.fourthOpenOrder);
    }

    /**
     * The pending orders: their count (numOfPendingOrders) and the first four in slots 5-8.
     */
    public final void setPendingOrders(List<OrderModel> orders)
    {
        // With six pending orders, pendingCount becomes 6 and slots 5-8 show the first four; the
        // other two are only counted.
        pendingCount = orders.size();
        notifyPropertyChanged(BR.numOfPendingOrders);
        cachedOrder5 = buildOrderUiModel(orderAt(orders, 0));
        notifyPropertyChanged(BR.firstPendingOrder);
        cachedOrder6 = buildOrderUiModel(orderAt(orders, 1));
        notifyPropertyChanged(BR.secondPendingOrder);
        cachedOrder7 = buildOrderUiModel(orderAt(orders, 2));
        notifyPropertyChanged(BR.thirdPendingOrder);
        cachedOrder8 = buildOrderUiModel(orderAt(orders, 3));
        notifyPropertyChanged(BR.fourthPendingOrder);
    }

    /**
     * The total profit/loss in the account currency, two digits, coloured by its sign (price).
     */
    public final void setTotalProfit(double total)
    {
        NumberUi profit = NumberUi.ofCurrency(currency, total);
        profit.setFractionDigits(2, 2);
        // The coloured text is stored in summaryText and published under the price property.
        summaryText = profit.getSignColoredText();
        notifyPropertyChanged(BR.price);
    }

    /**
     * The total's state for its colour (priceStyle): 1 none, 2 profit, 3 loss.
     */
    public final void setMaxOrders(int state)
    {
        maxOrders = state;
        notifyPropertyChanged(BR.priceStyle);
    }

    /**
     * The cached row showing orderId takes the order's new data.
     */
    public final void updateOrder(String orderId, boolean isOpen, OrderModel order)
    {
        ApplicationModel applicationModel = preferences.getApplicationModel();
        OrderUiModel[] slots = {cachedOrder1, cachedOrder2, cachedOrder3, cachedOrder4, cachedOrder5, cachedOrder6, cachedOrder7, cachedOrder8};
        for (OrderUiModel uiModel : slots)
        {
            // Every slot is checked, so an id held in two slots updates both, and a null orderId
            // matches none.
            if (uiModel != null && uiModel.orderId.equals(orderId))
            {
                uiModel.update(getApplication(), order, applicationModel.getDisplaySettings());
                // Unlike refreshOrders, openness comes from the caller's flag, and the given order
                // is used as it is rather than fetched from the repository.
                if (isOpen)
                    uiModel.setShowProfit(showProfit);
            }
        }
    }

    private static OrderModel orderAt(List<OrderModel> orders, int index)
    {
        // Only the upper bound is checked; the callers pass indices 0 to 3.
        return index < orders.size() ? orders.get(index) : null;
    }
}
