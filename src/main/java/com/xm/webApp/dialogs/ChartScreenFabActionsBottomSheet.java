/*
 * Bottom sheet of chart-screen actions for one symbol. The symbol name comes from the arguments,
 * and the activity's ChartScreenVM is bound as the layout's presenter. The sheet closes itself on
 * any configuration change or pause instead of being kept.
 */
package com.xm.webapp.dialogs;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.xm.webapp.R;
import com.xm.webapp.XmActivityExtensionsKt;
import com.xm.webapp.databinding.BottomSheetChartScreenFabActionsBinding;
import com.xm.webapp.ui.viewmodels.ChartScreenVM;

public class ChartScreenFabActionsBottomSheet extends BottomSheetDialogFragment {

  /**
   * Argument key for the symbol name, prefixed with the class's simple name.
   */
  public static final String argSymbolNameKey = ChartScreenFabActionsBottomSheet.class.getSimpleName() + ".ARG_SYMBOL_NAME";

  public String symbolName;

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // Null when the key is absent; onCreateView then passes an empty string to the factory.
      symbolName = getArguments().getString(argSymbolNameKey);
    }
  }

  @Nullable
  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The view model is shared with the activity (ChartScreen created it for its symbol); it is
    // assisted, so were it missing it is built for the passed symbol.
    ChartScreenVM chartScreenVM = (ChartScreenVM) XmActivityExtensionsKt.<ChartScreenVM.Factory>createActivityViewModel(
        requireActivity(), ChartScreenVM.class, factory -> factory.create(symbolName == null ? "" : symbolName));
    BottomSheetChartScreenFabActionsBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_chart_screen_fab_actions, container, false, null);
    // The view model itself acts as presenter, so actions in the layout call straight into it.
    binding.setPresenter(chartScreenVM);
    return binding.getRoot();
  }

  @Override
  public final void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Dismissed rather than redrawn, so rotating the device closes the sheet.
    dismiss();
  }

  @Override
  public final void onPause() {
    super.onPause();
    dismiss();
  }
}
