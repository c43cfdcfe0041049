/*
 * Drives a data-bound screen for closing part of an open order. attach looks the order up by
 * orderId, loads its symbol info, picks a starting volume and installs a filter on the volume
 * field. Volume is kept in lots, and each setVolume updates the formatted input, the presenter's
 * seek bar, the quantity label, the description and the estimated profit, each followed by a
 * notifyPropertyChanged. Whether numbers are shown in lots or in units (lots times contract size)
 * is read from preferences on every call. orderId must be set before attach, and volume changes
 * reach the view only once symbolInfo is loaded.
 */
package com.xm.webapp.ui.viewmodels;

import android.app.Application;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.xm.contract.feature_symbols.data.SymbolsRepository;
import com.xm.contract.feature_symbols.models.external.SymbolInfoModel;
import com.xm.contract.feature_symbols.models.external.SymbolModel;
import com.xm.logger.BugTracker;
import com.xm.webTrader.managers.OrdersRepository;
import com.xm.webTrader.models.external.order.OrderModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.managers.XmSharedPreference;
import com.xm.webapp.ui.presenters.PartialCloseOrderPresenter;
import com.xm.webapp.utils.CommonUtils;
import com.xm.webapp.utils.views.NumberUi;
import com.xm.webapp.utils.views.TextUi;
import com.xm.webtraderutils.helpers.NumbersHelper;
import com.xm.webtraderutils.helpers.TextUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.math.BigDecimal;
import java.util.regex.Pattern;

import javax.inject.Inject;
import com.xm.feature.account_history.di.Currency;

/**
 * Holds the state of the partial close order screen: the volume to close, its allowed range
 * and the estimated profit.
 */
@HiltViewModel
public class OrderPartialCloseViewModel extends XmBindingViewModel {

    public final SymbolsRepository symbolsRepository;
    public final OrdersRepository ordersRepository;
    public final XmSharedPreference preferences;
    public final String currency;

    public SymbolInfoModel symbolInfo;
    public Pattern volumePattern;
    public OrderModel order;
    /**
     * Must be set before attach, which looks the order up by this id.
     */
    public String orderId;

    public String orderVolumeText;

    public String volumeText;

    /**
     * Formatted volume for the input field, rebuilt by setVolume in the display scale.
     */
    public Editable volumeInput;

    public Editable profitText;

    public Editable labelText;

    public String rangeText;

    /**
     * Null until attach builds the volume filter; it stays null if building the pattern throws.
     */
    public InputFilter[] inputFilters;

    public PartialCloseOrderPresenter presenter;
    /**
     * Fraction digits from the symbol for the display mode in effect at loadSymbol time; 0 before
     * any symbol is loaded, and not refreshed if the mode changes later.
     */
    public int volumeDigits;
    /**
     * Volume to close, in lots: the editor converts typed units back to lots before calling
     * setVolume.
     */
    public double volume;
    public boolean isEdited;
    public boolean initialized;
    /**
     * When true, editorActionListener rejects the done action.
     */
    public boolean hasError;

    @Inject
    public OrderPartialCloseViewModel(Application application,
                                      SymbolsRepository symbolsRepository,
                                      OrdersRepository ordersRepository,
                                      XmSharedPreference preferences,
                                      @Currency String currency) {
        super(application);
        this.currency = currency;
        this.preferences = preferences;
        this.ordersRepository = ordersRepository;
        this.symbolsRepository = symbolsRepository;
        // Field initializers run right after super(), so editorActionListener already exists when
        // its binding is notified.
        notifyPropertyChanged(BR.onEditorActionListener);
    }

