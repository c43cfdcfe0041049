/*
 * Keeps chart-type picker state. setChartType takes a style and a coloured-bars flag, writes
 * colour resource ids into the three icon observables and, in coloured-bars mode, sets the
 * select-marker visibilities. Every field starts null and must be assigned before setChartType,
 * which reads them.
 */
package com.xm.webapp.ui.uimodels;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import com.xm.webapp.R;

public class ChartSettingsUM {
    public ObservableField chartTypeLabel;
    /**
     * Despite the names, setChartType stores R.color resource ids in these three icon fields.
     */
    public ObservableInt candleIconVisibility;
    public ObservableInt lineIconVisibility;
    public ObservableInt barIconVisibility;

    public ObservableInt candleColorVisibility;
    public ObservableInt lineColorVisibility;

    public ObservableInt candleSelectVisibility;
    public ObservableInt candleSelectedVisibility;

    public ObservableInt barSelectVisibility;
    /**
     * setChartType never writes lineSelectVisibility, lineSelectedVisibility,
     * barSelectedVisibility, the two colour visibilities or the three enabled flags.
     */
    public ObservableInt lineSelectVisibility;

    public ObservableInt barSelectedVisibility;
    public ObservableInt lineSelectedVisibility;

    public ObservableBoolean candleEnabled;
    public ObservableBoolean lineEnabled;
    public ObservableBoolean barEnabled;

    public final void setChartType(final String style, final boolean coloredBars) {
        final ObservableInt bar = this.barIconVisibility;
        final ObservableInt line = this.lineIconVisibility;
        final ObservableInt candle = this.candleIconVisibility;

        // In coloured-bars mode every icon first gets the secondary colour and three markers are
        // hidden, so that only the style's marker is left showing.
        if (coloredBars) {
            candle.set(R.color.binding_text_secondary_bound);
            line.set(R.color.binding_text_secondary_bound);
            bar.set(R.color.binding_text_secondary_bound);

            final ObservableInt primary = this.candleSelectVisibility;
            primary.set(View.GONE);

            final ObservableInt secondary = this.candleSelectedVisibility;
            secondary.set(View.GONE);

            final ObservableInt tertiary = this.barSelectVisibility;
            tertiary.set(View.GONE);

            // Each known style gives one icon the selected colour and shows one marker. An unknown
            // style leaves the base state, and a null style throws NullPointerException.
            switch (style) {
                case "candle":
                    line.set(R.color.binding_chart_type_selected);
                    secondary.set(View.VISIBLE);
                    break;
                case "line":
                    bar.set(R.color.binding_chart_type_selected);
                    tertiary.set(View.VISIBLE);
                    break;
                case "colored_bar":
                    candle.set(R.color.binding_chart_type_selected);
                    primary.set(View.VISIBLE);
                    break;
            }
        } else {
            // Without coloured bars the icons start with the disabled colour and no marker
            // visibility changes, so markers keep whatever the last coloured-bars call left.
            candle.set(R.color.binding_action_disabled);
            line.set(R.color.binding_action_disabled);
            bar.set(R.color.binding_action_disabled);

            switch (style) {
                case "candle":
                    line.set(R.color.binding_chart_type_selected);
                    break;
                case "line":
                    bar.set(R.color.binding_chart_type_selected);
                    break;
                case "colored_bar":
                    candle.set(R.color.binding_chart_type_selected);
                    break;
            }
        }
    }

}
