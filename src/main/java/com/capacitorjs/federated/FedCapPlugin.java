/*
 * Registers Live Update instances for a shell app and for each federated app when the plugin
 * loads, then exposes JavaScript methods to reload the web view, refresh micro apps, and sync one,
 * some or all apps. load hands the plugin's configuration to init. init parses it into config,
 * sets the secure-update key when enabled, registers every app that has a live update
 * configuration and applies the largest configured version limit. liveUpdateFiles is shared
 * between init and reload, so reload can tell whether the shell's latest directory has moved. The
 * sync methods turn each SyncResult or FailResult into a JSObject, and syncAll and syncSome
 * resolve the same call once per app.
 */
package com.capacitorjs.federated;

import com.getcapacitor.JSArray;
import com.getcapacitor.JSObject;
import com.getcapacitor.Logger;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginConfig;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

import io.ionic.liveupdates.LiveUpdate;
import io.ionic.liveupdates.LiveUpdateManager;
import io.ionic.liveupdates.data.model.FailResult;
import io.ionic.liveupdates.data.model.FailStep;
import io.ionic.liveupdates.data.model.SyncResult;
import io.ionic.liveupdates.network.SyncCallback;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

@CapacitorPlugin(name = "FederatedCapacitor")
public class FedCapPlugin extends Plugin {

    /**
     * Parsed plugin configuration, set by init and read again by reload for the shell app's live
     * update settings.
     */
    FederatedCapacitorConfig config;
    /**
     * Last known latest directory of the shell app; it stays null when the shell has no live
     * update configuration or when the manager returns no directory.
     */
    File liveUpdateFiles;

    @Override
    public void load() {
        // Capacitor calls load once when the plugin is created, so every live update instance is
        // registered before any plugin method can run.
        init(getConfig());
    }

    public void init(PluginConfig config) {

        // The manager is initialized before any other LiveUpdateManager call in this method uses
        // it.
        LiveUpdateManager.initialize(getContext());
        this.config = FederatedCapacitorConfig.create(config);
        // The same secure flag is also passed to every LiveUpdate built below, so the PEM key is
        // set only when those instances expect signed updates.
        if (this.config.usesSecureLiveUpdates()) {
            LiveUpdateManager.INSTANCE.setSecureLiveUpdatePEM(this.config.getKey());
        }

        LiveUpdateConfig shellLiveUpdateConfig = this.config.getShellApp().getLiveUpdateConfig();
        // Stays null until some app configures a limit; after the loop it holds the largest
        // non-null maxVersions among the shell and federated apps.
        Integer maxVersions = null;
        if (shellLiveUpdateConfig != null){
            LiveUpdate liveUpdate = new LiveUpdate(
                    shellLiveUpdateConfig.getAppId(),
                    shellLiveUpdateConfig.getChannel(),
                    this.config.usesSecureLiveUpdates(),
                    shellLiveUpdateConfig.getStrategy());
            // Assets are looked up under "public/" plus the app name, so a shell named "shell"
            // uses "public/shell".
            liveUpdate.setAssetPath("public/" + this.config.getShellApp().getName());

            // Old versions are cleaned for the shell app id before its instance is registered.
            LiveUpdateManager.cleanVersions(getContext(), liveUpdate.getAppId());
            LiveUpdateManager.addLiveUpdateInstance(getContext(), liveUpdate);
            // Cached here so that a later reload can compare it with the current latest directory.
            liveUpdateFiles = LiveUpdateManager.getLatestAppDirectory(getContext(), shellLiveUpdateConfig.getAppId());

            // The comparison ignores case, so "Background" also starts a sync now; any other
            // method leaves syncing to the JavaScript calls below.
            if(shellLiveUpdateConfig.getAutoUpdateMethod().equalsIgnoreCase("background")){
                LiveUpdateManager.sync(getContext(), new String[]{liveUpdate.getAppId()});
            }
            maxVersions = shellLiveUpdateConfig.getMaxVersions();
        }

        // Each federated app that has its own live update configuration is registered the same way
        // as the shell, under its own asset path.
        for (Map.Entry<String, FederatedApp> entry : this.config.getApps().entrySet()) {
            FederatedApp app = entry.getValue();
            LiveUpdateConfig liveUpdateConfig = app.getLiveUpdateConfig();
            if (liveUpdateConfig != null) {
                LiveUpdate liveUpdate = new LiveUpdate(
                        liveUpdateConfig.getAppId(),
                        liveUpdateConfig.getChannel(),
                        this.config.usesSecureLiveUpdates(),
                        liveUpdateConfig.getStrategy());
                liveUpdate.setAssetPath("public/" + app.getName());

                // Versions are only cleaned for the shell app, not for nested apps.
                LiveUpdateManager.addLiveUpdateInstance(getContext(), liveUpdate);

                if(liveUpdateConfig.getAutoUpdateMethod().equalsIgnoreCase("background")){
                    LiveUpdateManager.sync(getContext(), new String[]{liveUpdate.getAppId()});
                }

                Integer liveUpdateMaxVersions = liveUpdateConfig.getMaxVersions();
                // Merge example: the shell sets 3, one app sets none and another sets 5, so
                // maxVersions goes 3, stays 3, then becomes 5.
                if(maxVersions == null){
                    maxVersions = liveUpdateMaxVersions;
                } else if(liveUpdateMaxVersions != null) {
                    maxVersions = Math.max(maxVersions, liveUpdateMaxVersions);
                }
            }
        }
        // When no app sets a limit, setMaxVersions is not called at all.
        if (maxVersions != null) {
            LiveUpdateManager.INSTANCE.setMaxVersions(maxVersions);
        }
    }

