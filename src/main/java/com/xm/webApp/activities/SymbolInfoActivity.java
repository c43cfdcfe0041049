/*
 * Shows the details of one symbol. onCreate takes the symbol name from the intent extras and sets
 * it as the title, looks up its SymbolInfoModel in symbolsRepository, stores that in
 * SymbolInfoViewModel and binds the view model as the layout's value.
 */
package com.xm.webapp.activities;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;

import com.xm.contract.feature_symbols.models.external.SymbolInfoModel;
import com.xm.logger.BugTracker;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.viewmodels.SymbolInfoViewModel;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SymbolInfoActivity extends Hilt_SymbolInfoActivity {
    /**
     * Extra key "SymbolInfoActivity.symbolName"; callers must put the symbol name under this key.
     */
    public static final String SYMBOL_NAME_EXTRA = SymbolInfoActivity.class.getSimpleName() + ".symbolName";

    /**
     * Set from the intent extras in onCreate; stays null when there are no extras.
     */
    public String symbolName;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_symbol_info_screen;
    }

    @Override
    public final String getScreenName() {
        return "symbol_details_screen";
    }

    @Override
    public final BugTracker.ScreenTag getScreenTag() {
        return BugTracker.ScreenTag.INSTRUMENT_DETAILS_SYMBOL_INFO;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (canHandleActivity(SymbolInfoActivity.this)) {
            setDrawerLayout((DrawerLayout) findViewById(R.id.drawerLayout));
            Bundle intentExtras = getIntent().getExtras();
            // Without extras, the title is left unchanged, but the repository lookup below still
            // runs with a null symbolName.
            if (intentExtras != null) {
                symbolName = intentExtras.getString(SYMBOL_NAME_EXTRA, null);
                setTitle(symbolName);
            }

            SymbolInfoModel symbolInfoModel = symbolsRepository.getSymbolInfo(symbolName);
            SymbolInfoViewModel viewModel = new ViewModelProvider(this).get(SymbolInfoViewModel.class);
            // The model is set before setVariable so that the first binding pass reads it.
            // executePendingBindings then applies the binding at once rather than on the next
            // frame.
            viewModel.symbolInfo = symbolInfoModel;
            if (binding != null) {
                binding.setVariable(BR.value, viewModel);
                binding.executePendingBindings();
            }
        }
    }
}