    public final void attach(PartialCloseOrderPresenter presenter) {
        this.presenter = presenter;

        // A missing order ends attach early: no volume, no filter, and initialized stays false.
        final OrderModel order = ordersRepository.getOrderById(orderId);
        if (order == null) {
            return;
        }

        final SymbolModel symbolModel = order.getSymbolModel();
        if (symbolModel != null) {
            loadSymbol(symbolModel);
        }
        // Runs after loadSymbol so the order volume text uses the symbol's volumeDigits; with no
        // symbol model, volumeDigits keeps its earlier value (0 on a fresh instance).
        updateOrder(order);

        // start from the smallest volume that can be closed, capped by the order volume
        if (symbolInfo != null && this.order != null) {
            // Example: min 0.1, step 0.01, order 0.05 lots gives min(0.1, 0.05) = 0.05; min 0.01,
            // step 0.01, order 2 lots gives 0.01.
            double orderVolume = Math.min(Math.max(symbolInfo.getMinVolume(), symbolInfo.getVolumeStep()), this.order.getVolume());
            setVolume(orderVolume);
        }

        notifyPropertyChanged(BR.quantityLabel);

        // setting volume input filter.
        try {
            final String pattern = NumberUi.decimalPattern(volumeDigits);
            volumePattern = Pattern.compile(pattern);

            // The change is spliced into a copy of dest and the whole result must match, so pastes
            // and mid-text inserts are checked the same way as typing.
            InputFilter inputFilter = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // An empty source is a deletion and always passes; a null pattern turns the
                    // check off.
                    if (volumePattern == null || TextUtils.isEmpty(source)) {
                        return source;
                    }

                    StringBuilder builder = new StringBuilder(dest);
                    builder.replace(dstart, dend, source.subSequence(start, end) + "");

                    if (volumePattern.matcher(builder.toString()).matches()) {
                        return source;
                    }

                    // An empty string drops the typed characters and leaves the field as it was.
                    return "";
                }
            };

