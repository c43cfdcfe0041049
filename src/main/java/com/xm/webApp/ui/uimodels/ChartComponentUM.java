/*
 * The constructor creates every observable, so views can bind to each field at once, and most
 * optional parts start hidden (View.GONE) or disabled. Callers update the state by setting the
 * observables directly; setCount keeps the count and its enabled flag together.
 */
package com.xm.webapp.ui.uimodels;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * The chart component's header and side-menu state; the chart's symbol is also its title.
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

    /** The title of the open submenu (empty when none is open). */
    public ObservableField<String> submenuTitle;

    /** Whether the chart's symbol search field has the focus. */
    public ObservableBoolean searchFocused;

    /**
     * title and symbol get separate observables holding the same string, so setting one later
     * leaves the other unchanged; chartType goes to subtitle and frequency to timeframe.
     */
    public ChartComponentUM(String symbol, String chartType, String frequency) {
        title = new ObservableField<>(symbol);
        subtitle = new ObservableField<>(chartType);
        timeframe = new ObservableField<>(frequency);
        this.symbol = new ObservableField<>(symbol);
        // price and the bid, ask and change texts start with no value (null).
        price = new ObservableField<>();
        count = new ObservableInt(0);
        countVisibility = new ObservableInt(View.GONE);
        // 0 equals View.VISIBLE, so unlike the other visibilities the label starts shown.
        labelVisibility = new ObservableInt(0);
        countEnabled = new ObservableBoolean(false);
        priceEnabled = new ObservableBoolean(false);
        searchFocused = new ObservableBoolean(false);
        bidVisibility = new ObservableInt(View.GONE);
        askVisibility = new ObservableInt(View.GONE);
        highVisibility = new ObservableInt(View.GONE);
        lowVisibility = new ObservableInt(View.GONE);
        openVisibility = new ObservableInt(View.GONE);
        closeVisibility = new ObservableInt(View.GONE);
        changeVisibility = new ObservableInt(View.GONE);
        percentVisibility = new ObservableInt(View.GONE);
        bidText = new ObservableField<>();
        askText = new ObservableField<>();
        changeText = new ObservableField<>();
        highlighted = new ObservableBoolean(false);
        submenuTitle = new ObservableField<>("");
    }

    /**
     * Enables the count only when it is positive: 3 enables it, while 0 or -2 disables it.
     * countVisibility is not touched, so showing the count is a separate step.
     */
    public final void setCount(final int count) {
        this.count.set(count);
        this.countEnabled.set(count > 0);
    }
}
