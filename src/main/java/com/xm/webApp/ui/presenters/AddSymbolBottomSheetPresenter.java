/*
 * Callbacks to remove or select a symbol, each given its AddSymbolRowUM row.
 */
package com.xm.webapp.ui.presenters;

import com.xm.webapp.ui.uimodels.AddSymbolRowUM;

public interface AddSymbolBottomSheetPresenter {
    void removeSymbol(AddSymbolRowUM addSymbolRowUM);
    void selectSymbol(AddSymbolRowUM addSymbolRowUM);
}
