/*
 * Runs a screen that either places a new order or edits an existing one, depending on whether the
 * intent carries an order id. getLayoutId reads that id into orderId and picks the layout.
 * onCreate then builds OrderScreenVM keyed by the id, fills TraderViewModel and
 * OrderHeaderViewModel with the symbol and order held in the repositories, and observes LiveData
 * so that later order and price changes reach those view models. Finally it installs a ViewPager
 * adapter for the new-order, open-order or pending-order case. onDestroy clears screenDisposables
 * before the base teardown.
 */
package com.xm.webapp.activities;

import android.os.Bundle;
import android.view.Menu;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.xm.contract.feature_symbols.models.external.SymbolModel;
import com.xm.logger.BugTracker;
import com.xm.webTrader.models.external.order.OrderModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.XmActivityExtensionsKt;
import com.xm.webapp.fragment.AccountInfoFragment;
import com.xm.webapp.ui.pageAdapter.EditOpenOrderPagerAdapter;
import com.xm.webapp.ui.pageAdapter.EditPendingOrderPagerAdapter;
import com.xm.webapp.ui.pageAdapter.NewOrderPagerAdapter;
import com.xm.webapp.ui.viewmodels.OrderHeaderViewModel;
import com.xm.webapp.ui.viewmodels.OrderScreenVM;
import com.xm.webapp.ui.viewmodels.TraderViewModel;
import com.xm.webapp.utils.CommonUtils;
import com.xm.webtraderutils.helpers.TextUtils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Unit;

@AndroidEntryPoint
public class OrderScreen extends Hilt_OrderScreen {
    /**
     * Intent extra keys, each the simple class name plus a suffix (for example
     * "OrderScreen.ARG_ORDER_ID"). onCreate reads the extras with exactly these keys, so callers
     * must use these constants.
     */
    public static final String ARG_ORDER_ID = OrderScreen.class.getSimpleName() + ".ARG_ORDER_ID";
    public static final String ARG_ORDER_TYPE = OrderScreen.class.getSimpleName() + ".ARG_ORDER_TYPE";
    public static final String ARG_SYMBOL_NAME = OrderScreen.class.getSimpleName() + ".ARG_SYMBOL_NAME";
    public static final String ARG_ORDER_COMMAND = OrderScreen.class.getSimpleName() + ".ARG_ORDER_COMMAND";
    public static final String ARG_ORDER_QUANTITY =
            OrderScreen.class.getSimpleName() + ".ARG_ORDER_QUANTITY";
    public static final String ARG_ORDER_TAKE_PROFIT =
            OrderScreen.class.getSimpleName() + ".ARG_ORDER_TAKE_PROFIT";
    public static final String ARG_ORDER_STOP_LOSS =
            OrderScreen.class.getSimpleName() + ".ARG_ORDER_STOP_LOSS";
    public static final String ARG_ORDER_PRICE = OrderScreen.class.getSimpleName() + ".ARG_ORDER_PRICE";
    /**
     * Set in onCreate only when canHandleActivity accepts the screen, and null otherwise; the same
     * holds for the other view-model fields and symbolName.
     */
    public OrderHeaderViewModel orderHeaderViewModel;
    /**
     * Assigned only in getLayoutId, from the ARG_ORDER_ID extra; onCreate reads this field for the
     * view model id, onDataLoaded and the edit adapters.
     */
    public String orderId;
    public TraderViewModel traderViewModel;
    public String symbolName;
    /**
     * onDestroy clears this container, which disposes its contents but leaves it usable.
     */
    public final CompositeDisposable screenDisposables = new CompositeDisposable();
    public OrderScreenVM orderScreenVM;

    @Override
    public final int getLayoutId() {
        // This is the only assignment of orderId in the class, and onCreate reads the field
        // afterwards, so getLayoutId must have run before onCreate's setup.
        orderId = getIntent().getStringExtra(ARG_ORDER_ID);
        // without an order id a new order is being placed
        if (TextUtils.isEmpty(orderId)) {
            return R.layout.activity_order_new;
        } else {
            return R.layout.activity_order_edit;
        }
    }

    @Override
    public final String getScreenName() {
        return "order_details_screen";
    }

