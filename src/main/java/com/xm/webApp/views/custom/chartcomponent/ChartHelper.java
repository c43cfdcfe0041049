/*
 * Holds chart constants: the three chart type strings, the drawing tool names, and a mapping from
 * chart type to its icon, with source-retained annotations for marking string parameters.
 */
package com.xm.webapp.views.custom.chartcomponent;

import com.xm.webapp.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class ChartHelper {

    public final static String[] chartTypes = { "colored_bar", "candle", "line" };

    @Retention(RetentionPolicy.SOURCE)
    public @interface ChartType { }

    public @interface DrawingName { }

    public static int iconForChartType(@ChartType String chartType) {
        // Matching is by exact string and works with null; an unknown or null type, such as "bar",
        // falls back to the candle icon, the same one "candle" gets.
        if ("candle".equals(chartType)) {
            return R.drawable.ic_candles_chart;
        } else if ("line".equals(chartType)) {
            return R.drawable.ic_line_chart;
        } else if ("colored_bar".equals(chartType)) {
            return R.drawable.ic_bars_chart;
        } else {
            return R.drawable.ic_candles_chart;
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Frequency { }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PullType { }

    public final static List drawingNames = new ArrayList<String>() {{
        add("ellipse");
        add("trendline");
        add("vertical");
        add("horizontal");
        add("retracement");
        add("fibtimezone");
        add("fibfan");
        add("fibarc");
    }};

}
