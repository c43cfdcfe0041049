package com.xm.webapp.ui.uimodels;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * No observable is initialised here, so every field must be assigned before binding or calling
 * setCount.
 */
public class ChartComponentUM {

    public ObservableField title;
    public ObservableField subtitle;
    public ObservableField timeframe;
    public ObservableField symbol;

    public ObservableField price;
    public ObservableInt count;

    public ObservableInt countVisibility;
    public ObservableInt labelVisibility;
    public ObservableBoolean countEnabled;
    public ObservableBoolean priceEnabled;

    public ObservableInt bidVisibility;
    public ObservableInt askVisibility;

    public ObservableInt highVisibility;
    public ObservableInt lowVisibility;
    public ObservableInt openVisibility;
    public ObservableInt closeVisibility;

    public ObservableInt changeVisibility;
    public ObservableInt percentVisibility;

    public ObservableField bidText;
    public ObservableField askText;
    public ObservableField changeText;

    public ObservableBoolean highlighted;

    /**
     * A count of zero or less disables the count.
     */
    public final void setCount(final int count) {
        this.count.set(count);
        this.countEnabled.set(count > 0);
    }
}
