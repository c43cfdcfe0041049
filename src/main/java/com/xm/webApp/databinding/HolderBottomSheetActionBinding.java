package com.xm.webapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.dialogs.Action;
import com.xm.webapp.ui.presenters.XmBottomSheetPresenter;

/**
 * Row binding for one bottom sheet action. The icon view is fixed, while presenter, text id and
 * action are set per row.
 */
public abstract class HolderBottomSheetActionBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public XmBottomSheetPresenter presenter;

    public Integer textResId;

    public Action action;

    public HolderBottomSheetActionBinding(Object _bindingComponent, View _root, AppCompatImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
    }
}
