/*
 * Callbacks for query text, a chosen SymbolFolder, a clicked symbol string and a clicked
 * SymbolFinderRowUiModel row.
 */
package com.xm.webapp.ui.presenters;

import com.xm.contract.feature_symbols.models.internal.SymbolFolder;
import com.xm.webapp.ui.models.internal.SymbolFinderRowUiModel;

public interface SymbolFinderPresenter extends XmPresenter {
    void onSearchQueryChanged(String query);

    void onFolderSelected(SymbolFolder folder);

    void onSymbolClick(String symbol);

    void onRowClick(SymbolFinderRowUiModel row);
}
