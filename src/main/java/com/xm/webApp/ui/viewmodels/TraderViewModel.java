/*
 * Turns a SymbolModel's spread, bid, ask and bid-change direction into text and colours, notifying
 * the data binding after each change. loadData looks up symbolName in SymbolsRepository and passes
 * the result to updateSymbol. updateSymbol also accepts pushed models but ignores any whose name
 * differs from symbolName. It first derives tradeState from the mode field, read on each call,
 * then formats the prices. It then picks colours from tradeState and the direction.
 */
package com.xm.webapp.ui.viewmodels;

import android.app.Application;
import android.text.SpannableStringBuilder;

import androidx.annotation.ColorInt;

import com.xm.contract.feature_symbols.data.SymbolsRepository;
import com.xm.contract.feature_symbols.models.external.SymbolModel;
import com.xm.webapp.R;
import com.xm.webapp.managers.XmSharedPreference;
import com.xm.webapp.utils.views.NumberUi;
import com.xm.webapp.utils.views.StyleUi;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import java.util.Objects;

@HiltViewModel
public class TraderViewModel extends XmBindingViewModel {

    public String symbolName;
    public final SymbolsRepository repository;

    /**
     * Trade mode code. updateSymbol maps 2 and 4 to tradeState 2, and 8 to tradeState 8. It maps 1
     * to tradeState -1 unless tradeState is already 0 or 1.
     */
    public int mode;
    /**
     * Drives colour choice: 0 colours the bid side by direction and 1 the ask side. -1 and 8 tint
     * only the high, low and neutral colours, and any other value turns those three to the neutral
     * icon colour.
     */
    public int tradeState;

    public String spreadText;
    public SpannableStringBuilder bidText;
    public SpannableStringBuilder askText;

    /**
     * Resolved from resources on each updateSymbol. Bid and ask fall back to
     * binding_text_primary_bound unless tradeState 0 or 1 recolours one side.
     */
    public int bidColor;
    public int askColor;
    public int highColor;
    public int lowColor;
    @ColorInt
    public int neutralColor;

    @Inject
    public TraderViewModel(Application application, SymbolsRepository repository, XmSharedPreference preference) {
        // we must call super at first
        super(application);

        this.repository = repository;

        // -1 keeps the direction-only tint until mode or an outside write changes the state.
        this.tradeState = -1;
        notifyPropertyChanged(com.xm.webapp.BR.symbolState);

        // symbolName is still null during construction, so this call returns without touching the
        // repository.
        loadData();

        // The preferences are required, though this view model keeps no reference to them.
        Objects.requireNonNull(preference);
    }

    /**
     * Shows the current prices of symbolName (nothing while it is unset or unknown).
     */
    public final void loadData() {
        if(this.symbolName != null){
            SymbolModel symbol = this.repository.getSymbolModel(this.symbolName);
            if (null != symbol){
                // here we will get the price left and right numbers updated accordingly with the symbolName key string
                // for any instance of the ViewModel
                updateSymbol(symbol);
            }
        }
    }

    /**
     * Re-notifies only showLabel and quantitySelectorEnabled; prices and colours refresh through
     * updateSymbol.
     */
    public final void refreshBindings() {
        notifyPropertyChanged(com.xm.webapp.BR.showLabel);
        notifyPropertyChanged(com.xm.webapp.BR.quantitySelectorEnabled);
    }

