package com.xm.webapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.XmBottomSheetPresenter;
import com.xm.webapp.ui.viewmodels.XmBottomSheetVM;
import com.xm.webapp.views.custom.XmButtonV2;

/**
 * Base binding for a sheet with an icon, title, subtitle and footer text and two buttons, fed by
 * an XmBottomSheetVM and an XmBottomSheetPresenter. The 0 passed to super means no observable
 * fields are tracked here. View fields are final and set once in the constructor.
 */
public abstract class BottomSheetWithIconBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public XmBottomSheetVM mViewModel;
    public XmBottomSheetPresenter mPresenter;

    public final TextView titleView;
    public final ConstraintLayout container;
    public final XmButtonV2 firstButton;
    public final XmButtonV2 secondButton;
    public final AppCompatImageView iconView;
    public final TextView subtitleView;
    public final TextView footerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public BottomSheetWithIconBinding(Object _bindingComponent, View _root
        , TextView titleView
        , ConstraintLayout container
        , XmButtonV2 firstButton
        , XmButtonV2 secondButton
        , AppCompatImageView iconView
        , TextView subtitleView
        , TextView footerView
        ) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.container = container;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
