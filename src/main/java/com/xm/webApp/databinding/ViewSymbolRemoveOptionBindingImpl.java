/*
 * Drives a state view flipper and a remove icon from a SymbolUM, and forwards icon clicks to a
 * SymbolPresenter. setSymbol sets bit 0x1 and registers the symbol as observable slot 0, so later
 * property changes reach onFieldChange and set 0x4 for BR.removeOptionVisible or 0x8 for
 * BR.removeButtonState. setPresenter sets 0x2 and invalidateAll sets 0x10. executeBindings
 * snapshots and clears these bits, computes the flipper's visibility and state from the symbol,
 * and attaches the click listener only on a full invalidate. The click callback reads the fields
 * when the click happens, so a new presenter takes effect without a rebind.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.SymbolPresenter;
import com.xm.webapp.ui.uimodels.SymbolUM;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmStateViewFlipper;

public class ViewSymbolRemoveOptionBindingImpl extends ViewSymbolRemoveOptionBinding implements OnClickListener.Listener {

    /**
     * Passed to mapBindings; its one entry targets index 2 of the three-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // State
    public long mDirtyFlags = -1L;
    // views
    public final XmStateViewFlipper mboundView0;
    // listeners
    public final OnClickListener mCallback10;

    static {
        sViewsWithIds.put(2131428763, 2);
    }

    public ViewSymbolRemoveOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 the flipper root, 1 removeIcon, 2 the view found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewSymbolRemoveOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (XmImageView) bindings[1]);
        XmImageView view2 = (XmImageView) bindings[2];
        this.removeIcon.setTag(null);
        this.mboundView0 = (XmStateViewFlipper) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        // Must exist before the first executeBindings, which attaches it to removeIcon when bit
        // 0x10 is set.
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        SymbolPresenter presenter = mPresenter;
        SymbolUM symbol = mSymbol;
        // A null presenter makes the click do nothing; a null symbol is still passed on to
        // onSymbolClick.
        if (presenter != null) {
            presenter.onSymbolClick(symbol);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SymbolUM symbol = mSymbol;
        int symbolVisibility = 0;
        int symbolState;

        // 0x1d covers replace 0x1, removeOptionVisible 0x4, removeButtonState 0x8 and invalidate
        // 0x10; a presenter-only change (0x2) skips all of the work below.
        if ((dirtyFlags & 0x1dL) != 0) {
            // State falls back to 0 when the symbol is null or its mask 0x19 (invalidate,
            // BR.removeButtonState, replace) is clear.
            symbolState = (dirtyFlags & 0x19L) != 0 && symbol != null ? symbol.maxOrderLimit : 0;
            long visibilityFlags = dirtyFlags & 0x15L;
            if (visibilityFlags != 0) {
                // The flipper is visible (0) only when the symbol is non-null, disabled and
                // highlighted; otherwise it gets 8, View.GONE. Mask 0x15 covers invalidate,
                // BR.removeOptionVisible and replace.
                boolean symbolDisabledSymbolHighlighted = symbol != null && symbol.disabled && symbol.highlighted;
                if (visibilityFlags != 0) {
                    if (symbolDisabledSymbolHighlighted) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if (!symbolDisabledSymbolHighlighted) {
                    // Example: flags 0x4 with disabled true and highlighted false pass the mask,
                    // the condition fails, and the visibility becomes 8.
                    symbolVisibility = 8;
                }
            }
        } else {
            // When none of the 0x1d bits is set, none of the write masks below can match, because
            // each is a subset of 0x1d; so this value is never applied.
            symbolState = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This happens only on a full invalidate, such as the one the constructor schedules;
            // presenter changes do not reattach the listener.
            this.removeIcon.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView0.setVisibility(symbolVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView0.setState(symbolState);
        }
    }

    @Override
    public final void setPresenter(SymbolPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void setSymbol(SymbolUM Symbol) {
        // Points observable slot 0 at the new symbol, so its property changes arrive at
        // onFieldChange as local field id 0.
        updateRegistration(0, Symbol);
        this.mSymbol = Symbol;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.uiModel, the id that setVariable maps to this setter.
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
                // 0x10 is the only bit that reattaches the click listener, and it lies inside both
                // the visibility mask and the state mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the symbol registered in setSymbol; this binding uses no other slot.
            case 0 :
                return onChangeSymbol((SymbolUM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSymbol(SymbolUM Symbol, int fieldId) {
        // BR._all means all properties changed, so it is treated the same as replacing the symbol
        // (0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.removeOptionVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.removeButtonState) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other symbol property returns false, so it marks nothing dirty and causes no rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((SymbolPresenter) variable);
        }
        else if (BR.uiModel == variableId) {
            setSymbol((SymbolUM) variable);
        }
        else {
            // Ids other than BR.presenter and BR.uiModel return false.
            variableSet = false;
        }
            return variableSet;
    }
}
