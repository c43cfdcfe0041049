/*
 * Shows one folder row of the instrument finder: the row's title goes into titleView, and a
 * debounced click on the card asks the presenter to open the row's folder. setVariable stores the
 * row or the presenter and marks bits in mDirtyFlags. The row is also observed, so a name change
 * marks the title bit through onChangeSymbolRow. executeBindings rewrites the title for any
 * row-related bit and installs the click listener only on a full rebind, while the click handler
 * reads the current fields when it fires.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.trading.common.ui.BindingAdapterKt;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.models.internal.SymbolFinderRowUiModel;
import com.xm.webapp.ui.presenters.SymbolFinderPresenter;
import com.xm.webapp.views.custom.XmCardView;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

public class ViewInstrumentFinderBindingImpl extends ViewInstrumentFinderBinding implements OnClickListener.Listener {

    /**
     * Gives contentFrameLayout slot 2; slot 0 is the card root and slot 1 is titleView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentFrameLayout, 2);
    }
    public final XmCardView mboundView0;
    /**
     * Click callback with source id 1. _internalCallbackOnClick ignores the id because this
     * binding has only one callback.
     */
    public final OnClickListener mCallback1;

    public ViewInstrumentFinderBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                null,
                sViewsWithIds));
    }

    private ViewInstrumentFinderBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent,
                root,
                (XmTextView) bindings[1]
                );
        // view 2 is only type-checked, it is not bound
        XmImageView contentIcon = (XmImageView) bindings[2];
        this.titleView.setTag(null);
        this.mboundView0 = (XmCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets 0x8, so the first pass writes the title and installs mCallback1 on the card.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 matches both the title mask 0xd and the listener mask 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.presenter is the presenter, BR.value the row. The presenter is read only when clicked,
        // so its bit 0x2 is in no executeBindings mask.
        if (BR.presenter == variableId) {
            this.mPresenter = (SymbolFinderPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else if (BR.value == variableId) {
            SymbolFinderRowUiModel symbolRow = (SymbolFinderRowUiModel) variable;
            // Registers the new row as local field 0 before it is stored, so changes the row
            // reports arrive at onFieldChange.
            updateRegistration(0, symbolRow);
            this.mSymbolRow = symbolRow;
            synchronized(this) {
                // Example: after a row is set, 0x1 & 0xd is nonzero, so the title is reread; 0x1 &
                // 0x8 is zero, so the listener is left in place.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, through setVariable; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSymbolRow((SymbolFinderRowUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSymbolRow(SymbolFinderRowUiModel symbolRow, int fieldId) {
        // BR._all means every property changed. BR.name sets 0x4, the bit the title mask 0xd
        // includes; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        String symbolRowTitle = null;
        SymbolFinderRowUiModel symbolRow = mSymbolRow;

        // 0xd joins the row (0x1), its name (0x4) and rebind-all (0x8); the presenter bit 0x2 is
        // outside it. A null row gives a null title, which is still written to titleView.
        if ((dirtyFlags & 0xdL) != 0) {

                if (symbolRow != null) {
                    // read symbolRow.title
                    symbolRowTitle = symbolRow.title;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, symbolRowTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on a full rebind. The listener reads mPresenter and mSymbolRow at
            // click time, so it never needs to be reset.
            BindingAdapterKt.setCardDebouncedClickListener(this.mboundView0, mCallback1);
        }
    }

    /**
     * Ignores sourceId and the clicked view. Does nothing if the row or the presenter is null, or
     * if the row is already expanded.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SymbolFinderPresenter presenter = mPresenter;
        SymbolFinderRowUiModel symbolRow = mSymbolRow;

        // only a collapsed row opens its folder
        if (symbolRow != null && !symbolRow.expanded && presenter != null) {
            presenter.onFolderSelected(symbolRow.folder);
        }
    }

    // 0x1 symbolRow, 0x2 presenter, 0x4 symbolRow.title, 0x8 rebind all
    public long mDirtyFlags = -1L;
}
