/*
 * Static helpers that create or fetch screen view models scoped to their host activity. The order,
 * chart and order header helpers put the screen's dependencies and values, such as the order model
 * or the user id, into a Factory and then ask ViewModelProviders for the class. An existing
 * instance is therefore returned, and the factory is used only on first creation. The login helper
 * uses the activity's default factory instead.
 */
package com.xm.webapp.ui.viewmodels;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.xm.contract.feature_symbols.data.SymbolsRepository;
import com.xm.feature.trading_central.domain.TradingCentralMappingManager;
import com.xm.webTrader.managers.OrdersRepository;
import com.xm.webTrader.managers.UserManager;
import com.xm.webTrader.managers.config.ConfigManager;
import com.xm.webTrader.models.external.order.OrderModel;
import com.xm.webapp.activities.ChartScreen;
import com.xm.webapp.activities.LoginScreen;
import com.xm.webapp.activities.OrderScreen;
import com.xm.webapp.managers.XmSharedPreference;
import com.xm.webapp.models.Globals;

public class XmViewModelProvider {
    //region Order Screen VM Creator
    public static OrderScreenVM createOrderScreenViewModel(OrderScreen orderScreen, String order_id) {
        Application application = orderScreen.getApplication();
        // The order model is fetched on every call, but it reaches the view model only when
        // ViewModelProviders has to build a new instance.
        OrderModel orderModel = orderScreen.ordersRepository.getOrder(order_id);

        OrderScreenVM.Factory factory = new OrderScreenVM.Factory();
        factory.application = application;
        factory.orderModel = orderModel;

        return ViewModelProviders.of(orderScreen, factory).get(OrderScreenVM.class);
    }
    //endregion

    //region Login Screen VM Creator
    public static LoginScreenVM createLoginScreenViewModel(LoginScreen loginScreen) {
        // LoginScreenVM is a @HiltViewModel: the screen's default factory (Hilt's) builds it with
        // the same singletons the screen has injected.
        return new ViewModelProvider(loginScreen).get(LoginScreenVM.class);
    }
    //endregion

    //region Chart Screen VM Creator
    public static ChartScreenVM createChartScreenViewModel(ChartScreen chartScreen, String chartId) {
        Application application = chartScreen.getApplication();
        OrdersRepository ordersRepository = chartScreen.ordersRepository;
        SymbolsRepository symbolsRepository = chartScreen.symbolsRepository;
        ConfigManager configManager = chartScreen.configManager;
        UserManager userManager = chartScreen.userManager;
        TradingCentralMappingManager tradingCentralMappingManager = chartScreen.tradingCentralMappingManager;
        XmSharedPreference sharedPreference = chartScreen.sharedPreference;
        Globals globals = chartScreen.globals;
        // Expects userManager.getUser() to return a user; the id is read without a null check.
        String userId = userManager.getUser().getId();

        ChartScreenVM.Factory factory = new ChartScreenVM.Factory();
        factory.application = application;
        factory.ordersRepository = ordersRepository;
        factory.symbolsRepository = symbolsRepository;
        factory.configManager = configManager;
        factory.userManager = userManager;
        factory.tradingCentralMappingManager = tradingCentralMappingManager;
        factory.sharedPreference = sharedPreference;
        factory.globals = globals;
        factory.chartId = chartId;
        factory.userId = userId;

        // The lookup is keyed by the ChartScreenVM class on the chart screen. A second call with a
        // different chartId returns the existing view model, and the new factory's fields are
        // ignored.
        return ViewModelProviders.of(chartScreen, factory).get(ChartScreenVM.class);
    }
    //endregion

    //region Order Header VM Creator
    public static OrderHeaderViewModel createOrderHeaderViewModel(OrderScreen orderScreen){
        // Same pattern for OrderHeaderViewModel: the factory gets the application and the current
        // user id, and an existing instance on the order screen is returned unchanged.
        return ViewModelProviders.of(orderScreen, new OrderHeaderViewModel.Factory(orderScreen.getApplication(), orderScreen.userManager.getUser().getId()))
                .get(OrderHeaderViewModel.class);
    }
    //endregion
}
