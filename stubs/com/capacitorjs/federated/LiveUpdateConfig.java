// Stand-in for the Federated Capacitor plugin's config classes (the plugin is not served; its
// FedCapPlugin is in the source tree): the live-update settings of one app.
package com.capacitorjs.federated;

import org.json.JSONObject;

public class LiveUpdateConfig {
    private final String appId;
    private final String channel;
    private final String strategy;
    private final String autoUpdateMethod;
    private final Integer maxVersions;

    public LiveUpdateConfig(String appId, String channel, String strategy, String autoUpdateMethod, Integer maxVersions) {
        this.appId = appId;
        this.channel = channel;
        this.strategy = strategy;
        this.autoUpdateMethod = autoUpdateMethod;
        this.maxVersions = maxVersions;
    }

    /** Reads {appId, channel, strategy, autoUpdateMethod ("background" or "none"), maxVersions}. */
    public static LiveUpdateConfig fromJson(JSONObject json) {
        return new LiveUpdateConfig(
                json.optString("appId"),
                json.optString("channel", "production"),
                json.isNull("strategy") ? null : json.optString("strategy"),
                json.optString("autoUpdateMethod", "none"),
                json.has("maxVersions") ? json.optInt("maxVersions") : null);
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public String getStrategy() {
        return strategy;
    }

    public String getAutoUpdateMethod() {
        return autoUpdateMethod;
    }

    public Integer getMaxVersions() {
        return maxVersions;
    }
}
