package com.xm.webapp.ui.viewmodels;


import javax.inject.Inject;
import android.app.Application;

import com.xm.contract.feature_symbols.data.SymbolsRepository;
import com.xm.contract.feature_symbols.models.external.SymbolModel;
import com.xm.webTrader.managers.OrdersRepository;
import com.xm.webTrader.managers.UserManager;
import com.xm.webTrader.models.external.order.StructureOrderModel;
import com.xm.webapp.managers.XmSharedPreference;
import com.xm.webapp.ui.models.holders.StopLossTakeProfitUiModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

/**
 * Works out the label and enabled state of the stop-loss and take-profit action for the bound
 * order.
 */
@HiltViewModel
public class OrderLossProfitViewModel extends XmBindingViewModel {

    public final SymbolsRepository symbolsRepository;
    public final OrdersRepository ordersRepository;
    public final UserManager userManager;
    public final XmSharedPreference preferences;


    public String lossProfitLabel;
    public StructureOrderModel order;
    public boolean takeProfitEnabled;
    public boolean stopLossEnabled;


    public StopLossTakeProfitUiModel stopLossUiModel;
    public StopLossTakeProfitUiModel takeProfitUiModel;

    @Inject
    public OrderLossProfitViewModel(Application application,
                                    SymbolsRepository symbolsRepository,
                                    OrdersRepository ordersRepository,
                                    UserManager userManager,
                                    XmSharedPreference preferences) {
        super(application);
        this.userManager = userManager;
        this.preferences = preferences;
        this.ordersRepository = ordersRepository;
        this.symbolsRepository = symbolsRepository;
    }

    /**
     * Does nothing when no order is bound. A closed market wins over tradable. When neither
     * applies, the default label stays.
     */
    public void updateLabel() {
        StructureOrderModel order = this.order;
        if (order == null) {
            return;
        }

        SymbolModel symbolModel = order.getSymbol();

        lossProfitLabel = getApplication().getString(2132083747);
        if (symbolModel.symbolInfo.isMarketClosed()) {
            lossProfitLabel = getApplication().getString(2132083919);
        } else if (symbolModel.symbolInfo.isTradable()) {
            lossProfitLabel = order.isNewOrder() ?
                    getApplication().getString(2132084785) :
                    getApplication().getString(2132084786);

            // Only a result of exactly 32 enables the action; any other value disables it,
            // including 32 combined with other bits.
            int validation = order.getValidationFlags(preferences.getApplicationModel().isMarketValueShown());
            boolean enable = (validation == 32);
            // A missing UI model does not block. Each one that is present must allow its value.
            if (stopLossUiModel != null && enable) {
                enable = stopLossUiModel.isValueAllowed();
            }
            if (takeProfitUiModel != null && enable) {
                enable = takeProfitUiModel.isValueAllowed();
            }

            // The order must also be modified. Property 20 is notified only on this tradable path,
            // while 21 is notified on every path.
            takeProfitEnabled = (order.isModified() && enable);
            notifyPropertyChanged(20);
        }

        notifyPropertyChanged(21);
    }
}
