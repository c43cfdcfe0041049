/*
 * Drives the edit-order loss/profit page. init wraps the order in a StructureOrderModel with
 * conversion symbols from the orders repository and builds the two row models. onSymbolUpdate
 * pushes a new symbol state into that order and both rows. updateLabel then recomputes the button
 * text and enabled flags and notifies the bindings. init must run before the other two methods
 * have any effect.
 */
package com.xm.webapp.ui.viewmodels;


import com.xm.webapp.BR;
import com.xm.webapp.R;
import javax.inject.Inject;
import android.app.Application;

import com.trading.core.ui.databinding.BindableText;
import com.xm.webTrader.models.external.order.OrderModel;
import com.xm.contract.feature_symbols.data.SymbolsRepository;
import com.xm.contract.feature_symbols.models.external.SymbolModel;
import com.xm.webTrader.managers.OrdersRepository;
import com.xm.webTrader.managers.UserManager;
import com.xm.webTrader.models.external.order.StructureOrderModel;
import com.xm.feature.account_history.di.Currency;
import com.xm.webapp.managers.XmSharedPreference;
import com.xm.webapp.ui.models.holders.StopLossTakeProfitUiModel;
import com.xm.webapp.ui.presenters.MakeOrderPresenter;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class OrderLossProfitViewModel extends XmBindingViewModel {

    public final SymbolsRepository symbolsRepository;
    public final OrdersRepository ordersRepository;
    public final UserManager userManager;
    public final XmSharedPreference preferences;
    public final String accountCurrency;


    /**
     * The button text, read through the buttonText property that updateLabel notifies at its end.
     */
    public String lossProfitLabel;
    public StructureOrderModel order;
    /**
     * takeProfitEnabled is the value notified as buttonEnabled; stopLossEnabled records whether
     * the symbol trades now.
     */
    public boolean takeProfitEnabled;
    public boolean stopLossEnabled;


    public StopLossTakeProfitUiModel stopLossUiModel;
    public StopLossTakeProfitUiModel takeProfitUiModel;

    @Inject
    public OrderLossProfitViewModel(Application application,
                                    SymbolsRepository symbolsRepository,
                                    OrdersRepository ordersRepository,
                                    UserManager userManager,
                                    XmSharedPreference preferences,
                                    @Currency String accountCurrency) {
        super(application);
        this.accountCurrency = accountCurrency;
        this.userManager = userManager;
        this.preferences = preferences;
        this.ordersRepository = ordersRepository;
        this.symbolsRepository = symbolsRepository;
    }

    /**
     * Binds the open order being edited: its structure model (with its profit's conversion symbols) and the
     * take-profit and stop-loss rows, labelled and typed as the new-order ticket builds them.
     */
    public final void init(OrderModel orderModel, MakeOrderPresenter presenter) {
        // Both rows receive this same StructureOrderModel instance, along with the presenter and
        // the editable flag.
        order = new StructureOrderModel(orderModel, symbolsRepository, ordersRepository.intermediateSymbols(orderModel.getSymbolModel()));
        // Read once here, so a later change in the application model doesn't reach rows already
        // built.
        boolean isEditable = preferences.getApplicationModel().isEditable();
        // 0: take profit, 1: stop loss
        takeProfitUiModel = new StopLossTakeProfitUiModel(BindableText.Companion.ofResource(R.string.order_ticket_stop_loss),
                BindableText.Companion.ofResource(R.string.order_ticket_price), BindableText.Companion.ofResource(R.string.order_ticket_estimated_loss), 0,
                order, presenter, isEditable, accountCurrency);
        stopLossUiModel = new StopLossTakeProfitUiModel(BindableText.Companion.ofResource(R.string.order_ticket_take_profit),
                BindableText.Companion.ofResource(R.string.order_ticket_price), BindableText.Companion.ofResource(R.string.order_ticket_estimated_profit), 1,
                order, presenter, isEditable, accountCurrency);
        // Sets the label and button state for the new order before any price update arrives.
        updateLabel();
    }

    /**
     * A price update of the order's symbol: the order and both rows take it, then the label.
     */
    public final void onSymbolUpdate(SymbolModel symbol) {
        if (order == null) {
            return;
        }
        // The order is updated in place, then handed again to each row so each row gets the
        // updated structure.
        order.updateSymbol(symbol);
        if (takeProfitUiModel != null) {
            takeProfitUiModel.setStructure(order);
        }
        if (stopLossUiModel != null) {
            stopLossUiModel.setStructure(order);
        }
        updateLabel();
    }

    /**
     * Does nothing when no order is bound. Disabled trading wins over tradable. When neither
     * applies, the default (market closed) label stays.
     */
    public void updateLabel() {
        StructureOrderModel order = this.order;
        if (order == null) {
            return;
        }

        SymbolModel symbolModel = order.getSymbol();

        // Starts from the market-closed text and is overridden below; notifying buttonText at the
        // end covers all three outcomes.
        lossProfitLabel = getApplication().getString(R.string.order_ticket_market_closed);
        // the button's other condition (FragmentLossProfitBindingImpl): the symbol trades now
        stopLossEnabled = !symbolModel.symbolInfo.isTradingDisabled() && symbolModel.symbolInfo.isTradable();
        if (symbolModel.symbolInfo.isTradingDisabled()) {
            lossProfitLabel = getApplication().getString(R.string.order_ticket_trading_disabled);
        } else if (symbolModel.symbolInfo.isTradable()) {
            lossProfitLabel = order.isNewOrder() ?
                    getApplication().getString(R.string.order_ticket_confirm) :
                    getApplication().getString(R.string.order_ticket_modify);

            // Only a flags value of exactly 32 lets the button enable; any other value, including
            // 32 combined with another bit, keeps it disabled. Each row's isValueAllowed is asked
            // only while the result is still true.
            int validation = order.getValidationFlags(preferences.getApplicationModel().isMarketValueShown());
            boolean enable = (validation == 32);
            if (stopLossUiModel != null && enable) {
                enable = stopLossUiModel.isValueAllowed();
            }
            if (takeProfitUiModel != null && enable) {
                enable = takeProfitUiModel.isValueAllowed();
            }

            // The order must also be modified, so an untouched order stays disabled even when
            // every check passes. buttonEnabled is notified only on this tradable path, so
            // takeProfitEnabled keeps its earlier value when trading is disabled or the market is
            // closed.
            takeProfitEnabled = (order.isModified() && enable);
            notifyPropertyChanged(BR.buttonEnabled);
        }

        notifyPropertyChanged(BR.buttonText);
    }
}
