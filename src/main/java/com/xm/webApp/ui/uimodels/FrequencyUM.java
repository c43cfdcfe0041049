package com.xm.webapp.ui.uimodels;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * One row of the quantity / frequency list (holder_chart_frequency reads selectedText and
 * selectedLabelColor). Both fields start null and must be assigned before binding.
 */
public class FrequencyUM {

    public ObservableField<String> selectedText;
    public ObservableInt selectedLabelColor;

}
