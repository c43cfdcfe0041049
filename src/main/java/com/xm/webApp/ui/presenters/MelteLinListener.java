/*
 * Event callbacks for chart readiness, study updates as a raw List, indicator and symbol selection
 * by name, loaded data as a raw ArrayList, load completion, errors and drawing changes.
 */
package com.xm.webapp.ui.presenters;

import java.util.ArrayList;
import java.util.List;

public interface MelteLinListener {

    void onChartReady();

    void onStudiesUpdated(List currentStudies);

    void onIndicatorSelected(String studyLabel);

    void onDataLoaded(ArrayList ohlc);

    void onLoadFinished();

    void onError();

    void onSymbolSelected(String symbolName);

    void onDrawingChanged();
}
