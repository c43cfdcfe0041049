package com.xm.webapp.ui.viewmodels;


import com.xm.webapp.BR;
import com.xm.webapp.R;
import javax.inject.Inject;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.contract.feature_symbols.data.SymbolsRepository;
import com.xm.contract.feature_symbols.models.external.SymbolModel;
import com.xm.contract.feature_orders.helpers.OrderHelper;
import com.xm.webTrader.managers.OrdersRepository;
import com.xm.webTrader.managers.UserManager;
import com.xm.webTrader.models.external.order.OrderModel;
import com.xm.webapp.managers.XmSharedPreference;
import com.xm.webapp.ui.adapter.CloseByAdapter;
import com.xm.webapp.ui.models.holders.CloseByOrderUiModel;
import com.xm.webapp.ui.presenters.CloseByPresenter;
import com.xm.webapp.utils.CommonUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;

/**
 * Backs the close-by screen: keeps the order rows in an adapter and decides whether the symbol
 * message shows.
 */
@HiltViewModel
public class CloseByViewModel extends XmBindingViewModel {

    @NonNull
    public final UserManager userManager;
    @NonNull
    public final SymbolsRepository symbolsRepository;
    @NonNull
    public final OrdersRepository ordersRepository;
    @Nullable
    public CloseByAdapter adapter;

    /**
     * Not set by the constructor; it must be assigned before the first updateOrders call, which
     * hands it to the new adapter.
     */
    @NonNull
    public CloseByPresenter presenter;


    public String message;

    public String subtitle;

    /**
     * True only when the caller asked for it, selectedOrders is not empty and emptyStateEnabled is set.
     */
    public boolean showMessage;

    public boolean enabled;

    public String symbolName;

    /** The held order's side (the close-by list shows orders of the opposite side). */
    public boolean isBuyOrder;

    /** The close-by row the user picked (at most one). */
    @NonNull
    public final ArrayList<CloseByOrderUiModel> selectedOrders = new ArrayList<>();

    /**
     * Whether the trading socket is connected (set by CloseByOrderFragment's connection observer);
     * it keeps showMessage false until then.
     */
    public boolean emptyStateEnabled;

    @NonNull
    public final XmSharedPreference preferences;

    /**
     * updateOrders works on its own parameter and never touches this list.
     */
    @NonNull
    public final ArrayList<OrderModel> orders;

    @Inject
    public CloseByViewModel(Application application,
                            @NonNull final SymbolsRepository symbolsRepository,
                            @NonNull final OrdersRepository ordersRepository,
                            @NonNull final UserManager userManager,
                            @NonNull final XmSharedPreference preferences
    ) {
        super(application);
        this.userManager = userManager;
        this.preferences = preferences;
        this.ordersRepository = ordersRepository;
        this.symbolsRepository = symbolsRepository;
        orders = new ArrayList<>(1);
    }

    /**
     * A null symbol hides the message and leaves symbolName as the previous call set it.
     */
    /**
     * The order to close by others: its symbol, side and id (as the subtitle). Nothing changes
     * when the id is null or not among the orders.
     */
    public final void initializeViewModel(@Nullable String orderId) {
        if (orderId == null) {
            return;
        }
        OrderModel order = ordersRepository.getOrder(orderId);
        if (order == null) {
            return;
        }
        symbolName = order.getSymbolName();
        isBuyOrder = OrderHelper.isBuyCommand(order.getOrderType());
        subtitle = order.getOrderId();
    }

    public final void showSymbolMessage(@Nullable SymbolModel symbol) {
        String message;
        boolean showMessage;
        if (symbol == null) {
            message = getApplication().getString(R.string.order_ticket_market_closed);
            showMessage = false;
            setMessage(message, showMessage);
            return;
        } else {
            // Stored before the switch because the default branch formats the message with it.
            symbolName = symbol.getSymbolName();
            // Market statuses 2 (outside trading hours), 4 (holiday) and 8 (trading disabled) keep the
            // button off; an open market (1) asks to enable it.
            switch (symbol.symbolInfo.getMarketStatus()) {
                case 2:
                case 4:
                    message = getApplication().getString(R.string.order_ticket_market_closed);
                    showMessage = false;
                    break;
                case 8:
                    message = getApplication().getString(R.string.binding_close_by_trading_disabled);
                    showMessage = false;
                    break;
                default:
                    message = getApplication().getString(R.string.binding_close_by_button, symbolName);
                    showMessage = true;
                    break;
            }
        }
        // setMessage can still hide the message even when showMessage is true here.
        setMessage(message, showMessage);
    }

    /**
     * resetAll rebuilds every row; otherwise only rows already in the adapter are refreshed. Null
     * orders are skipped either way.
     */
    public final void updateOrders(@NonNull final ArrayList<OrderModel> orders, boolean resetAll) {
        if (adapter == null) {
            adapter = new CloseByAdapter(CloseByOrderUiModel.class, new ArrayList<>(), presenter);
            // Sent after the adapter exists so bound views can pick it up.
            notifyPropertyChanged(BR.adapter);
        }
        Application application = getApplication();
        XmSharedPreference pref = preferences;
        UserManager manager = userManager;
        // Read once per call so every row in this pass uses the same setting and currency. The
        // display setting picks volume or market value for each row's order info.
        boolean showVolume = pref.getApplicationModel().getDisplaySettings();
        String currency = manager.getLoggedInUserModel().getCurrency();
        if (resetAll) {
            ArrayList<CloseByOrderUiModel> uiModels = new ArrayList<>();
            for (OrderModel order : orders) {
                if (order == null) {
                    continue;
                }
                CloseByOrderUiModel uiModel = new CloseByOrderUiModel(order.getOrderId());
                uiModel.populate(application, order, showVolume, currency);
                uiModels.add(uiModel);
            }
            // Added after the loop so it lands at index 0. Two non-null orders give three items,
            // with the extra one first.
            if (!CommonUtils.isNullOrEmpty(orders)) {
                uiModels.add(0, new CloseByOrderUiModel(""));
            }
            adapter.setItems(uiModels);
        } else {
            for (OrderModel order : orders) {
                if (order == null) {
                    continue;
                }
                // A throwaway model holding only the order id serves as the lookup key.
                CloseByOrderUiModel uiModel = adapter.findItem(new CloseByOrderUiModel(order.getOrderId()));
                // An order with no existing row is dropped; a resetAll call is needed to add it.
                if (uiModel != null) {
                    uiModel.populate(application, order, showVolume, currency);
                    adapter.replaceItem(uiModel);
                }
            }
        }
    }

    /**
     * The message text is always stored; showMessage is further limited by selectedOrders and
     * emptyStateEnabled.
     */
    public final void setMessage(String message, boolean showMessage) {
        boolean noOrders = CommonUtils.isNullOrEmpty(selectedOrders);
        this.message = message;
        // Each property is notified after its own field is written, so observers read the new
        // value.
        notifyPropertyChanged(BR.buttonText);
        this.showMessage = showMessage && !noOrders && emptyStateEnabled;
        notifyPropertyChanged(BR.buttonEnabled);
    }
}
