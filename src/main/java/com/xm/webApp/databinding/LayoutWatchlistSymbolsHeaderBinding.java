package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.views.custom.XmConstrainLayout;

public abstract class LayoutWatchlistSymbolsHeaderBinding extends ViewDataBinding {

    // views
    public final XmConstrainLayout rootLayout;

    public LayoutWatchlistSymbolsHeaderBinding(Object _bindingComponent, View _root
        , XmConstrainLayout rootLayout
        ) {
        // Zero observable fields: this binding has no variables and only exposes rootLayout.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
