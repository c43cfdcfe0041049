/*
 * Symbol callbacks that take either a name string or a SymbolUM model.
 */
package com.xm.webapp.ui.presenters;

import com.xm.webapp.ui.uimodels.SymbolUM;

public interface SymbolPresenter extends XmPresenter {
    void onSymbolSelected(String symbol);

    void onSymbolClick(SymbolUM symbolUM);
}
