// Stand-in for the Federated Capacitor plugin's config classes (not served): one web app of the
// federation (the shell or a micro app) and its live-update settings, if it has any.
package com.capacitorjs.federated;

import org.json.JSONObject;

public class FederatedApp {
    private final String name;
    private final LiveUpdateConfig liveUpdateConfig;

    public FederatedApp(String name, LiveUpdateConfig liveUpdateConfig) {
        this.name = name;
        this.liveUpdateConfig = liveUpdateConfig;
    }

    /** Reads {name, liveUpdateConfig: {...}}; the name defaults to [defaultName]. */
    public static FederatedApp fromJson(JSONObject json, String defaultName) {
        JSONObject liveUpdate = json.optJSONObject("liveUpdateConfig");
        return new FederatedApp(json.optString("name", defaultName),
                liveUpdate == null ? null : LiveUpdateConfig.fromJson(liveUpdate));
    }

    public String getName() {
        return name;
    }

    public LiveUpdateConfig getLiveUpdateConfig() {
        return liveUpdateConfig;
    }
}
