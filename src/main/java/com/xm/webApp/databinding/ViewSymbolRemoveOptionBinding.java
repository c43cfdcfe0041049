package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.SymbolPresenter;
import com.xm.webapp.ui.uimodels.SymbolUM;
import com.xm.webapp.views.custom.XmImageView;

/**
 * The one observable slot (the 1 passed up) is used for the symbol, so its property changes arrive
 * at onFieldChange as local field 0.
 */
public abstract class ViewSymbolRemoveOptionBinding extends ViewDataBinding {
    public SymbolUM mSymbol;
    public SymbolPresenter mPresenter;
    public final XmImageView removeIcon;

    public ViewSymbolRemoveOptionBinding(Object _bindingComponent, View _root, XmImageView removeIcon) {
        super(_bindingComponent, _root, 1);
        this.removeIcon = removeIcon;
    }

    public abstract void setPresenter(SymbolPresenter presenter);

    public abstract void setSymbol(SymbolUM symbol);
}
