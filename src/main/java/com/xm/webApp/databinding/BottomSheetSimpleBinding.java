package com.xm.webapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.ui.presenters.XmBottomSheetPresenter;
import com.xm.webapp.ui.viewmodels.XmBottomSheetVM;
import com.xm.webapp.views.custom.XmButtonV2;

/**
 * Base binding for a sheet with title, subtitle and footer text, a RecyclerView and two buttons,
 * fed by an XmBottomSheetVM and an XmBottomSheetPresenter. The 0 passed to super means no
 * observable fields are tracked here. View fields are final and set once in the constructor.
 */
public abstract class BottomSheetSimpleBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public XmBottomSheetVM mViewModel;
    public XmBottomSheetPresenter mPresenter;

    public final TextView titleView;
    public final ConstraintLayout container;
    public final XmButtonV2 firstButton;
    public final XmButtonV2 secondButton;
    public final TextView subtitleView;
    public final RecyclerView recyclerView;
    public final TextView footerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public BottomSheetSimpleBinding(Object _bindingComponent, View _root
        , TextView titleView
        , ConstraintLayout container
        , XmButtonV2 firstButton
        , XmButtonV2 secondButton
        , TextView subtitleView
        , RecyclerView recyclerView
        , TextView footerView
        ) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.container = container;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }
}
