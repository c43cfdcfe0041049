package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.LanguageListRowUiModel;
import com.xm.webapp.ui.presenters.LanguageListPresenter;
import com.xm.webapp.views.custom.XmImageView;

public abstract class RowLanguageListBinding extends ViewDataBinding {
    public LanguageListPresenter presenter;
    public LanguageListRowUiModel rowModel;
    public final XmImageView imageView;

    public RowLanguageListBinding(Object _bindingComponent, View _root, XmImageView imageView) {
        // Uses one observable slot. The row model itself is observed, so its text and selected
        // changes arrive as property ids.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
    }
}