    @PluginMethod
    public void reload(PluginCall call) {
        // The activity checks for updated apps first; if it is not a
        // FederatedCapacitorBridgeActivity the cast throws, the call is rejected and the web view
        // is left untouched.
        try {
            ((FederatedCapacitorBridgeActivity)getActivity()).checkForUpdatedApps();
        } catch (ClassCastException e) {
            Logger.error("Parent activity must be a FederatedCapacitorBridgeActivity!");
            call.reject("Parent activity must be a FederatedCapacitorBridgeActivity!");
            return;
        }


        LiveUpdateConfig liveUpdateConfig = config.getShellApp().getLiveUpdateConfig();
        if(liveUpdateConfig != null) {
            // The shell's latest directory is fetched again because a sync since init may have
            // produced a newer one.
            File currentLiveUpdateFolder = LiveUpdateManager.getLatestAppDirectory(getContext(), liveUpdateConfig.getAppId());
            // With no downloaded directory there is nothing to switch to, so the bundled assets
            // are just reloaded.
            if(currentLiveUpdateFolder == null) {
                bridge.reload();
                call.resolve();
                return;
            }
            // A new directory, for example a cached path ending in v1 and a current one ending in
            // v2, switches the server asset path instead of reloading; the same path simply
            // reloads.
            if(liveUpdateFiles == null || !currentLiveUpdateFolder.getPath().equals(liveUpdateFiles.getPath())) {
                liveUpdateFiles = currentLiveUpdateFolder;
                bridge.setServerAssetPath(liveUpdateFiles.getPath());
            } else {
                bridge.reload();
            }
        } else {
            bridge.reload();
        }
        call.resolve();
    }

    @PluginMethod
    public void refreshMicroApps(PluginCall call) {
        // Performs the same activity check as reload but does not reload the web view.
        try {
            ((FederatedCapacitorBridgeActivity)getActivity()).checkForUpdatedApps();
        } catch (ClassCastException e) {
            Logger.error("Parent activity must be a FederatedCapacitorBridgeActivity!");
            call.reject("Parent activity must be a FederatedCapacitorBridgeActivity!");
            return;
        }

        call.resolve();
    }


    @PluginMethod
    public void syncOne(PluginCall call) {
        // A missing appId does not reach the manager; the call is resolved, not rejected, with a
        // CHECK failStep so JavaScript reads the failure from the result.
        String appId = call.getString("appId");
        if (appId != null) {
            LiveUpdateManager.sync(getContext(), appId, new SyncCallback() {
                    @Override
                    public void onAppComplete(SyncResult syncResult) {
                        JSObject object = new JSObject();
                        JSObject liveUpdate = new JSObject();

                        liveUpdate.put("appId", syncResult.getLiveUpdate().getAppId());
                        liveUpdate.put("channel", syncResult.getLiveUpdate().getChannelName());
                        object.put("liveUpdate", liveUpdate);

                        // A missing snapshot is sent to JavaScript as an explicit null value.
                        if (syncResult.getSnapshot() == null) {
                            object.put("snapshot", null);
                        } else {
                            JSObject snapshot = new JSObject();
                            snapshot.put("id", syncResult.getSnapshot().getId());
                            snapshot.put("buildId", syncResult.getSnapshot().getBuildId());
                            object.put("snapshot", snapshot);
                        }
                        // The enum name of the source is sent in lower case.
                        object.put("source", syncResult.getSource().name().toLowerCase());
                        object.put("activeApplicationPathChanged", syncResult.getLatestAppDirectoryChanged());
                        // This call is not kept alive, so the outcome of the single app resolves
                        // it and onSyncComplete has nothing left to do.
                        call.resolve(object);
                    }

                    @Override
                    public void onAppComplete(FailResult failResult) {
                        JSObject object = new JSObject();
                        object.put("appId", failResult.getLiveUpdate().getAppId());
                        object.put("failStep", failResult.getFailStep());
                        // The message combines the failing step with the reason reported by the
                        // manager.
                        object.put("message", "Live Update failed on " + failResult.getFailStep() + " step. Reason: " + failResult.getFailMsg());
                        call.resolve(object);
                    }

                    @Override
                    public void onSyncComplete() {}
                });
        } else {
            JSObject object = new JSObject();
            object.put("failStep", FailStep.CHECK.name());
            object.put("message", "Live Update failed because appId was not provided");
            call.resolve(object);
        }
    }