    public final void updateSymbol(SymbolModel symbol) {

        final String symbolName = symbol.getSymbolName();
        // Updates for other symbols are ignored. While symbolName is null, equals returns false,
        // so every update is ignored too.
        if (!symbolName.equals(this.symbolName)) {
            return;
        }

        switch (mode) {
            case 2:
            case 4:
                tradeState = 2;
                notifyPropertyChanged(com.xm.webapp.BR.symbolState);
                break;

            case 8:
                tradeState = 8;
                notifyPropertyChanged(com.xm.webapp.BR.symbolState);
                break;

            case 1:
                // The symbol's info is looked up; its result is not used.
                repository.getSymbolInfo(symbolName);

                // Mode 1 keeps a tradeState of 0 or 1 and resets any other value to -1.
                if (1 != tradeState && 0 != tradeState) {
                    tradeState = -1;
                    notifyPropertyChanged(com.xm.webapp.BR.symbolState);
                }
                break;

            // Other modes, including the field's default 0, leave tradeState as it is.
            default:
                break;
        }

        NumberUi changeNumberUi = NumberUi.ofPrice(symbol.getSpread());

        // The spread (notified as BR.spread) is formatted with no fraction digits.
        changeNumberUi.setFractionDigits(0,0);
        this.spreadText = changeNumberUi.getAsString();
        notifyPropertyChanged(com.xm.webapp.BR.spread);

        // Bid and ask both use getNumOfDecimals() as the minimum and the maximum fraction digits.
        int d = symbol.getNumOfDecimals();

        NumberUi priceNumberUi = NumberUi.ofPrice(symbol.getBid());
        priceNumberUi.setFractionDigits(d,d);
        this.bidText = priceNumberUi.getFormattedText();

        priceNumberUi = NumberUi.ofPrice(symbol.getAsk());
        priceNumberUi.setFractionDigits(d,d);
        this.askText = priceNumberUi.getFormattedText();

        // Both sides are reset to the primary colour on every update, so a side coloured under an
        // earlier tradeState does not keep that colour.
        this.askColor = StyleUi.resolveColor(getApplication(), R.color.binding_text_primary_bound);
        this.bidColor = StyleUi.resolveColor(getApplication(), R.color.binding_text_primary_bound);

        // Direction 2 picks the up colours and 3 the down colours; any other value picks neutral
        // ones.
        int direction = symbol.getBidChange();

        // Example: tradeState 0 with direction 3 gives a high of price_down_light, a low of
        // price_down and a bid of accent_down, while the ask stays primary.
        if(0 == this.tradeState) {
            if (2 == direction) {
                this.highColor = StyleUi.resolveColor(getApplication(), R.color.binding_trader_price_up_light);
                this.lowColor = StyleUi.resolveColor(getApplication(), R.color.binding_trader_price_up);
                this.neutralColor = StyleUi.resolveColor(getApplication(), R.color.binding_trader_price_up_light);
                this.bidColor = StyleUi.resolveColor(getApplication(), R.color.binding_price_up);
            } else if (3 == direction) {
                this.highColor = StyleUi.resolveColor(getApplication(), R.color.binding_trader_price_down_light);
                this.lowColor = StyleUi.resolveColor(getApplication(), R.color.binding_trader_price_down);
                this.neutralColor = StyleUi.resolveColor(getApplication(), R.color.binding_trader_price_down_light);
                this.bidColor = StyleUi.resolveColor(getApplication(), R.color.binding_accent_down);
            } else {
                this.highColor = StyleUi.resolveColor(getApplication(), R.color.binding_neutral_icon);
                this.lowColor = StyleUi.resolveColor(getApplication(), R.color.binding_trader_price_neutral_light);
                this.neutralColor = StyleUi.resolveColor(getApplication(), R.color.binding_neutral_icon);
                this.bidColor = StyleUi.resolveColor(getApplication(), R.color.binding_text_disabled_bound);
            }

        } else if(1 == this.tradeState) {
            if (2 == direction) {
                this.highColor = StyleUi.resolveColor(getApplication(), R.color.binding_trader_price_up);
                this.lowColor = StyleUi.resolveColor(getApplication(), R.color.binding_trader_price_up_light);
                this.neutralColor = StyleUi.resolveColor(getApplication(), R.color.binding_trader_price_up_light);
                this.askColor = StyleUi.resolveColor(getApplication(), R.color.binding_price_up);
            } else if (3 == direction) {
                this.highColor = StyleUi.resolveColor(getApplication(), R.color.binding_trader_price_down);
                this.lowColor = StyleUi.resolveColor(getApplication(), R.color.binding_trader_price_down_light);
                this.neutralColor = StyleUi.resolveColor(getApplication(), R.color.binding_trader_price_down_light);
                this.askColor = StyleUi.resolveColor(getApplication(), R.color.binding_accent_down);
            } else {
                this.highColor = StyleUi.resolveColor(getApplication(), R.color.binding_trader_price_neutral_light);
                this.lowColor = StyleUi.resolveColor(getApplication(), R.color.binding_neutral_icon);
                this.neutralColor = StyleUi.resolveColor(getApplication(), R.color.binding_neutral_icon);
                this.askColor = StyleUi.resolveColor(getApplication(), R.color.binding_text_disabled_bound);
            }
        } else if(-1 != this.tradeState && 8 != this.tradeState) {
            this.highColor = StyleUi.resolveColor(getApplication(), R.color.binding_neutral_icon);
            this.lowColor = StyleUi.resolveColor(getApplication(), R.color.binding_neutral_icon);
            this.neutralColor = StyleUi.resolveColor(getApplication(), R.color.binding_neutral_icon);
        } else {
            if (2 == direction) {
                this.highColor = StyleUi.resolveColor(getApplication(), R.color.binding_trader_price_up_light);
                this.lowColor = StyleUi.resolveColor(getApplication(), R.color.binding_trader_price_up_light);
                this.neutralColor = StyleUi.resolveColor(getApplication(), R.color.binding_trader_price_up_light);
            } else if (3 == direction) {
                this.highColor = StyleUi.resolveColor(getApplication(), R.color.binding_trader_price_down_light);
                this.lowColor = StyleUi.resolveColor(getApplication(), R.color.binding_trader_price_down_light);
                this.neutralColor = StyleUi.resolveColor(getApplication(), R.color.binding_trader_price_down_light);
            } else {
                this.highColor = StyleUi.resolveColor(getApplication(), R.color.binding_neutral_icon);
                this.lowColor = StyleUi.resolveColor(getApplication(), R.color.binding_neutral_icon);
                this.neutralColor = StyleUi.resolveColor(getApplication(), R.color.binding_neutral_icon);
            }
        }

        // refresh the bound price and color properties
        notifyPropertyChanged(com.xm.webapp.BR.bgBuy);
        notifyPropertyChanged(com.xm.webapp.BR.bgSell);
        notifyPropertyChanged(com.xm.webapp.BR.bgSpread);
        notifyPropertyChanged(com.xm.webapp.BR.buy);
        notifyPropertyChanged(com.xm.webapp.BR.sell);
        notifyPropertyChanged(com.xm.webapp.BR.quantitySelectorEnabled);
        notifyPropertyChanged(com.xm.webapp.BR.colorBuy);
        notifyPropertyChanged(com.xm.webapp.BR.colorSell);
    }
}
