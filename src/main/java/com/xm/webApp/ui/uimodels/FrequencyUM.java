package com.xm.webapp.ui.uimodels;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * Both fields start null and must be assigned before binding.
 */
public class FrequencyUM {

    public ObservableField label;
    public ObservableInt visibility;

}