            inputFilters = new InputFilter[]{inputFilter};
            notifyPropertyChanged(BR.inputFilters);
        } catch (Exception e) {
            // The failure is logged and the field stays unfiltered, but attach still completes.
            BugTracker.getInstance().logAsync(1, "OrderPartialCloseViewModel", "initInputFilter - problem with pattern in initInputFilter", e, null);
            volumePattern = null;
        }

        initialized = true;
    }

    public final TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
            // Returning false hands the action back to the view's default handling.
            if (hasError || textView == null) {
                BugTracker.getInstance().logWithTag(1, "OrderPartialCloseViewModel", "OrderPartialCloseViewModel - textView was null or value had error while handling editor action");
                return false;
            }

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                textView.clearFocus();
                CommonUtils.hideKeyboard(textView);

                String input = String.valueOf(textView.getText());
                // An empty field keeps the current volume but still consumes the action.
                if (TextUtils.isEmpty(input)) {
                    return true;
                }

                if (symbolInfo != null) {
                    double enteredInputValue = NumbersHelper.parseDouble(input);
                    // Units are converted back to lots: with contract size 100000, typing 25000
                    // gives 0.25.
                    double value = isLotMode() ? enteredInputValue : enteredInputValue / symbolInfo.getContractSize();
                    setVolume(value);
                    // the user chose a volume: the close button may be enabled (20)
                    isEdited = true;
                    notifyPropertyChanged(BR.buttonEnabled);

                }
                return true;
            }

            return false;
        }
    };

    /**
     * Read on each call, so every formatter follows the current preference.
     */
    public final boolean isLotMode() {
        return preferences.getApplicationModel().isVolumeInLots();
    }

    public final void updateDescription() {
        if (symbolInfo == null) {
            return;
        }

        // Market-closed text is the fallback; trading-disabled is tested first, so it wins even
        // for an open symbol.
        String description = getContext().getString(R.string.order_ticket_market_closed);

        if (symbolInfo.isTradingDisabled()) {
            description = getContext().getString(R.string.order_ticket_trading_disabled);
        } else if (symbolInfo.isOpen()) {
            // Example: 0.25 lots with contract size 100000 is shown as 25000 in units mode.
            double amount = isLotMode() ? volume : volume * symbolInfo.getContractSize();
            NumberUi ui = NumberUi.ofPrice(amount);
            ui.setFractionDigits(volumeDigits, volumeDigits);
            description = getContext().getString(R.string.binding_partial_close_description, ui.getAsString(), symbolInfo.getSymbolName());
        }

        volumeText = description;
        notifyPropertyChanged(BR.buttonText);
        notifyPropertyChanged(BR.marketOpen);
    }

    public final void updateProfit() {
        // Casting null does not throw, so the null check still covers an unset order.
        OrderModel.OpenOrder openOrder = (OrderModel.OpenOrder) order;
        if (openOrder == null) {
            return;
        }

        final double estimatedProfit = openOrder.estimateProfit(volume);
        final double profit = openOrder.estimateProfit(volume);
        final NumberUi ui = NumberUi.ofCurrency(currency, profit);
        ui.setFractionDigits(2, 2);
        SpannableStringBuilder profitContent = ui.getStyledAmount(false);
        TextUi profitUi = new TextUi(profitContent);
        // Zero counts as profit; only a negative estimate selects the loss label.
        int resourceId = estimatedProfit < 0 ? R.string.binding_estimated_loss : R.string.order_ticket_estimated_profit;
        profitUi.prependText(getContext().getString(resourceId));
        profitText = profitContent;
        notifyPropertyChanged(BR.estimatedPnL);
    }

    /**
     * Mode 2 shows the minimum step and mode 1 the range from the smallest closable volume up to
     * the whole order; any other value leaves rangeText and the hint unchanged.
     */
    public final void updateRange(int divisionMode) {
        if (order == null || symbolInfo == null) {
            return;
        }

        switch (divisionMode) {
            case 2: {
                double step = symbolInfo.getVolumeStep();
                double value = isLotMode() ? step : step * symbolInfo.getContractSize();

                NumberUi ui = NumberUi.ofPrice(value);
                ui.setFractionDigits(volumeDigits, volumeDigits);
                rangeText = getContext().getString(R.string.binding_order_volume_minimum, ui.getAsString());
                notifyPropertyChanged(BR.hintMessage);
                break;
            }

            case 1: {
                // Same lower bound that attach uses for the starting volume, so the hint and the
                // initial value agree.
                double min = Math.max(symbolInfo.getMinVolume(), symbolInfo.getVolumeStep());
                double orderVolume = order.getVolume();
                double value1 = isLotMode() ? min : (min * symbolInfo.getContractSize());
                double value2 = isLotMode() ? orderVolume : (orderVolume * symbolInfo.getContractSize());
                NumberUi ui1 = NumberUi.ofPrice(value1);
                ui1.setFractionDigits(volumeDigits, volumeDigits);
                NumberUi ui2 = NumberUi.ofPrice(value2);
                ui2.setFractionDigits(volumeDigits, volumeDigits);
                rangeText = getContext().getString(R.string.binding_order_volume_range, ui1.getAsString(), ui2.getAsString());
                notifyPropertyChanged(BR.hintMessage);
                break;
            }
        }
    }

    /**
     * orderModel must not be null, and volumeDigits should already be set by loadSymbol. In units
     * mode the text is the units, order.getMarketValue() (volume times contract size).
     */
    public final void updateOrder(OrderModel orderModel) {
        this.order = orderModel;
        NumberUi ui = NumberUi.ofPrice(isLotMode() ? order.getVolume() : order.getMarketValue());
        ui.setFractionDigits(volumeDigits, volumeDigits);
        ui.disableGrouping();
        orderVolumeText = ui.getAsString();
        notifyPropertyChanged(BR.maxQuantity);
        notifyPropertyChanged(BR.editTextEnabled);
    }

    public final void setVolume(double value) {
        // Stored before the symbol check, so the value is kept even when nothing can be formatted
        // yet; in that case profit is not refreshed either.
        volume = value;

        if (symbolInfo == null) {
            return;
        }

        double amount = isLotMode() ? value : value * symbolInfo.getContractSize();
        NumberUi ui = NumberUi.ofPrice(amount);
        ui.setFractionDigits(volumeDigits, volumeDigits);
        ui.disableGrouping();
        volumeInput = ui.getEditable();
        notifyPropertyChanged(BR.quantityVolume);

        updateVolumeText(value);
        updateProfit();
    }

    public final void updateVolumeText(double value) {
        if (symbolInfo == null) {
            return;
        }

        // The seek bar position is clamped to the symbol's limits, not to the order volume.
        int volumeSeekBar = getSeekBarValueFromVolume(value, symbolInfo);
        if (presenter != null) {
            presenter.setCloseVolume(volumeSeekBar);
        }

        // The step is scaled the same way as resultVolume below, so the decimal count matches the
        // number being printed.
        double step = isLotMode() ? (symbolInfo.getVolumeStep() * symbolInfo.getContractSize())
                : symbolInfo.getVolumeStep();

        int countDecimals = SymbolInfoModel.countDecimals(step);

        double resultVolume = isLotMode() ? (value * symbolInfo.getContractSize()) : value;
        NumberUi volUi = NumberUi.ofPrice(resultVolume);
        volUi.setFractionDigits(countDecimals, countDecimals);
        String volStrNumber = volUi.getAsString();
        String format = (isLotMode() ? getContext().getString(R.string.order_ticket_lots) : getContext().getString(R.string.order_ticket_volume)) + ":";
        String labelText = format + " " + volStrNumber;
        this.labelText = TextUi.create(labelText).text;
        notifyPropertyChanged(BR.quantityAmount);

        // update description
        if (symbolInfo != null && symbolInfo.isTradable()) {
            updateDescription();
        }
    }

    public final void loadSymbol(SymbolModel symbolModel) {
        // Skips the lookup when the loaded symbol is tradable and the passed model reports open,
        // keeping the current info and volumeDigits.
        if (symbolInfo != null && symbolInfo.isTradable() && symbolModel.symbolInfo.isOpen()) {
            return;
        }

        SymbolInfoModel symbolInfoModel = symbolsRepository.getSymbolInfo(symbolModel.getSymbolName());
        // An unknown symbol keeps whatever info was loaded before.
        if (symbolInfoModel == null) {
            return;
        }

        symbolInfo = symbolInfoModel;
        volumeDigits = symbolInfo.getDigitsFor(isLotMode());
        updateDescription();
    }

    /**
     * Maps a lot volume to a zero-based seek bar index: clamp to [min, max], shift so min lands on
     * one step, divide by the step and subtract one. Example with min 0.1 and step 0.01: 0.1
     * shifts to 0.01, which is 1 step, index 0; 0.5 shifts to 0.41, which is 41 steps, index 40.
     */
    public static int getSeekBarValueFromVolume(double volume, SymbolInfoModel symbol) {
        if (volume <= 0) {
            return 0;
        }

        if (volume > symbol.getMaxVolume()) {
            volume = symbol.getMaxVolume();
        } else if (volume < symbol.getMinVolume()) {
            volume = symbol.getMinVolume();
        }

        try {
            double val = volume;
            if (symbol.getMinVolume() > symbol.getVolumeStep()) {
                val -= symbol.getMinVolume() - symbol.getVolumeStep();
            }

            // new BigDecimal(double) keeps the binary value, so 0.41 / 0.01 arriving as 40.999...
            // is rounded half-up to 41 before the minus one.
            double number = val / symbol.getVolumeStep();
            int valueResult = new BigDecimal(number)
                    .setScale(0, BigDecimal.ROUND_HALF_UP)
                    .intValue() - 1;

            return valueResult > 0 ? valueResult : 0;

        } catch (Exception e) {
            // A zero step gives an infinite quotient, which BigDecimal rejects, so the result here
            // is 0.
            BugTracker.getInstance().logAsync(1, "OrderPartialCloseViewModel", "getSeekBarValueFromVolume - problem with adjusting seekBar using volume in getSeekBarValueFromVolume", e, null);
            return 0;
        }
    }
}
