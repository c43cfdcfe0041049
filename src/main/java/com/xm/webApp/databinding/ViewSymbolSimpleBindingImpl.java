/*
 * Fills five text views from a SymbolUM: the formatted bid and ask, the volume text and its
 * visibility, the display text and its visibility, and the symbol name. setSymbol sets bit 0x1 and
 * registers the symbol as observable slot 0. onChangeSymbol then maps single property ids to bits
 * 0x4 through 0x100, and invalidateAll sets 0x200. executeBindings snapshots and clears the bits,
 * calls only the getters whose masks overlap them, and writes only the views those masks cover.
 * The layout is bound over an array of root views, and the first one is handed to the superclass
 * as its root.
 */
package com.xm.webapp.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.ui.presenters.SymbolPresenter;
import com.xm.webapp.ui.uimodels.SymbolUM;
import com.xm.webapp.views.custom.XmTextView;

public class ViewSymbolSimpleBindingImpl extends ViewSymbolSimpleBinding {

    // State
    public long mDirtyFlags = -1L;

    public ViewSymbolSimpleBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Five slots, one per text view; the private constructor passes them to the superclass
        // from slot 4 down to slot 0.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, null, null));
    }
    private ViewSymbolSimpleBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , (XmTextView) bindings[4]
            , (XmTextView) bindings[3]
            , (XmTextView) bindings[2]
            , (XmTextView) bindings[1]
            , (XmTextView) bindings[0]
            );
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        this.tertiaryTextView.setTag(null);
        this.quaternaryTextView.setTag(null);
        this.quinaryTextView.setTag(null);

        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SymbolUM symbol = mSymbol;
        int symbolAskTextVisibility = 0;
        String symbolSourceText;
        String symbolRateText;
        SpannableStringBuilder symbolFormatBid;
        int symbolHasPairedSymbolVisibility;
        String symbolAskText;
        SpannableStringBuilder symbolFormatAsk;

        // 0x3fd is every input bit. Each per-view mask is 0x200|0x1 plus one property bit; for
        // example, 0x301 = invalidate, replace and BR.buyPrice, which feeds formatBid.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // Example: flags 0x20 (BR.numOfOrders) match only 0x221, so getVolumeText is the only
            // getter called here, and the other views are not rewritten.
            symbolAskText = (dirtyFlags & 0x221L) != 0 && symbol != null ? symbol.getVolumeText() : null;
            symbolFormatBid = (dirtyFlags & 0x301L) != 0 && symbol != null ? symbol.formatBid() : null;
            long pairedFlags = dirtyFlags & 0x211L;
            if (pairedFlags != 0) {
                boolean symbolHasPairedSymbol = false;
                if (symbol != null) {
                    symbolHasPairedSymbol = symbol.hasPairedSymbol();
                }
                if (pairedFlags != 0) {
                    if (symbolHasPairedSymbol) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // A null symbol counts as having no paired symbol, so quaternaryTextView is
                // hidden.
                symbolHasPairedSymbolVisibility = ((symbolHasPairedSymbol) ? (0) : (8));
            } else {
                symbolHasPairedSymbolVisibility = 0;
            }
            long askVisibleFlags = dirtyFlags & 0x241L;
            if (askVisibleFlags != 0) {
                boolean symbolAskTextVisible = false;
                if (symbol != null) {
                    symbolAskTextVisible = symbol.getVolumeVisible();
                }
                if (askVisibleFlags != 0) {
                    if (symbolAskTextVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Same rule as the paired check: the volume view is hidden (8) unless
                // getVolumeVisible returns true, and a null symbol hides it.
                if (!symbolAskTextVisible) {
                    symbolAskTextVisibility = 8;
                }
            }
            // 0x205 is replace, invalidate and BR.symbolName (0x4).
            symbolSourceText = (dirtyFlags & 0x205L) != 0 && symbol != null ? symbol.symbolName : null;
            // 0x209 adds BR.tradingModeString (0x8) to replace and invalidate.
            symbolRateText = (dirtyFlags & 0x209L) != 0 && symbol != null ? symbol.getDisplayText() : null;
            // 0x281 adds BR.sellPrice (0x80) to replace and invalidate.
            symbolFormatAsk = (dirtyFlags & 0x281L) != 0 && symbol != null ? symbol.formatAsk() : null;
        } else {
            // No input bit is set, so none of the write masks below match and these defaults are
            // not applied.
            symbolFormatBid = null;
            symbolFormatAsk = null;
            symbolAskText = null;
            symbolRateText = null;
            symbolSourceText = null;
            symbolAskTextVisibility = 0;
            symbolHasPairedSymbolVisibility = 0;
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // primaryTextView shows the bid and secondaryTextView shows the ask, each from its own
            // mask, so a sellPrice change rewrites only the ask.
            TextViewBindingAdapter.setText(this.primaryTextView, symbolFormatBid);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryTextView, symbolFormatAsk);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.tertiaryTextView, symbolAskText);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.tertiaryTextView.setVisibility(symbolAskTextVisibility);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.quaternaryTextView, symbolRateText);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.quaternaryTextView.setVisibility(symbolHasPairedSymbolVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.quinaryTextView, symbolSourceText);
        }
    }

    @Override
    public final void setPresenter(SymbolPresenter Presenter) {
        // Only stores the presenter: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings does not read it.
        this.mPresenter = Presenter;
    }

    @Override
    public final void setSymbol(SymbolUM Symbol) {
        // Points observable slot 0 at the new symbol so that its property events reach
        // onChangeSymbol.
        updateRegistration(0, Symbol);
        this.mSymbol = Symbol;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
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
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every per-view mask, so one invalidate refreshes all seven view
                // writes.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observable, the symbol registered in setSymbol.
            case 0 :
                return onChangeSymbol((SymbolUM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSymbol(SymbolUM Symbol, int fieldId) {
        // BR._all means every property changed, which is treated like replacing the symbol (0x1).
        // Each other field id sets only the bit of the view it feeds.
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
        // Property ids not listed return false and trigger no rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.uiModel == variableId) {
            setSymbol((SymbolUM) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((SymbolPresenter) variable);
        }
        else {
            // Ids other than BR.uiModel and BR.presenter return false.
            variableSet = false;
        }
            return variableSet;
    }
}
