/*
 * Holds one add-symbol row's id and its bindable name and description with their visibilities;
 * every observable starts null.
 */
package com.xm.webapp.ui.uimodels;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class AddSymbolRowUM {

    public long symbolId;
    public ObservableField symbolName;
    public ObservableField symbolDescription;
    public ObservableInt nameVisibility;
    public ObservableInt descriptionVisibility;

}
