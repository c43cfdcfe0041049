/*
 * Three chart-screen visibility observables, each null until its creator assigns it.
 */
package com.xm.webapp.ui.uimodels;

import androidx.databinding.ObservableInt;

public class ChartScreenUM {

    public ObservableInt primaryVisibility;
    public ObservableInt secondaryVisibility;
    public ObservableInt tertiaryVisibility;

}
