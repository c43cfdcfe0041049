package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.internal.SymbolFinderRowUiModel;
import com.xm.webapp.ui.presenters.SymbolFinderPresenter;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Base for a folder row in the instrument finder. 1 is the observed-field count: the row model.
 */
public abstract class ViewInstrumentFinderBinding extends ViewDataBinding {
    public SymbolFinderRowUiModel mSymbolRow;
    public SymbolFinderPresenter mPresenter;
    public final XmTextView titleView;
    public ViewInstrumentFinderBinding(Object _bindingComponent, View _root, XmTextView titleView) {
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
    }
}
