/*
 * Binds a symbol row of the instrument finder: the title and subtitle texts, the visibility of the
 * subtitle and the toggle icon, and three click targets. setVariable and onChangeSymbolRow set
 * bits in mDirtyFlags, and executeBindings masks them so each view is touched only when one of its
 * inputs changed. Clicks come back through _internalCallbackOnClick, which reads the presenter and
 * the row at click time and routes by source id. The row layout and the toggle icon act only on
 * expanded rows; the more icon acts on any row.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.models.internal.SymbolFinderRowUiModel;
import com.xm.webapp.ui.presenters.SymbolFinderPresenter;
import com.xm.webapp.views.custom.XmCardView;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;
import com.xm.webtraderutils.helpers.TextUtils;

public class ViewInstrumentFinderSymbolBindingImpl extends ViewInstrumentFinderSymbolBinding implements OnClickListener.Listener {

    /**
     * Source ids: 1 is rowLayout, 2 is toggleIcon and 3 is moreIcon, matching the listeners set in
     * executeBindings.
     */
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;

    public ViewInstrumentFinderSymbolBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        // Six slots: the card root at 0 and the five bound views at 1 to 5, with no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                null,
                null));
    }
    private ViewInstrumentFinderSymbolBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent,
                root
                , (XmImageView) bindings[4]
                , (XmImageView) bindings[5]
                , (XmConstrainLayout) bindings[1]
                , (XmTextView) bindings[3]
                , (XmTextView) bindings[2]
                );
        this.toggleIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.rowLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        ((XmCardView) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x20 matches every mask in executeBindings, so the first pass sets the listeners,
            // both visibilities and both texts.
            mDirtyFlags = 0x20L;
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
        if (BR.value == variableId) {
            SymbolFinderRowUiModel symbolRow = (SymbolFinderRowUiModel) variable;
            // Registers the row as local field 0 before storing it, so the row's property changes
            // come back through onFieldChange.
            updateRegistration(0, symbolRow);
            this.mSymbolRow = symbolRow;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        }
        else if (BR.presenter == variableId) {
            this.mPresenter = (SymbolFinderPresenter) variable;
            synchronized(this) {
                // 0x2 is in no executeBindings mask. A new presenter rewrites no view, because the
                // callbacks read mPresenter when clicked.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSymbolRow((SymbolFinderRowUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSymbolRow(SymbolFinderRowUiModel symbolRow, int fieldId) {
        // BR._all marks the whole row. BR.name, BR.description and BR.symbol set the title,
        // subtitle and expanded bits 0x4, 0x8 and 0x10; others are ignored.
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
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.symbol) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int subtitleVisibility;
        String symbolRowTitle;
        int toggleIconVisibility = 0;
        String symbolRowSubtitle = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SymbolFinderRowUiModel symbolRow = mSymbolRow;

        // 0x3d is every bit except the presenter's 0x2. Each inner mask adds rebind-all 0x20 and
        // new-row 0x1 to one property bit: 0x25 for title (0x4), 0x29 for subtitle (0x8) and 0x31
        // for expanded (0x10).
        if ((dirtyFlags & 0x3dL) != 0) {
                // read symbolRow.title
                symbolRowTitle = (dirtyFlags & 0x25L) != 0 && symbolRow != null ? symbolRow.title : null;

                if ((dirtyFlags & 0x29L) != 0) {
                    if (symbolRow != null) {
                        // read symbolRow.subtitle
                        symbolRowSubtitle = symbolRow.subtitle;
                    }
                    // Example: a description change sets 0x8, and 0x8 & 0x29 is nonzero, so the
                    // subtitle is reread and its visibility recomputed. A subtitle that
                    // TextUtils.isEmpty reports as empty gets GONE; otherwise it gets VISIBLE.
                    boolean subtitleEmpty = TextUtils.isEmpty(symbolRowSubtitle);
                    if ((dirtyFlags & 0x29L) != 0) {
                        dirtyFlags |= subtitleEmpty ? 0x200L : 0x100L;
                    }
                    subtitleVisibility = subtitleEmpty ? View.GONE : View.VISIBLE;
                }
                else {
                    subtitleVisibility = 0;
                }

                if ((dirtyFlags & 0x31L) != 0) {
                    // A null row counts as not expanded.
                    boolean symbolRowExpanded = symbolRow != null ? symbolRow.expanded : false;
                    if ((dirtyFlags & 0x31L) != 0) {
                        dirtyFlags |= symbolRowExpanded ? 0x80L : 0x40L;
                    }
                    if (!symbolRowExpanded) {
                        // toggleIconVisibility starts at 0 (View.VISIBLE), so the toggle shows
                        // only for expanded rows and is GONE otherwise.
                        toggleIconVisibility = View.GONE;
                    }
                }
        }
        else {
            symbolRowTitle = null;
            subtitleVisibility = 0;
        }
        // Listeners are installed only on a full rebind. They need no later update, because the
        // callbacks read their state at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.toggleIcon.setOnClickListener(mCallback2);
            this.moreIcon.setOnClickListener(mCallback3);
            this.rowLayout.setOnClickListener(mCallback1);
        }
        // Each view write uses the same mask as the read that produced its value.
        if ((dirtyFlags & 0x31L) != 0) {
            this.toggleIcon.setVisibility(toggleIconVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, symbolRowSubtitle);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, symbolRowTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                SymbolFinderPresenter presenter = mPresenter;
                SymbolFinderRowUiModel symbolRow = mSymbolRow;

                // More icon: only the presenter is checked; the row is passed as currently held,
                // including null.
                if (presenter != null) {
                    presenter.onRowClick(symbolRow);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                SymbolFinderPresenter presenter = mPresenter;
                SymbolFinderRowUiModel symbolRow = mSymbolRow;

                // Row layout click: for an expanded row, the row's title is passed to
                // onSearchQueryChanged.
                if (symbolRow != null && symbolRow.expanded && presenter != null) {
                    presenter.onSearchQueryChanged(symbolRow.title);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SymbolFinderPresenter presenter = mPresenter;
                SymbolFinderRowUiModel symbolRow = mSymbolRow;

                // Toggle icon click: for an expanded row, the title is passed to onSymbolClick.
                if (symbolRow != null && symbolRow.expanded && presenter != null) {
                    presenter.onSymbolClick(symbolRow.title);
                }
                break;
            }
        }
    }

    // 0x1 symbolRow, 0x2 presenter, 0x4 title, 0x8 subtitle, 0x10 expanded, 0x20 rebind all
    public long mDirtyFlags = -1L;
}
