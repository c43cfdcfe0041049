/*
 * Renders a symbol model into the advanced paired-symbol row. Model field changes and setUiModel
 * OR bits into a dirty mask, and each executeBindings pass takes and clears that mask under the
 * lock and rewrites only the views whose bits are set. Values are computed into locals first and
 * applied to the views afterwards. Texts come from the model's formatters and from resource labels
 * joined with formatted swap and change values. The daily change sign picks the change text's
 * color, and the closed-to-trading flag swaps which of two views is shown.
 */
package com.xm.webapp.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.presenters.SymbolPresenter;
import com.xm.webapp.ui.uimodels.SymbolUM;
import com.xm.webapp.utils.views.NumberUi;
import com.xm.webapp.views.custom.XmTextView;


public class ViewPairedSymbolAdvancedBindingImpl extends ViewPairedSymbolAdvancedBinding {

    /**
     * Pending-change bits, touched only under synchronized(this); invalidateAll in the constructor
     * replaces -1 with the full-rebind bit 8192.
     */
    public long dirtyFlags = -1L;

    public ViewPairedSymbolAdvancedBindingImpl(DataBindingComponent bindingComponent, View[] rootView) {
        // The layout is bound from an array of root views; mapBindings fills 12 slots, and root 0
        // becomes the binding's root.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 12, null, null));
    }

