// Stand-in for the Federated Capacitor plugin's host activity (not served): a Capacitor bridge
// activity that keeps, for each app registered for live updates, the folder of its newest stored
// version, so the micro apps load the newest files once checkForUpdatedApps has run.
package com.capacitorjs.federated;

import com.getcapacitor.BridgeActivity;

import io.ionic.liveupdates.LiveUpdateManager;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class FederatedCapacitorBridgeActivity extends BridgeActivity {

    private final Map<String, String> appDirectories = new LinkedHashMap<>();

    /** Re-reads the newest stored version of every app registered for live updates. */
    public void checkForUpdatedApps() {
        for (String appId : LiveUpdateManager.INSTANCE.getAppIds()) {
            File latest = LiveUpdateManager.getLatestAppDirectory(this, appId);
            appDirectories.put(appId, latest == null ? null : latest.getPath());
        }
    }

    /** The folder the app's files are served from, or null for its bundled files. */
    public String getAppDirectory(String appId) {
        return appDirectories.get(appId);
    }
}
