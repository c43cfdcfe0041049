package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.SymbolPresenter;
import com.xm.webapp.ui.uimodels.SymbolUM;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Five text views fed from one observable symbol; the 1 passed up is its single observation slot.
 * The presenter is only stored.
 */
public abstract class ViewSymbolSimpleBinding extends ViewDataBinding {
    public SymbolUM mSymbol;
    public SymbolPresenter mPresenter;
    public final XmTextView primaryTextView;
    public final XmTextView secondaryTextView;
    public final XmTextView tertiaryTextView;
    public final XmTextView quaternaryTextView;
    public final XmTextView quinaryTextView;

    public ViewSymbolSimpleBinding(Object _bindingComponent, View _root
        , XmTextView primaryTextView
        , XmTextView secondaryTextView
        , XmTextView tertiaryTextView
        , XmTextView quaternaryTextView
        , XmTextView quinaryTextView
    ) {
        super(_bindingComponent, _root, 1);
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.tertiaryTextView = tertiaryTextView;
        this.quaternaryTextView = quaternaryTextView;
        this.quinaryTextView = quinaryTextView;
    }

    public abstract void setPresenter(SymbolPresenter presenter);

    public abstract void setSymbol(SymbolUM symbol);
}
