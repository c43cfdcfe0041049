/*
 * Drives a symbol browser that walks a folder tree of up to three levels before listing symbols.
 * openFolder stores the chosen folder in the first empty level and picks the next list from
 * SymbolsRepository. It passes that list to showFolderList or showSymbolList, and each of these
 * turns the entries into SymbolFinderRowUiModel rows. They then publish a new
 * SymbolFinderAdapterV2 through BR.symbol and BR.xmAdapter. resolveTitle reads the same level
 * fields, and showAll bypasses the tree.
 */
package com.xm.webapp.ui.viewmodels;

import android.app.Application;

import androidx.annotation.Nullable;

import com.xm.contract.feature_symbols.data.SymbolsRepository;
import com.xm.contract.feature_symbols.models.external.SymbolInfoModel;
import com.xm.contract.feature_symbols.models.internal.SymbolFolder;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.adapter.SymbolFinderAdapterV2;
import com.xm.webapp.ui.adapter.XmAdapter2;
import com.xm.webapp.ui.models.internal.SymbolFinderRowUiModel;
import com.xm.webapp.ui.presenters.SymbolFinderPresenter;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class SymbolFinderViewModel extends XmBindingViewModel {

    public final SymbolsRepository symbolsRepository;
    public SymbolFinderPresenter presenter;
    public XmAdapter2 adapter;
    /**
     * When true, openFolder lists every symbol in the repository's map regardless of open folders,
     * and those symbol rows show meta.
     */
    public boolean showAll;
    /**
     * True while the adapter holds symbol rows and false while it holds folder rows; each change
     * is notified as BR.symbol.
     */
    public boolean showingSymbols;
    /**
     * Open folder levels, filled from the first down by openFolder; resolveTitle and the
     * repository queries read them.
     */
    public SymbolFolder firstFolder;
    public SymbolFolder secondFolder;
    public SymbolFolder thirdFolder;
    public SymbolFolder fourthFolder;

    @Inject
    public SymbolFinderViewModel(Application application, SymbolsRepository symbolsRepository) {
        super (application);
        this.symbolsRepository = symbolsRepository;
    }

    /**
     * Names the deepest open level. With firstFolder A and secondFolder B set, the title is B;
     * with none set, it is the binding_symbol_finder_title string.
     */
    public final String resolveTitle() {
        String title = getContext().getString(R.string.binding_symbol_finder_title);
        if (thirdFolder != null) {
            title = thirdFolder.getName();
        } else if (secondFolder != null) {
            title = secondFolder.getName();
        } else if (firstFolder != null) {
            title = firstFolder.getName();
        }
        return title;
    }

    /**
     * A null folder stores nothing and just rebuilds the list for the current levels. A folder
     * passed when all three levels are filled is dropped the same way.
     */
    public final void openFolder(@Nullable SymbolFolder folder, SymbolFinderPresenter presenter) {
        // the opened folder takes the first free level
        if (folder != null) {
            if (firstFolder == null) {
                this.firstFolder = folder;
            } else if (secondFolder == null) {
                this.secondFolder = folder;
            } else if (thirdFolder == null) {
                this.thirdFolder = folder;
            }
        }

        // The branches run from the shallowest level down. If only firstFolder is set and it has
        // folder children, its group's folders are shown. If it has none, the else branch lists
        // public symbols for firstFolder with null deeper levels.
        if (showAll) {
            showSymbolList(new ArrayList<>(symbolsRepository.getSymbolMap().values()), presenter);
        } else if (this.firstFolder == null) {
            showFolderList(symbolsRepository.getAllSymbols(), presenter);
        } else if (this.secondFolder == null && firstFolder.hasFolderChild()) {
            showFolderList(symbolsRepository.getSymbolsForGroup(this.firstFolder.getName()), presenter);
        } else if (this.thirdFolder == null && secondFolder != null && secondFolder.hasFolderChild()) {
            showFolderList(
                    symbolsRepository.searchSymbols(this.firstFolder.getName(), this.secondFolder.getName()),
                    presenter
            );
        } else {
            showSymbolList(
                    symbolsRepository.getPublicSymbols(this.firstFolder, this.secondFolder, this.thirdFolder),
                    presenter
            );
        }
    }

    /**
     * Builds folder rows with expanded false, no items and position Integer.MAX_VALUE; folders
     * marked hidden get no row.
     */
    public final void showFolderList(List<SymbolFolder> folders, SymbolFinderPresenter presenter) {

        showingSymbols = false;
        notifyPropertyChanged(BR.symbol);

        if (folders.isEmpty()) {
            adapter = null;
            notifyPropertyChanged(BR.xmAdapter);
        }

        ArrayList<SymbolFinderRowUiModel> rows = new ArrayList<>();

        if(!folders.isEmpty() ) {
            for(SymbolFolder folder : folders) {
                if(!folder.isHidden()) {
                    SymbolFinderRowUiModel row = new SymbolFinderRowUiModel();
                    row.title = folder.getName();
                    row.folder = folder;
                    row.title = folder.getName();
                    row.notifyPropertyChanged(BR.name);
                    row.folder = folder;
                    row.expanded = false;
                    row.notifyPropertyChanged(BR.symbol);
                    row.position = Integer.MAX_VALUE;
                    row.items = null;
                    rows.add(row);
                }
            }
        }

        adapter = new SymbolFinderAdapterV2(rows, presenter, false);
        notifyPropertyChanged(BR.xmAdapter);

    }

    /**
     * Builds one expanded row per symbol, using its description as subtitle, its priority as
     * position and its tags as items. It then publishes a new adapter.
     */
    public final void showSymbolList(List<SymbolInfoModel> symbols, SymbolFinderPresenter presenter) {

        showingSymbols = true;
        notifyPropertyChanged(BR.symbol);

        if (symbols.isEmpty()) {
            adapter = null;
            notifyPropertyChanged(BR.xmAdapter);
        }

        boolean showMeta = showAll;

        ArrayList<SymbolFinderRowUiModel> rows = new ArrayList<>();

        if(!symbols.isEmpty() ) {
            for(SymbolInfoModel symbol : symbols){
                SymbolFinderRowUiModel row = new SymbolFinderRowUiModel();
                row.title = symbol.getSymbolName();
                row.expanded = true;
                row.notifyPropertyChanged(BR.symbol);
                row.title = symbol.getSymbolName();
                row.notifyPropertyChanged(BR.name);
                row.subtitle = symbol.getDescription();
                row.notifyPropertyChanged(BR.description);
                row.position = symbol.getPriority();
                row.items = symbol.getTags();
                rows.add(row);
            }
        }

        adapter = new SymbolFinderAdapterV2(rows, presenter, showMeta);
        notifyPropertyChanged(BR.xmAdapter);
        // The adapter was just assigned a SymbolFinderAdapterV2, so this check passes and its
        // filter runs with an empty query over the fresh rows.
        if (SymbolFinderAdapterV2.class.isAssignableFrom(adapter.getClass())) {
            ((SymbolFinderAdapterV2) adapter).getFilter().filter("");
        }
    }

}
