package com.xm.webapp.ui.uimodels;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.trading.core.ui.databinding.BindableText;
import com.xm.webtraderutils.helpers.TextUtils;

public class ChartComponentHeaderUM {

    public final ObservableField title = new ObservableField<>();
    public final ObservableField summary = new ObservableField<>();
    public final ObservableBoolean summaryEnabled = new ObservableBoolean(true);
    public final ObservableInt summaryVisibility = new ObservableInt(View.GONE);

    public final ObservableInt arrowVisibility = new ObservableInt(View.GONE);
    public final ObservableInt contentVisibility = new ObservableInt(View.VISIBLE);
    public final ObservableInt arrowRotation = new ObservableInt(0);
    /**
     * Arrow angles for the two states; the chart sections' own headers use 0 and 270.
     */
    public final ObservableInt expandedRotation = new ObservableInt(0);
    public final ObservableInt collapsedRotation = new ObservableInt(180);
    /**
     * Whether the header counts its rows; the order lists' headers switch it off.
     */
    public final ObservableBoolean showCount = new ObservableBoolean(true);

    /**
     * The title is set once here; the summary starts hidden and the arrow starts hidden.
     */
    public ChartComponentHeaderUM(BindableText title) {
        this.title.set(title);
    }

    /**
     * The first call shows the arrow, and nothing here hides it again. The arrow is at
     * expandedRotation when expanded and collapsedRotation when collapsed (0 and 180 unless set).
     */
    public final void setExpanded(boolean expanded) {
        this.arrowVisibility.set(View.VISIBLE);
        this.arrowRotation.set(expanded ? expandedRotation.get() : collapsedRotation.get());
    }

    /**
     * Values of zero or below add no text. For example, buy=2 and sell=0 gives "2B", and buy=1 and
     * sell=3 gives "1B 3S". Enabled uses the raw sum, so buy=2 and sell=-2 shows "2B" but
     * disabled.
     */
    public final void updateSummary(int buy, int sell) {
        String summary = "";
        if (buy > 0) {
            summary += buy + "B ";
        }
        if (sell > 0) {
            summary += sell + "S";
        }
        // This drops the trailing space left when only the buy part is present.
        summary = summary.trim();
        if (TextUtils.isEmpty(summary)) {
            this.summary.set(BindableText.Companion.ofString(""));
            this.summaryVisibility.set(View.GONE);
        } else {
            this.summary.set(BindableText.Companion.ofString(summary));
            this.summaryVisibility.set(View.VISIBLE);
        }
        this.summaryEnabled.set(buy + sell > 0);
    }
}
