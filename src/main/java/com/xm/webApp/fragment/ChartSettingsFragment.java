/*
 * Chart settings screen that binds an activity-scoped ChartSettingsVM into its layout as both UI
 * model and presenter.
 */
package com.xm.webapp.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.xm.webapp.BR;
import com.xm.webapp.databinding.FragmentChartSettingsBinding;
import com.xm.webapp.ui.viewmodels.ChartSettingsVM;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ChartSettingsFragment extends Hilt_ChartSettingsFragment<FragmentChartSettingsBinding> {
    /**
     * Null until initData runs; setupViews dereferences it, so it would throw if called first.
     */
    public ChartSettingsVM chartSettingsVM;

    @Override
    public void setupViews(View view) {
        // Data binding variable ids
        getBinding().setVariable(BR.uiModel, chartSettingsVM.uiModel);
        getBinding().setVariable(BR.presenter, chartSettingsVM);
    }

    @Override
    public void initData() {
        // Shared with other fragments of the same activity.
        chartSettingsVM = new ViewModelProvider(requireActivity()).get(ChartSettingsVM.class);
    }
}
