/*
 * Backs the order screen by sharing one StructureOrderModel, taken from makeOrderUi, between
 * data-bound getters and the fragment adapter. changeOrderType edits the order's command and
 * symbol, then refreshAdapter notifies bindings and pushes the order into the adapter and its ui
 * models. Every getter returns null and every update does nothing until makeOrderUi is set, and
 * symbolName must be set for changeOrderType to find the symbol.
 */
package com.xm.webapp.ui.viewmodels;

import android.app.Application;

import com.xm.contract.feature_symbols.data.SymbolsRepository;
import com.xm.contract.feature_symbols.models.external.SymbolModel;
import com.xm.webTrader.managers.OrdersRepository;
import com.xm.webTrader.managers.UserManager;
import com.xm.webTrader.models.external.order.StructureOrderModel;
import com.xm.webapp.BR;
import com.xm.webapp.managers.XmSharedPreference;
import com.xm.webapp.ui.adapter.OrderFragmentAdapter;
import com.xm.webapp.ui.models.holders.BaseOrderUiModel;
import com.xm.webapp.ui.models.holders.ConfirmationButtonUiModel;
import com.xm.webapp.ui.models.holders.StopLossTakeProfitUiModel;
import com.xm.webapp.ui.uimodels.MakeOrderUiModel;
import com.xm.webapp.utils.views.NumberUi;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class OrderViewModel extends XmBindingViewModel {

    public final UserManager userManager;
    public final OrdersRepository ordersRepository;
    public final SymbolsRepository symbolsRepository;
    public final XmSharedPreference preferences;

    /**
     * Looked up in symbolsRepository by changeOrderType; without a match the command change is
     * ignored.
     */
    public String symbolName;
    public String orderRef;

    /**
     * Source of both the order model and the adapter; every getter reads it again on each call.
     */
    public MakeOrderUiModel makeOrderUi;

    public List uiModels;

    @Inject
    public OrderViewModel(Application application,
                          SymbolsRepository symbolsRepository,
                          OrdersRepository ordersRepository,
                          UserManager userManager,
                          XmSharedPreference preferences) {
        super(application);
        this.ordersRepository = ordersRepository;
        this.symbolsRepository = symbolsRepository;
        this.userManager = userManager;
        this.preferences = preferences;
        uiModels = new ArrayList();
    }

    public final StructureOrderModel getOrderModel() {
        if (makeOrderUi == null) {
            return null;
        }
        return makeOrderUi.orderModel;
    }

    /**
     * The pending order's price at the symbol's digits (the edit-pending layout's price text);
     * null until makeOrderUi is set.
     */
    public final String getPrice() {
        StructureOrderModel order = getOrderModel();
        if (order == null) {
            return null;
        }
        NumberUi ui = NumberUi.ofPrice(order.getSelectedPrice());
        ui.setFractionDigits(order.getDigits(), order.getDigits());
        return ui.getAsString();
    }

    /**
     * The order's volume (the edit-pending layout's quantity text); null until makeOrderUi is set.
     */
    public final String getQuantity() {
        StructureOrderModel order = getOrderModel();
        if (order == null) {
            return null;
        }
        NumberUi ui = NumberUi.ofPrice(order.getQuantity());
        // Fraction digits are bounded 0 to 2 here, instead of the order's digits used for the
        // price.
        ui.setFractionDigits(0, 2);
        return ui.getAsString();
    }

    public final OrderFragmentAdapter getAdapter() {
        return makeOrderUi != null ? makeOrderUi.adapter : null;
    }

    @Override
    public final void onCleared() {
        // Clears the subscriptions container held by OrdersRepository before the base class's own
        // cleanup.
        ordersRepository.getSubscriptions().clear();
        super.onCleared();
    }

    /**
     * Applies the given command to the order; when the command changes, the stop loss and
     * take profit inputs are deactivated first.
     */
    public final void changeOrderType(int commandType) {
        StructureOrderModel order = getOrderModel();
        SymbolModel symbol = symbolsRepository.getSymbolModel(symbolName);
        if (order != null && symbol != null) {
            // Stop loss and take profit inputs are switched off only when the command really
            // changes; the same command still updates the symbol and refreshes.
            if (commandType != order.getCommand()) {
                if (getAdapter() != null) {
                    for (Object uiModel : getAdapter().items) {
                        if (uiModel instanceof StopLossTakeProfitUiModel) {
                            ((StopLossTakeProfitUiModel) uiModel).setActivated(false);
                        }
                    }
                }
            }

            order.setCommand(commandType);
            // Runs after setCommand, so the symbol is applied to the order with the new command
            // already in place.
            order.updateSymbol(symbol);

            refreshAdapter();
        }
    }

    /**
     * Pushes the current order to the adapter and its ui models.
     */
    public final void refreshAdapter() {
        StructureOrderModel order = getOrderModel();
        if (getAdapter() != null && order != null) {
            // The edit-pending layout's price (141) and quantity (204) texts follow the order.
            notifyPropertyChanged(BR.orderTraderId);
            notifyPropertyChanged(BR.symbol);
            OrderFragmentAdapter adapter = getAdapter();
            // The adapter gets the same order instance the view model holds, so later edits to it
            // are shared.
            adapter.order = order;
            for (Object uiModel : adapter.items) {
                // Order-bound models receive the order; updateButtons runs once for each
                // confirmation button model found, not once per refresh.
                if (uiModel instanceof BaseOrderUiModel) {
                    ((BaseOrderUiModel) uiModel).setStructure(order);
                } else if (uiModel instanceof ConfirmationButtonUiModel) {
                    adapter.updateButtons();
                }
            }
        }
    }
}
