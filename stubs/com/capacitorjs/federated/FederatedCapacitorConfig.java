// Stand-in for the Federated Capacitor plugin's config classes (not served): the plugin's section
// of the Capacitor config: {"shell": {...app}, "apps": [{...app}, ...] or {"name": {...app}},
// "liveUpdatesKey": "<public key PEM>" (secure live updates when present)}.
package com.capacitorjs.federated;

import com.getcapacitor.PluginConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class FederatedCapacitorConfig {
    private final FederatedApp shellApp;
    private final Map<String, FederatedApp> apps;
    private final String key;

    public FederatedCapacitorConfig(FederatedApp shellApp, Map<String, FederatedApp> apps, String key) {
        this.shellApp = shellApp;
        this.apps = apps;
        this.key = key;
    }

    public static FederatedCapacitorConfig create(PluginConfig config) {
        JSONObject json = config.getConfigJSON();
        JSONObject shell = json.optJSONObject("shell");
        FederatedApp shellApp = shell == null ? new FederatedApp("shell", null) : FederatedApp.fromJson(shell, "shell");
        Map<String, FederatedApp> apps = new LinkedHashMap<>();
        JSONArray appList = json.optJSONArray("apps");
        if (appList != null) {
            for (int index = 0; index < appList.length(); index++) {
                JSONObject app = appList.optJSONObject(index);
                if (app != null) {
                    FederatedApp federatedApp = FederatedApp.fromJson(app, "app" + index);
                    apps.put(federatedApp.getName(), federatedApp);
                }
            }
        } else {
            JSONObject appMap = json.optJSONObject("apps");
            if (appMap != null) {
                for (Iterator<String> names = appMap.keys(); names.hasNext(); ) {
                    String name = names.next();
                    JSONObject app = appMap.optJSONObject(name);
                    if (app != null) {
                        apps.put(name, FederatedApp.fromJson(app, name));
                    }
                }
            }
        }
        String key = json.isNull("liveUpdatesKey") ? null : json.optString("liveUpdatesKey", null);
        return new FederatedCapacitorConfig(shellApp, apps, key);
    }

    public boolean usesSecureLiveUpdates() {
        return key != null && !key.isEmpty();
    }

    public String getKey() {
        return key;
    }

    public FederatedApp getShellApp() {
        return shellApp;
    }

    public Map<String, FederatedApp> getApps() {
        return apps;
    }
}
