/*
 * Receiver of the chart page events that AndroidJsHandler forwards, one method per forwarded
 * bridge call, with any string arguments passed on as received.
 */
package com.xm.webapp.views.custom.chartcomponent;

public interface JsCallbacks {

    void onDidUpdateSymbol();

    void onTcPluginOpened();

    void onLogHandler(String tag, String error, String[] args);

    void onDrawingHandler(String drawingHandlerEvent);

    void onLoadingChartSuccess();

    void onLoadingChartFailed(String errorType);

    void onUserMovedChartScreen();

    void onUserTapOnChartScreen();
}
