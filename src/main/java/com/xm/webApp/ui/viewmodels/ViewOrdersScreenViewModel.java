/*
 * Turns order models into rows of an order adapter that is created on first use, and keeps the
 * open rows current as prices move. The screen kind passed at creation (type) decides whether the
 * closed tab shows and which adapter kind is built. addOrders either replaces all rows or adds to
 * them, building each row from its order and the stored display settings. onTradingUpdate then
 * refreshes the open rows of one symbol from the orders repository, and does nothing until
 * addOrders has created the adapter.
 */
package com.xm.webapp.ui.viewmodels;

import com.xm.contract.feature_symbols.models.external.SymbolModel;
import com.xm.webTrader.managers.OrdersRepository;
import android.app.Application;
import android.text.SpannableStringBuilder;

import com.xm.webTrader.models.external.order.OrderModel;
import com.xm.webapp.BR;
import com.xm.webapp.managers.XmSharedPreference;
import com.xm.webapp.models.ApplicationModel;
import com.xm.webapp.ui.adapter.OrderAdapterV2;
import com.xm.webapp.ui.models.OrderUiModel;
import com.xm.webapp.ui.presenters.OrderPresenter;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;
import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;

@HiltViewModel(assistedFactory = ViewOrdersScreenViewModel.Factory.class)
public class ViewOrdersScreenViewModel extends XmBindingViewModel
{
    /**
     * Account the rows are built for; the adapter receives it at creation and each row takes it
     * from the adapter.
     */
    public final String accountId;

    public SpannableStringBuilder summary;
    public OrderPresenter presenter;
    public final XmSharedPreference preferences;
    public final OrdersRepository ordersRepository;

    /**
     * Screen kind from the assisted factory: 1 hides the closed tab and builds adapter kind 1, and
     * any other value shows the tab and builds kind 0.
     */
    public final int type;
    public final boolean showClosedTab;
    public int orderStatus = 1;

    /**
     * Null until the first addOrders call creates it, then kept for later calls.
     */
    public OrderAdapterV2 adapter;

    @AssistedFactory
    public interface Factory
    {
        ViewOrdersScreenViewModel create(int type);
    }

    @AssistedInject
    public ViewOrdersScreenViewModel(Application application,
                                     String accountId, XmSharedPreference preferences,
                                     OrdersRepository ordersRepository,
                                     @Assisted int type) {
        super(application);
        this.accountId = accountId;
        this.preferences = preferences;
        this.ordersRepository = ordersRepository;
        this.type = type;
        // Data-binding property ids.
        notifyPropertyChanged(BR.orderType);

        // Both branches notify showPnL, so bound views re-read it whichever value showClosedTab
        // takes.
        if (1 == type)
        {
            showClosedTab = false;
            notifyPropertyChanged(BR.showPnL);
        }
        else
        {
            showClosedTab = true;
            notifyPropertyChanged(BR.showPnL);
        }
    }

    public final void addOrders(ArrayList<OrderModel> orders, boolean isClearOrders)
    {
        if (null == adapter)
        {
            // Type 0 and any unlisted type, say 2, both give adapter kind 0; only 1 gives kind 1.
            // The presenter held at this first call is the one handed to the adapter.
            if (type == 0)
                adapter = new OrderAdapterV2(0, accountId, presenter);
            else if (1 == type)
                adapter = new OrderAdapterV2(1, accountId, presenter);
            else
                adapter = new OrderAdapterV2(0, accountId, presenter);

            adapter = adapter;
            notifyPropertyChanged(BR.xmAdapter);
        }
        Application application = getApplication();
        // Read once per call, so every row built in this call uses the same display settings.
        ApplicationModel applicationModel = preferences.getApplicationModel();
        // Replacing: rows are gathered into a fresh list and handed over in one setItems call, so
        // an empty orders list leaves the adapter with no rows.
        if (isClearOrders)
        {
            ArrayList<OrderUiModel> uiModels = new ArrayList<>();
            for (OrderModel order : orders)
            {
                // Null entries are skipped in both branches, so fewer rows than orders.size() can
                // result.
                if (order == null)
                    continue;

                boolean isOpen = order instanceof OrderModel.OpenOrder;
                OrderUiModel uiModel = new OrderUiModel(order.getOrderId(), adapter.accountId, isOpen);
                uiModel.update(application, order, applicationModel.getDisplaySettings());
                // Only open orders take the adapter's profit flag; pending rows keep their
                // default.
                if (isOpen)
                    uiModel.setShowProfit(adapter.showProfit);
                uiModels.add(uiModel);
            }
            adapter.setItems(uiModels);
        }
        else
        {
            // Adding: each row is passed to adapter.addOrder on its own, without clearing the rows
            // already held.
            for (OrderModel order : orders)
            {
                if (order == null)
                    continue;

                boolean isOpen = order instanceof OrderModel.OpenOrder;
                OrderUiModel uiModel = new OrderUiModel(order.getOrderId(), adapter.accountId, isOpen);
                uiModel.update(application, order, applicationModel.getDisplaySettings());
                if (isOpen)
                    uiModel.setShowProfit(adapter.showProfit);
                adapter.addOrder(uiModel);
            }
        }
    }

    /**
     * A price update of a symbol: the open-order rows of that symbol take the order's current
     * values (price, profit) from the repository. Pending rows and other symbols stay as they are.
     */
    public final void onTradingUpdate(SymbolModel symbol)
    {
        if (adapter == null || symbol == null)
            return;
        ApplicationModel applicationModel = preferences.getApplicationModel();
        for (OrderUiModel row : adapter.items)
        {
            // Matching uses exact symbol-name equality, and pending rows are skipped even for the
            // same symbol.
            if (!row.isOpenOrder || !symbol.getSymbolName().equals(row.symbolName))
                continue;
            OrderModel order = ordersRepository.getOrderById(row.orderId);
            // A row whose order the repository no longer holds keeps its previous values.
            if (order != null)
                row.update(getApplication(), order, applicationModel.getDisplaySettings());
        }
    }
}
