/*
 * Edit-mode toolbar visibility plus start and end alpha observables, each null until assigned.
 */
package com.xm.webapp.ui.uimodels;

import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

public class WatchlistsEditModeToolbarUM {

    public ObservableInt visibility;

    public ObservableFloat startAlpha;

    public ObservableFloat endAlpha;


}
