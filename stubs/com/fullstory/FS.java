// Stand-in for FullStory's FS (session recording, not served by any registry). The app calls the hooks that
// FullStory's build plugin writes in place of framework calls: each one here does that framework call itself.
// Recording, web-view tracking and network capture are an outside service: they record nothing.
package com.fullstory;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import okhttp3.OkHttpClient;

public final class FS {
    private FS() {
    }

    public static void init(Context application, Context base) {
    }

    /** A custom event with its properties (FullStory's FS.event): recorded by the outside service only. */
    public static void event(String name, java.util.Map<String, ?> properties) {
    }

    public static void anonymize() {
    }

    public static void restart() {
    }

    public static void trackWebView(WebView webView) {
    }

    public static void okhttp_addInterceptors(OkHttpClient.Builder builder) {
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public static void Resources_setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static Drawable Resources_getDrawable(Resources resources, int resId) {
        return resources.getDrawable(resId, null);
    }
}