    private ViewPairedSymbolAdvancedBindingImpl(DataBindingComponent bindingComponent, View[] rootView, Object[] bindings) {

        // Slots run against the field order in places: slot 11 is titleText, slot 0 is extraText
        // and slot 10 is footerView.
        super(bindingComponent, rootView[0], (View) bindings[8], (XmTextView) bindings[11], (XmTextView) bindings[9], (XmTextView) bindings[7], (XmTextView) bindings[6], (View) bindings[5], (XmTextView) bindings[4], (XmTextView) bindings[3], (XmTextView) bindings[2], (XmTextView) bindings[1], (XmTextView) bindings[0], (View) bindings[10]);
        this.dividerView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.changeText.setTag((Object) null);
        this.secondaryView.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.bidText.setTag((Object) null);
        this.askText.setTag((Object) null);
        this.spreadText.setTag((Object) null);
        this.extraText.setTag((Object) null);
        this.footerView.setTag((Object) null);
        // Tags every root view with this binding so the library can find it from any of them.
        this.setRootTag(rootView);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
        // schedules another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so the whole pass uses one model instance.
        SymbolUM symbolUM = this.model;

        // Defaults for a null model; a default is written only when its block ran, since each
        // write checks the same mask as its computation.
        int valueVisibility = 0;
        String spreadText = null;

        int changeVisibility = 0;
        int askVisibility = 0;
        String volumeText = null;

        int priceColor = 0;
        SpannableStringBuilder bidText = null;

        boolean positiveChange = false;
        boolean closedToTrading = false;
        boolean volumeVisible = false;
        String extraText = null;
        SpannableStringBuilder priceText = null;
        String version = null;

        String change = null;

        String subtitleText = null;

        // 16381 is every bit from 1 to 8192 except 2; when none is set the compute phase is
        // skipped.
        if ((dirtyFlags & 16381L) != 0) {

            // Masks are 8192 | field bit | 1. For example, 8209 = 8192 + 16 + 1 covers
            // BR.numOfOrders, whose volumeText goes to askText.
            if ((dirtyFlags & 8209L) != 0) {

                if (symbolUM != null) {
                    volumeText = symbolUM.getVolumeText();
                }
            }

            // Mask 8705 = 8192 + 512 + 1: BR.spreadPositive recomputes the change text's color.
            if ((dirtyFlags & 8705L) != 0) {

                if (symbolUM != null) {
                    // Zero counts as up: 0.0 gives the up color and -0.01 the down color; a null
                    // model or NaN compares false and also gives the down color.
                    positiveChange = symbolUM.dailyChange >= 0.0;
                }
                if ((dirtyFlags & 8705L) != 0) {
                    if (positiveChange) {
                        // The bits ORed here stay in the local copy and are dropped when the
                        // method returns.
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 262144L;
                    }
                }

                if (positiveChange) {
                    priceColor = ViewDataBinding.getColorFromResource(
                            this.changeText, R.color.binding_price_up
                    );
                } else {
                    priceColor = ViewDataBinding.getColorFromResource(
                            this.changeText, R.color.binding_accent_down
                    );
                }
            }

            // Mask 8321 adds bit 128 (BR.buyPrice); formatBid's result is shown in priceText.
            if ((dirtyFlags & 8321L) != 0) {

                if (symbolUM != null) {
                    priceText = symbolUM.formatBid();
                }
            }

            // Mask 8197 adds bit 4 (BR.symbolName); the name is shown in extraText.
            if ((dirtyFlags & 8197L) != 0) {

                if (symbolUM != null) {
                    extraText = symbolUM.symbolName;
                }
            }

            // Bit 1024 (BR.marketClosed) switches which of valueText and changeText is shown.
            if ((dirtyFlags & 9217L) != 0) {

                if (symbolUM != null) {
                    closedToTrading = symbolUM.closedToTrading;
                }
                if ((dirtyFlags & 9217L) != 0) {
                    if (closedToTrading) {
                        dirtyFlags |= 2129920L;
                    } else {
                        dirtyFlags |= 1064960L;
                    }
                }

                // Closed market: valueText VISIBLE (0) and changeText INVISIBLE (4), which keeps
                // its space. Open market: valueText GONE (8) and changeText VISIBLE.
                if (closedToTrading) {
                    valueVisibility = 0;
                } else {
                    valueVisibility = 8;
                }

                if (closedToTrading) {
                    changeVisibility = 4;
                } else {
                    changeVisibility = 0;
                }
            }

            // Mask 8201 adds bit 8 (BR.tradingModeString); getDisplayText goes to spreadText.
            if ((dirtyFlags & 8201L) != 0) {

                if (symbolUM != null) {
                    spreadText = symbolUM.getDisplayText();
                }
            }

            // Mask 8257 adds bit 64 (BR.sellPrice); formatAsk's result is shown in bidText.
            if ((dirtyFlags & 8257L) != 0) {

                if (symbolUM != null) {
                    bidText = symbolUM.formatAsk();
                }
            }

            // Mask 12289 = 8192 + 4096 + 1: BR.highSpread recomputes the swap-short line, which
            // goes to titleText.
            if ((dirtyFlags & 12289L) != 0) {

                String swapShort = null;
                if (symbolUM != null) {
                    NumberUi numberUi = NumberUi.ofPrice(symbolUM.swapShort);
                    int digits = symbolUM.getDigits();
                    numberUi.setFractionDigits(digits, digits);
                    swapShort = numberUi.getAsString();
                }
                // With a null model swapShort stays null, and Java's string concatenation writes
                // the word null after the label.
                version =
                        this.titleText.getResources().getString(R.string.binding_swap_short) + " " + swapShort;
            }

            // Mask 10241 = 8192 + 2048 + 1: BR.lowSpread recomputes the swap-long line for
            // subtitleText, with the same label-then-null text for a null model.
            if ((dirtyFlags & 10241L) != 0) {

                String swapLong = null;
                if (symbolUM != null) {
                    NumberUi numberUi = NumberUi.ofPrice(symbolUM.swapLong);
                    int digits = symbolUM.getDigits();
                    numberUi.setFractionDigits(digits, digits);
                    swapLong = numberUi.getAsString();
                }
                subtitleText =
                        this.subtitleText.getResources().getString(R.string.binding_swap_long) + " " + swapLong;
            }

            // Mask 8225 adds bit 32 (BR.ordersVisible) and sets only askText's visibility; its
            // text comes from the 8209 block.
            if ((dirtyFlags & 8225L) != 0) {

                if (symbolUM != null) {
                    volumeVisible = symbolUM.getVolumeVisible();
                }
                if ((dirtyFlags & 8225L) != 0) {
                    if (volumeVisible) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }

                if (volumeVisible) {
                    askVisibility = 0;
                } else {
                    askVisibility = 8;
                }
            }

            // Mask 8449 adds bit 256 (BR.spreadPercentage) and rebuilds the daily-change line; its
            // color is set separately under 8705.
            if ((dirtyFlags & 8449L) != 0) {

                if (symbolUM != null) {
                    change = symbolUM.formatChange();
                }

                // The label is joined on every recompute, so a null model shows the label followed
                // by null.
                change =
                        this.changeText.getResources().getString(R.string.binding_daily_change) + " " + change;
            }
        }

        // Second phase: each view write checks the mask of the block that computed its value.
        if ((dirtyFlags & 12289L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, version);
        }

        if ((dirtyFlags & 10241L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, subtitleText);
        }

        // Both visibilities are written together, so exactly one of the two views is visible after
        // this write.
        if ((dirtyFlags & 9217L) != 0) {

            this.valueText.setVisibility(valueVisibility);
            this.changeText.setVisibility(changeVisibility);
        }

        if ((dirtyFlags & 8449L) != 0) {

            TextViewBindingAdapter.setText(this.changeText, change);
        }

        // Text and color of changeText use different masks, so either can change without the
        // other.
        if ((dirtyFlags & 8705L) != 0) {

            this.changeText.setTextColor(priceColor);
        }

        if ((dirtyFlags & 8321L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, priceText);
        }

        if ((dirtyFlags & 8257L) != 0) {

            TextViewBindingAdapter.setText(this.bidText, bidText);
        }

        if ((dirtyFlags & 8209L) != 0) {

            TextViewBindingAdapter.setText(this.askText, volumeText);
        }

        if ((dirtyFlags & 8225L) != 0) {

            this.askText.setVisibility(askVisibility);
        }

        if ((dirtyFlags & 8201L) != 0) {

            TextViewBindingAdapter.setText(this.spreadText, spreadText);
        }

        if ((dirtyFlags & 8197L) != 0) {

            TextViewBindingAdapter.setText(this.extraText, extraText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {

                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, since bit 8192 already selects every block.
            this.dirtyFlags = 8192L;
        }
        // requestRebind schedules a later pass instead of binding now.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the model registered in setUiModel; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return this.onChangeUiModel((SymbolUM) object, fieldId);
            default:
                return false;
        }
    }

    // Field ids are the values of the generated BR class
    private boolean onChangeUiModel(SymbolUM symbolUM, int fieldId) {
        // BR._all means the whole model changed and sets bit 1. Unknown ids return false and
        // request no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BR.symbolName) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == BR.tradingModeString) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == BR.numOfOrders) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == BR.ordersVisible) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == BR.sellPrice) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == BR.buyPrice) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == BR.spreadPercentage) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        } else if (fieldId == BR.spreadPositive) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        } else if (fieldId == BR.marketClosed) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        } else if (fieldId == BR.lowSpread) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }
            return true;
        } else if (fieldId == BR.highSpread) {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setUiModel(@Nullable SymbolUM uiModel) {
        // Moves the field-change listener to the new model; null just removes the old one.
        this.updateRegistration(0, uiModel);
        this.model = uiModel;
        synchronized (this) {
            // Bit 1 is in every mask, so the next pass recomputes all model-driven views.
            this.dirtyFlags |= 1L;
        }
        // BR.uiModel is the variable id that setVariable routes here.
        this.notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }

    /**
     * Only stores the presenter: it sets no dirty bit and requests no rebind.
     */
    @Override
    public final void setPresenter(@Nullable SymbolPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids other than presenter and uiModel return false so the caller knows the variable was
        // not taken; a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            // Same as setPresenter: a plain assignment with no rebind.
            presenter = (SymbolPresenter) variable;
        } else if (BR.uiModel == variableId) {
            setUiModel((SymbolUM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
