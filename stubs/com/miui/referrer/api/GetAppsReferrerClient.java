// Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer:homereferrer, not served here),
// which AppsFlyer's SDK links to at its start. The referrer comes from the GetApps store, a device app
// that is not on this device: a connection is answered SERVICE_UNAVAILABLE and no referrer is ever ready.
package com.miui.referrer.api;

import android.content.Context;

public final class GetAppsReferrerClient {

    /** The listener's result codes. */
    public static final int OK = 0;
    public static final int SERVICE_UNAVAILABLE = 1;

    public static final Companion Companion = new Companion();

    private GetAppsReferrerClient() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        private Builder() {
        }

        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Not connected to the GetApps store's referrer service");
    }

    public void endConnection() {
    }
}
