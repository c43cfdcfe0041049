// Stand-in for Ionic's live updates SDK (io.ionic:liveupdates is not served): one app registered
// for live updates, as FedCapPlugin builds it.
package io.ionic.liveupdates;

public class LiveUpdate {
    private final String appId;
    private final String channelName;
    private final boolean secure;
    private final String strategy;
    private String assetPath;

    public LiveUpdate(String appId, String channelName, boolean secure, String strategy) {
        this.appId = appId;
        this.channelName = channelName;
        this.secure = secure;
        this.strategy = strategy;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannelName() {
        return channelName;
    }

    public boolean usesSecureLiveUpdates() {
        return secure;
    }

    public String getStrategy() {
        return strategy;
    }

    /** Where the app's bundled web files are (e.g. "public/shell"). */
    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }

    public String getAssetPath() {
        return assetPath;
    }
}