    @Override
    public final BugTracker.ScreenTag getScreenTag() {
        return BugTracker.ScreenTag.ORDERS;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(2131755051, menu);
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup below runs only when canHandleActivity accepts this activity; otherwise no
        // view model, observer or adapter is created.
        if (canHandleActivity(OrderScreen.this)) {
            symbolName = getIntent().getStringExtra(ARG_SYMBOL_NAME);

            // The view model is assisted: its id is the order's (empty for a new order).
            orderScreenVM =
                    (OrderScreenVM) XmActivityExtensionsKt.<OrderScreenVM.Factory>createActivityViewModel(
                            this, OrderScreenVM.class, factory -> factory.create(orderId == null ? "" : orderId));
            orderScreenVM.getEvents().getLiveEvent().observe(this, booleanEvent -> {
                // A null event or null content leaves the loading indicator unchanged; only a
                // non-null Boolean reaches setLoading.
                Boolean isLoading = booleanEvent == null ? null : booleanEvent.getContentIfNotHandled();
                if (isLoading != null) {
                    setLoading(isLoading);
                }
            });

            // ViewModelProvider(this) scopes TraderViewModel to this activity. The symbol is
            // written straight into its public field, and notifyPropertyChanged(BR.symbol) tells
            // bound views to read it again.
            traderViewModel = new ViewModelProvider(this).get(TraderViewModel.class);
            traderViewModel.symbolName = symbolName;
            traderViewModel.notifyPropertyChanged(BR.symbol);
            // The lookup runs only for a non-null symbol, and updateSymbol only when the
            // repository returns a model, so an unknown symbol leaves the trader without a
            // SymbolModel at this point.
            if (traderViewModel.symbolName != null) {
                SymbolModel symbolModel = traderViewModel.repository.getSymbolModel(traderViewModel.symbolName);
                if (symbolModel != null) {
                    traderViewModel.updateSymbol(symbolModel);
                }
            }
            traderViewModel.loadData();

            orderHeaderViewModel = new ViewModelProvider(this).get(OrderHeaderViewModel.class);
            orderHeaderViewModel.symbolCode = symbolName;
            orderHeaderViewModel.notifyPropertyChanged(BR.symbol);
            // The order id is read from the intent again rather than from the orderId field. An id
            // that isEmpty reports as empty skips the lookup, and an id the repository doesn't
            // know leaves the header unbound.
            String orderIdExtra = getIntent().getStringExtra(ARG_ORDER_ID);
            orderHeaderViewModel.orderId = orderIdExtra;
            if (!TextUtils.isEmpty(orderIdExtra)) {
                OrderModel orderModel = orderHeaderViewModel.ordersRepository.getOrder(orderIdExtra);
                if (orderModel != null) {
                    orderHeaderViewModel.bindOrder(orderModel);
                }
            }

            // Each emission of the order list calls onDataLoaded with orderId, whatever the list
            // holds; the id may be null here, unlike the empty string given to the factory.
            ordersRepository.getOrders().observe(
                    this, orderModelList -> orderScreenVM.onDataLoaded(orderId));

            // Price updates of the screen's symbol refresh the trader's quotes (the screen view
            // model holds no price state).
            symbolsRepository.getSymbolsLiveData().observe(
                            this, symbolModel -> {
                                // Null updates and updates for any other symbol name are ignored.
                                if (symbolModel != null && symbolModel.getSymbolName().equals(symbolName)) {
                                    traderViewModel.updateSymbol(symbolModel);
                                }
                            });

            // The title is the raw symbol name from the intent, which is null if the extra is
            // missing.
            setTitle(symbolName);
            setDrawerLayout((DrawerLayout) findViewById(R.id.drawerLayout));
            globalMethods.showFragment(
                    this.getSupportFragmentManager(),
                    new AccountInfoFragment(),
                    R.id.activity_order_screen_account_info,
                    false, false);

            // Missing extras fall back to 0 for type and command, to Integer.MIN_VALUE widened to
            // double for quantity, and to Double.MIN_VALUE (the smallest positive double) for
            // price, take profit and stop loss. The adapters receive these values unchanged.
            int orderType = getIntent().getIntExtra(ARG_ORDER_TYPE, 0);
            int orderCommand = getIntent().getIntExtra(ARG_ORDER_COMMAND, 0);
            double orderQuantity = getIntent().getDoubleExtra(ARG_ORDER_QUANTITY, Integer.MIN_VALUE);
            double orderPrice = getIntent().getDoubleExtra(ARG_ORDER_PRICE, Double.MIN_VALUE);
            double orderTakeProfit = getIntent().getDoubleExtra(ARG_ORDER_TAKE_PROFIT, Double.MIN_VALUE);
            double orderStopLoss = getIntent().getDoubleExtra(ARG_ORDER_STOP_LOSS, Double.MIN_VALUE);

            ViewPager pager = (ViewPager) findViewById(R.id.view_pager);
            // isIdEmpty works on the id the view model was created with, which is the empty string
            // whenever orderId was null.
            if (orderScreenVM.isIdEmpty()) {
                pager.setAdapter(
                        new NewOrderPagerAdapter(
                                getSupportFragmentManager(),
                                this,
                                orderCommand,
                                orderQuantity,
                                orderPrice,
                                orderTakeProfit,
                                orderStopLoss));
                // Type 0 opens page 0 and any other type opens page 1; for example, type 3 opens
                // page 1.
                if (orderType == 0) {
                    pager.setCurrentItem(0);
                } else {
                    pager.setCurrentItem(1);
                }
            } else {
                // An open order starts on page 1, while a pending order keeps the pager's initial
                // first page. Only the pending adapter receives the intent's type, command and
                // quantity.
                if (orderScreenVM.isOpenOrder()) {
                    pager.setAdapter(new EditOpenOrderPagerAdapter(this, getSupportFragmentManager(), orderId));
                    pager.setCurrentItem(1);
                } else {
                    pager.setAdapter(
                            new EditPendingOrderPagerAdapter(
                                    getSupportFragmentManager(),
                                    this,
                                    orderId,
                                    orderType,
                                    orderCommand,
                                    orderQuantity));
                }

                // The listener is added after the initial setCurrentItem, so the starting page
                // doesn't trigger it; only later page changes update BugTracker and the header. A
                // new order's pager gets no such listener.
                pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The keyboard is hidden on every page change, including positions the
                        // switch ignores.
                        CommonUtils.hideKeyboard(pager);
                        // Each page records its screen tag and name in BugTracker. Pages 0 and 1
                        // mark the header loaded (its P/L part shown), and page 2 clears it. Other positions
                        // change nothing.
                        switch (position) {
                            case 0: {
                                BugTracker.getInstance().setCurrentScreen(
                                        BugTracker.ScreenTag.ORDERS_DETAILS_PARTIAL_CLOSE, "PartialOrderFragment");
                                orderHeaderViewModel.setLoaded(true);
                                break;
                            }
                            case 1: {
                                BugTracker.getInstance().setCurrentScreen(
                                        BugTracker.ScreenTag.ORDERS_DETAILS_PNL, "OrderLossProfitFragment");
                                orderHeaderViewModel.setLoaded(true);
                                break;
                            }
                            case 2: {
                                BugTracker.getInstance().setCurrentScreen(
                                        BugTracker.ScreenTag.ORDERS_DETAILS_CLOSEBY, "CloseByOrderFragment");
                                orderHeaderViewModel.setLoaded(false);
                                break;
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

                // Only the edit branches bind orderScreenVM to the layout's viewModel variable;
                // the new-order path sets no such variable here.
                binding.setVariable(BR.viewModel, orderScreenVM);
            }

            // A risk-based assessment gate raised while this screen is alive closes it (as the
            // other order and account screens do), with a slide-out-right animation.
            RBAListener.INSTANCE.init(getLifecycle(), point -> {
                // overridePendingTransition is called right after finish so that the hold and
                // slide-out-right animations apply to this exit. Returning Unit.INSTANCE satisfies
                // the Kotlin function type of the callback.
                finish();
                overridePendingTransition(R.anim.hold, R.anim.slide_out_right);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final void onDestroy() {
        // The screen's subscriptions are disposed before the base class runs its own onDestroy.
        screenDisposables.clear();
        super.onDestroy();
    }
}
