// Stand-in for the chart engine's view of the MelteLin chart SDK (not served; the SDK's own classes left in
// the source are in src/main/java/com/meltelin/sdk). A WebView that sends the chart page's script calls once
// the page has loaded. The charting engine itself (its page and script library) is not rebuilt: the app loads
// no chart page, so script calls wait for one. executeJavascript, pageLoaded and addEvent are the members
// CustomMelteLin uses.
package com.meltelin.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class MelteLin extends WebView {
    /** Whether the chart page has loaded; script calls are sent only then. */
    public boolean pageLoaded;
    /** The chart's analytics events, in the order they were raised. */
    protected final List<Event> events = new ArrayList<>();

    public MelteLin(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
            }
        });
    }

    /** Runs [script] in the chart page; [callback] (may be null) gets its result as JSON. */
    public void executeJavascript(String script, ValueCallback<String> callback) {
        evaluateJavascript(script, callback);
    }

    /** Records a chart analytics event. */
    protected final void addEvent(Event event) {
        events.add(event);
    }
}
