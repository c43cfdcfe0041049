package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.xm.webapp.ui.viewmodels.SymbolFinderViewModel;

/**
 * Base binding for the instrument finder. The 1 passed to super reserves a single observable slot,
 * which the view model uses.
 */
public abstract class FragmentInstrumentFinderV2Binding extends androidx.databinding.ViewDataBinding {

    @Nullable
    public final androidx.cardview.widget.CardView cardView;
    @Nullable
    public final com.xm.webapp.views.custom.XmRecycleView recyclerView;
    @Nullable
    public SymbolFinderViewModel viewModel;
    public FragmentInstrumentFinderV2Binding(Object _bindingComponent, View _root, androidx.cardview.widget.CardView cardView, com.xm.webapp.views.custom.XmRecycleView recyclerView) {
        super(_bindingComponent, _root, 1);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
    }
}
