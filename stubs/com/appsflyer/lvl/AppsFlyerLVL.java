// Stand-in for AppsFlyer's licence-verification add-on (com.appsflyer:lvl, not served here), which
// AppsFlyer's SDK calls to have Google Play's licensing service check the app. That service is an
// outside licence server: this stand-in always refuses, answering the listener with a failure.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception exception);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("No licensing service on this device"));
    }
}
