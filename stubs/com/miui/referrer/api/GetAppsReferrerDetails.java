// Stand-in for Xiaomi's GetApps install-referrer client (see GetAppsReferrerClient): a referrer's details,
// which the stand-in never hands out (no GetApps store on this device). Only the getters AppsFlyer's SDK
// links against are declared.
package com.miui.referrer.api;

public abstract class GetAppsReferrerDetails {
    public abstract String getInstallReferrer();

    public abstract String getInstallVersion();

    public abstract long getReferrerClickTimestampSeconds();

    public abstract long getInstallBeginTimestampSeconds();

    public abstract long getReferrerClickTimestampServerSeconds();

    public abstract long getInstallBeginTimestampServerSeconds();
}
