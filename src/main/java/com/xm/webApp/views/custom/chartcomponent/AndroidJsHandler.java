/*
 * Bridges the chart page in a WebView to native code: the page calls the @JavascriptInterface
 * methods, and each one except drawingAdded, drawingRemoved and error forwards to the JsCallbacks
 * in callbacks, or does nothing while callbacks is null. Error codes go to BugTracker instead of
 * being forwarded. The WebView invokes these methods off the main thread, so callbacks that touch
 * views must switch threads.
 */
package com.xm.webapp.views.custom.chartcomponent;

import android.webkit.JavascriptInterface;

import com.xm.logger.BugTracker;

public class AndroidJsHandler {

    /**
     * Read again on every bridge call, so assigning or clearing it takes effect from the next page
     * event.
     */
    public JsCallbacks callbacks;

    @JavascriptInterface
    public void didUpdateSymbol(String updatedSymbolUrl) {
        if (callbacks != null)
            callbacks.onDidUpdateSymbol();
    }

    @JavascriptInterface
    public void drawingAdded(String drawingObject) {
    }

    @JavascriptInterface
    public void drawingRemoved(String drawingObject) {
    }

    @JavascriptInterface
    public void tcPluginOpened() {
        if (callbacks != null)
            callbacks.onTcPluginOpened();
    }

    @JavascriptInterface
    public void userTapOnChartScreen() {
        if (callbacks != null)
            callbacks.onUserTapOnChartScreen();
    }


    @JavascriptInterface
    public void loadingChartSuccess() {
        if (callbacks != null)
            callbacks.onLoadingChartSuccess();
    }

    @JavascriptInterface
    public void loadingChartFailed(String errorType) {
        if (callbacks != null)
            callbacks.onLoadingChartFailed(errorType);
    }

    @JavascriptInterface
    public void userMovedChartScreen() {
        if (callbacks != null)
            callbacks.onUserMovedChartScreen();
    }

    @JavascriptInterface
    public void error(int errorCode) {
        BugTracker.getInstance().logWithTag(1, "AndroidJsHandler", "errorCode is: " + String.valueOf(errorCode));
    }

    @JavascriptInterface
    public void logHandler(String tag, String error, String[] args) {
        if (callbacks != null)
            callbacks.onLogHandler(tag, error, args);
    }

    @JavascriptInterface
    public void drawingHandler(String drawingHandlerObject) {
        if (callbacks != null)
            callbacks.onDrawingHandler(drawingHandlerObject);
    }

    public @interface ErrorCodes {}

}
