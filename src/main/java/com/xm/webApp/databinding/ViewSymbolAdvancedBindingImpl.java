/*
 * Fills a symbol detail view from a SymbolUM: the name, bid and ask, swap values, a daily change
 * line and its colour, and the visibility of several text views. setSymbolUm registers the model
 * as observable slot 0. Each property change then arrives through onFieldChange and sets one dirty
 * bit. executeBindings clears the bits under the lock and recomputes only the values whose masks
 * they touch. Bit 0x1 (new model or all properties) and 0x4000 (invalidateAll) appear in every
 * mask, so either one refreshes every view.
 */
package com.xm.webapp.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.presenters.SymbolPresenter;
import com.xm.webapp.ui.uimodels.SymbolUM;
import com.xm.webapp.utils.views.NumberUi;
import com.xm.webapp.views.custom.XmTextView;


public class ViewSymbolAdvancedBindingImpl extends ViewSymbolAdvancedBinding {

    public ViewSymbolAdvancedBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings collects twelve views across all the given roots, by binding index.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 12, null, null));
    }
    private ViewSymbolAdvancedBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The indexes run opposite to the parameters: bindings[11] becomes changeText and
        // bindings[0] becomes nameText, so each cast must match the view at that index.
        super(bindingComponent, roots[0]
            , (XmTextView) bindings[11]
            , (AppCompatImageView) bindings[10]
            , (XmTextView) bindings[9]
            , (AppCompatImageView) bindings[8]
            , (XmTextView) bindings[7]
            , (XmTextView) bindings[6]
            , (View) bindings[5]
            , (XmTextView) bindings[4]
            , (XmTextView) bindings[3]
            , (XmTextView) bindings[2]
            , (XmTextView) bindings[1]
            , (XmTextView) bindings[0]
            );
        this.changeText.setTag(null);
        this.arrowIcon.setTag(null);
        this.valueText.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.divider.setTag(null);
        this.bidText.setTag(null);
        this.askText.setTag(null);
        this.spreadText.setTag(null);
        this.percentText.setTag(null);
        this.nameText.setTag(null);
        // Every root is tagged, not only roots[0], which is the view given to the superclass.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4000 lies in every mask, so the first pass computes and writes everything.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            // Unlike the model, the presenter sets no dirty bit and requests no rebind, so storing
            // it changes no view.
            this.presenter = (SymbolPresenter) variable;
        }
        else if (BR.uiModel == variableId) {
            // Goes through setSymbolUm so that both entry points register the model the same way.
            setSymbolUm((SymbolUM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSymbolUm(SymbolUM symbolModel) {
        // Replaces any earlier model in slot 0, so only the newest model's changes set bits.
        updateRegistration(0, symbolModel);
        this.symbolModel = symbolModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }
    @Override
    public final void setPresenter(SymbolPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSymbolModel((SymbolUM) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id gets one bit, and each bit pairs with one mask in executeBindings. For
     * example, sellPrice 0x80 drives askText through 0x4081, buyPrice 0x100 drives bidText through
     * 0x4101, and marketClosed 0x800 drives title and subtitle visibility through 0x4801.
     */
    private boolean onChangeSymbolModel(SymbolUM symbolModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.symbolName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.tradingModeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.pairedSymbol) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.numOfOrders) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.ordersVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.sellPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.buyPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.spreadPercentage) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.spreadPositive) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.marketClosed) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.lowSpread) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.highSpread) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SymbolUM symbolModel = this.symbolModel;
        String percentChangeText = null;
        SpannableStringBuilder symbolModelFormatBid;
        int pairedSymbolVisibility;
        int subtitleVisibility;
        String symbolModelDisplayText;
        String swapShortInDigits;
        String swapLongInDigits;
        int dailyChangeColor;
        int titleVisibility;
        int volumeVisibility;
        SpannableStringBuilder symbolModelFormatAsk;
        String symbolModelVolumeText;
        String symbolModelSymbolName;

        // 0x7ffd covers bits 0x1 through 0x4000 except 0x2. Every write mask below lies inside it,
        // so when this test fails nothing is written.
        if ((dirtyFlags & 0x7ffdL) != 0) {
            // The number of orders or the visibility flag (0x20 in 0x4021) refreshes the text
            // shown in spreadText.
            symbolModelVolumeText = (dirtyFlags & 0x4021L) != 0 && symbolModel != null ? symbolModel.getVolumeText() : null;
            long dailyChangeFlags = dirtyFlags & 0x4401L;
            if (dailyChangeFlags != 0) {
                int dailyChangePositive;
                // Zero counts as positive, so a dailyChange of 0.0 gets binding_price_up; a null
                // model takes the down colour.
                if (symbolModel != null && symbolModel.dailyChange >= 0.0) {
                    dailyChangePositive = 1;
                } else {
                    dailyChangePositive = 0;
                }
                if (dailyChangeFlags != 0) {
                    dirtyFlags |= dailyChangePositive != 0 ? 0x40000L : 0x20000L;
                }
                XmTextView colorView;
                int colorResId;
                if (dailyChangePositive != 0) {
                    colorView = subtitleText;
                    colorResId = R.color.binding_price_up;
                } else {
                    colorView = subtitleText;
                    colorResId = R.color.binding_accent_down;
                }
                // The colour resource is resolved through subtitleText in both branches.
                dailyChangeColor = ViewDataBinding.getColorFromResource(colorView, colorResId);
            } else {
                dailyChangeColor = 0;
            }
            symbolModelFormatBid = (dirtyFlags & 0x4101L) != 0 && symbolModel != null ? symbolModel.formatBid() : null;
            long pairedSymbolFlags = dirtyFlags & 0x4011L;
            // Starts at 8 (GONE), so when the 0x4041 bits are set, spreadText is shown only if
            // volumeVisible is true.
            volumeVisibility = 8;
            if (pairedSymbolFlags != 0) {
                boolean symbolModelHasPairedSymbol;
                if (symbolModel != null) {
                    // read symbolModel.hasPairedSymbol()
                    symbolModelHasPairedSymbol = symbolModel.hasPairedSymbol();
                } else {
                    symbolModelHasPairedSymbol = false;
                }
                if (pairedSymbolFlags != 0) {
                    dirtyFlags |= symbolModelHasPairedSymbol ? 0x100000L : 0x80000L;
                }
                // With no paired symbol, percentText is GONE (8); otherwise it is VISIBLE (0). A
                // null model counts as no pair.
                if (!symbolModelHasPairedSymbol) {
                    pairedSymbolVisibility = 8;
                } else {
                    pairedSymbolVisibility = 0;
                }
            } else {
                pairedSymbolVisibility = 0;
            }
            symbolModelSymbolName = (dirtyFlags & 0x4005L) != 0 && symbolModel != null ? symbolModel.symbolName : null;
            long closedFlags = dirtyFlags & 0x4801L;
            if (closedFlags != 0) {
                boolean symbolModelClosedToTrading;
                if (symbolModel != null) {
                    // read symbolModel.closedToTrading
                    symbolModelClosedToTrading = symbolModel.closedToTrading;
                } else {
                    symbolModelClosedToTrading = false;
                }
                if (closedFlags != 0) {
                    dirtyFlags |= symbolModelClosedToTrading ? 0x1010000L : 0x808000L;
                }
                // When closed, subtitleText becomes INVISIBLE (4), keeping its space, and
                // titleText shows. When open, the subtitle shows and the title is GONE (8); a null
                // model counts as open.
                subtitleVisibility = symbolModelClosedToTrading ? 4 : 0;
                if (!symbolModelClosedToTrading) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            } else {
                subtitleVisibility = 0;
                titleVisibility = 0;
            }
            symbolModelDisplayText = (dirtyFlags & 0x4009L) != 0 && symbolModel != null ? symbolModel.getDisplayText() : null;
            symbolModelFormatAsk = (dirtyFlags & 0x4081L) != 0 && symbolModel != null ? symbolModel.formatAsk() : null;
            if ((dirtyFlags & 0x6001L) != 0 && symbolModel != null) {
                // swapShort is formatted with the model's getDigits() value passed as both
                // arguments of setFractionDigits; the result goes to changeText.
                NumberUi numberUi = NumberUi.ofPrice(symbolModel.swapShort);
                int symbolModelDigits = symbolModel.getDigits();
                numberUi.setFractionDigits(symbolModelDigits, symbolModelDigits);
                swapShortInDigits = numberUi.getAsString();
            } else {
                swapShortInDigits = null;
            }
            if ((dirtyFlags & 0x5001L) != 0 && symbolModel != null) {
                // swapLong uses the same digit setup and ends up in valueText under mask 0x5001.
                NumberUi numberUi = NumberUi.ofPrice(symbolModel.swapLong);
                int symbolModelDigits = symbolModel.getDigits();
                numberUi.setFractionDigits(symbolModelDigits, symbolModelDigits);
                swapLongInDigits = numberUi.getAsString();
            } else {
                swapLongInDigits = null;
            }
            long volumeFlags = dirtyFlags & 0x4041L;
            if (volumeFlags != 0) {
                boolean symbolModelVolumeVisible;
                if (symbolModel != null) {
                    // read symbolModel.volumeVisible
                    symbolModelVolumeVisible = symbolModel.getVolumeVisible();
                } else {
                    symbolModelVolumeVisible = false;
                }
                if (volumeFlags != 0) {
                    dirtyFlags |= symbolModelVolumeVisible ? 0x400000L : 0x200000L;
                }
                if (symbolModelVolumeVisible) {
                    volumeVisibility = 0;
                }
            } else {
                volumeVisibility = 0;
            }
            // The subtitle text is the binding_daily_change string, one space, then
            // formatChange().
            if ((dirtyFlags & 0x4201L) != 0) {
                if (symbolModel != null) {
                    percentChangeText = symbolModel.formatChange();
                }
                percentChangeText = subtitleText.getResources().getString(R.string.binding_daily_change) + " " + percentChangeText;
            }
        } else {
            // These defaults only satisfy definite assignment; every write mask lies within
            // 0x7ffd, so none of them reaches a view.
            swapLongInDigits = null;
            percentChangeText = null;
            symbolModelFormatBid = null;
            symbolModelFormatAsk = null;
            symbolModelVolumeText = null;
            symbolModelDisplayText = null;
            dailyChangeColor = 0;
            volumeVisibility = 0;
            titleVisibility = 0;
            pairedSymbolVisibility = 0;
            subtitleVisibility = 0;
            swapShortInDigits = null;
            symbolModelSymbolName = null;
        }
        // highSpread (0x2000) or a new model rewrites changeText with the short swap value.
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.changeText, swapShortInDigits);
        }
        // lowSpread (0x1000) or a new model rewrites valueText with the long swap value.
        if ((dirtyFlags & 0x5001L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, swapLongInDigits);
        }
        // Both views follow the one 0x4801 mask, which is BR.marketClosed, closedToTrading.
        if ((dirtyFlags & 0x4801L) != 0) {
            this.titleText.setVisibility(titleVisibility);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, percentChangeText);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            // Set separately from the text, so a spreadPositive change (0x400) recolours the
            // subtitle without rebuilding its text.
            this.subtitleText.setTextColor(dailyChangeColor);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            TextViewBindingAdapter.setText(this.bidText, symbolModelFormatBid);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            TextViewBindingAdapter.setText(this.askText, symbolModelFormatAsk);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            // spreadText shows getVolumeText(), and its visibility follows the separate
            // ordersVisible mask 0x4041.
            TextViewBindingAdapter.setText(this.spreadText, symbolModelVolumeText);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            this.spreadText.setVisibility(volumeVisibility);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            // percentText shows getDisplayText() on tradingModeString changes, while the
            // pairedSymbol mask 0x4011 controls whether it is visible.
            TextViewBindingAdapter.setText(this.percentText, symbolModelDisplayText);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            this.percentText.setVisibility(pairedSymbolVisibility);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, symbolModelSymbolName);
        }
    }

    /**
     * Replaced with 0x4000 by invalidateAll in the constructor, before any pass runs.
     */
    public long mDirtyFlags = -1L;
}
