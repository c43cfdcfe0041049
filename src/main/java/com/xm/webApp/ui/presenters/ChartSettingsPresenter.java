/*
 * Receives the volume, legend and grid switch changes, each with the CompoundButton that changed
 * and its new checked state, plus a chosen theme string.
 */
package com.xm.webapp.ui.presenters;

import android.widget.CompoundButton;

public interface ChartSettingsPresenter {
    void onVolumeToggled(CompoundButton vigilButtonView, boolean b);
    void onLegendToggled(CompoundButton vigilButtonView, boolean b);
    void onGridToggled(CompoundButton vigilButtonView, boolean b);
    void onThemeSelected(String theme);
}
