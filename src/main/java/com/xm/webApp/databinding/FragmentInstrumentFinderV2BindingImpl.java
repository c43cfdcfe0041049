/*
 * Keeps the instrument-finder card and recycler view in step with a SymbolFinderViewModel: the
 * model's showingSymbols field shows or hides the card, and the recycler view gets the model's
 * adapter. The model itself is observed as slot 0. onChangeViewModel turns its property
 * notifications into bits in mDirtyFlags, which executeBindings later takes, clears and uses to
 * choose which of the two updates to run.
 */
package com.xm.webapp.databinding;

import com.xm.webapp.BR;
import com.xm.webapp.views.custom.XmConstrainLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.xm.webapp.views.custom.XmRecycleView;

public class FragmentInstrumentFinderV2BindingImpl extends FragmentInstrumentFinderV2Binding  {

    /**
     * Only stores the views; the constructor below that takes a DataBindingComponent also clears
     * tags and schedules the first pass.
     */
    public FragmentInstrumentFinderV2BindingImpl(Object bindingComponent, View root, CardView cardView, XmRecycleView recyclerView) {
        super(bindingComponent, root, cardView, recyclerView);
    }

    /**
     * Bit 0x8 is in both masks, so a full pass updates both the card's visibility and the adapter.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only BR.value sets the view model; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.value == variableId) {
            setViewModel((com.xm.webapp.ui.viewmodels.SymbolFinderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering the model in slot 0 makes its later property changes reach onFieldChange, and a
     * null model drops that registration. Bit 0x1 is in both masks, so all values are re-read.
     */
    public void setViewModel(@Nullable com.xm.webapp.ui.viewmodels.SymbolFinderViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.xm.webapp.ui.viewmodels.SymbolFinderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all marks everything stale (0x1). BR.symbol marks only visibility (0x2, in mask 0xb),
     * and BR.xmAdapter marks only the adapter (0x4, in mask 0xd). Example: a BR.symbol
     * notification makes the next pass read showingSymbols and set the card's visibility, leaving
     * the recycler view alone. Other ids return false.
     */
    private boolean onChangeViewModel(com.xm.webapp.ui.viewmodels.SymbolFinderViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.symbol: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.xmAdapter: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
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
        // With a null view model, showingSymbols stays false and adapter stays null.
        com.xm.webapp.ui.viewmodels.SymbolFinderViewModel viewModel = this.viewModel;
        int boolean_ = 0;
        com.xm.webapp.ui.adapter.XmAdapter2 adapter = null;
        boolean showingSymbols = false;

        if ((dirtyFlags & 0xfL) != 0) {



            // 0xb is 0x1 | 0x2 | 0x8: model replaced, symbol changed or full refresh.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showingSymbols
                        showingSymbols = viewModel.showingSymbols;
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(showingSymbols) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read showingSymbols ? View.VISIBLE : View.GONE
                    boolean_ = ((showingSymbols) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd is 0x1 | 0x4 | 0x8: model replaced, adapter changed or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        adapter = viewModel.adapter;
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // true gives View.VISIBLE and false gives View.GONE, so the card takes no space when
            // hidden.
            this.cardView.setVisibility(boolean_);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When no model is set, the adapter passed here is null.
            com.trading.core.ui.databinding.recyclerview.DataBindingListAdapterKt.bindItems(this.recyclerView, null, adapter);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.showingSymbols
        flag 2 (0x4L): viewModel.adapter
        flag 3 (0x8L): null
        flag 4 (0x10L): showingSymbols ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showingSymbols ? View.VISIBLE : View.GONE
    flag mapping end*/

    public FragmentInstrumentFinderV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views: index 0 is the root layout, 1 the card and 2 the
        // recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    /**
     * After the tags are cleared and the root is linked, invalidateAll sets bit 0x8 and schedules
     * the first pass.
     */
    private FragmentInstrumentFinderV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CardView) bindings[1], (XmRecycleView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        ((XmConstrainLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