    @PluginMethod(returnType = PluginMethod.RETURN_CALLBACK)
    public void syncAll(PluginCall call) {
        // Keeping the call alive lets it resolve several times: once per app result, then once
        // more with complete set to true.
        call.setKeepAlive(true);

        // An empty id array is passed together with the true flag, and no app list is read from
        // the call.
        LiveUpdateManager.sync(getContext(), new String[0], true,
                new SyncCallback() {
                    @Override
                    public void onAppComplete(SyncResult syncResult) {
                        JSObject object = new JSObject();
                        JSObject liveUpdate = new JSObject();

                        liveUpdate.put("appId", syncResult.getLiveUpdate().getAppId());
                        liveUpdate.put("channel", syncResult.getLiveUpdate().getChannelName());
                        object.put("liveUpdate", liveUpdate);

                        if (syncResult.getSnapshot() == null) {
                            object.put("snapshot", null);
                        } else {
                            JSObject snapshot = new JSObject();
                            snapshot.put("id", syncResult.getSnapshot().getId());
                            snapshot.put("buildId", syncResult.getSnapshot().getBuildId());
                            object.put("snapshot", snapshot);
                        }
                        object.put("source", syncResult.getSource().name().toLowerCase());
                        object.put("activeApplicationPathChanged", syncResult.getLatestAppDirectoryChanged());
                        call.resolve(object);
                    }

                    @Override
                    public void onAppComplete(FailResult failResult) {
                        JSObject object = new JSObject();
                        object.put("appId", failResult.getLiveUpdate().getAppId());
                        object.put("failStep", failResult.getFailStep());
                        object.put("message", "Live Update failed on " + failResult.getFailStep() + " step. Reason: " + failResult.getFailMsg());
                        call.resolve(object);
                    }
                    @Override
                    public void onSyncComplete() {
                        JSObject object = new JSObject();
                        object.put("complete", true);
                        call.resolve(object);
                        // Release comes after the final resolve so the bridge stops holding the
                        // call only once all results have been sent.
                        call.release(getBridge());
                    }
                });
    }

    @PluginMethod(returnType = PluginMethod.RETURN_CALLBACK)
    public void syncSome(PluginCall call) {
        // The call is kept alive before validation, so every exit path below must release it
        // itself.
        call.setKeepAlive(true);
        JSArray appArray = call.getArray("appIds");
        // Without appIds the call is resolved with a CHECK failure and released at once, since no
        // sync callback will ever release it.
        if (appArray == null) {
            JSObject object = new JSObject();
            object.put("failStep", FailStep.CHECK.name());
            object.put("message", "Live Update failed because appIds was not provided");
            call.resolve(object);
            call.release(getBridge());
            return;
        }
        try {
            // toList can throw JSONException; the requested ids are then passed to the manager as
            // a String array.
            List<Object> appIdsToSync = appArray.toList();
            LiveUpdateManager.sync(getContext(), appIdsToSync.toArray(new String[0]), true,
                    new SyncCallback() {
                        @Override
                        public void onAppComplete(SyncResult syncResult) {
                            JSObject object = new JSObject();
                            JSObject liveUpdate = new JSObject();

                            liveUpdate.put("appId", syncResult.getLiveUpdate().getAppId());
                            liveUpdate.put("channel", syncResult.getLiveUpdate().getChannelName());
                            object.put("liveUpdate", liveUpdate);

                            if (syncResult.getSnapshot() == null) {
                                object.put("snapshot", null);
                            } else {
                                JSObject snapshot = new JSObject();
                                snapshot.put("id", syncResult.getSnapshot().getId());
                                snapshot.put("buildId", syncResult.getSnapshot().getBuildId());
                                object.put("snapshot", snapshot);
                            }
                            object.put("source", syncResult.getSource().name().toLowerCase());
                            object.put("activeApplicationPathChanged", syncResult.getLatestAppDirectoryChanged());
                            call.resolve(object);
                        }

                        @Override
                        public void onAppComplete(FailResult failResult) {
                            JSObject object = new JSObject();
                            object.put("appId", failResult.getLiveUpdate().getAppId());
                            object.put("failStep", failResult.getFailStep());
                            object.put("message", "Live Update failed on " + failResult.getFailStep() + " step. Reason: " + failResult.getFailMsg());
                            call.resolve(object);
                        }

                        @Override
                        public void onSyncComplete() {
                            JSObject object = new JSObject();
                            object.put("complete", true);
                            call.resolve(object);
                            call.release(getBridge());
                        }
                    });

        } catch (JSONException e) {
            // A JSON error is reported like a failed check: the call is resolved with a failure
            // object and released so it is not kept alive forever.
            e.printStackTrace();
            JSObject object = new JSObject();
            object.put("failStep", FailStep.CHECK.name());
            object.put("message", "Live Update JSON Error: Could not interpret appIds");
            call.resolve(object);
            call.release(getBridge());
        }
    }
}
