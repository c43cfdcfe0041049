package com.xm.webapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.XmBottomSheetPresenter;
import com.xm.webapp.ui.viewmodels.XmBottomSheetVM;
import com.xm.webapp.views.custom.XmRecycleView;

public abstract class BottomSheetActionsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public XmBottomSheetVM viewModel;

    public XmBottomSheetPresenter presenter;

    public final ConstraintLayout rootLayout;

    public final TextView titleView;

    public final XmRecycleView actionsRecycler;

    public final TextView descriptionView;

    static {
        // Always 0; it is assigned once, in the static initializer.
        DEFAULT_VALUE = 0;
    }

    public BottomSheetActionsBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout, TextView title, XmRecycleView actionsRecycler, TextView descriptionView) {
        
        // No observable local fields, so viewModel and presenter are held as plain fields.
        super(_bindingComponent, _root, 0);
        
        this.rootLayout = rootLayout;
        // The title parameter is stored as titleView.
        this.titleView = title;
        this.actionsRecycler = actionsRecycler;
        this.descriptionView = descriptionView;
    }
}
