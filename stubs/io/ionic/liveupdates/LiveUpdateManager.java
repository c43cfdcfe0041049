// Stand-in for Ionic's live updates SDK (io.ionic:liveupdates is not served). It keeps the apps
// registered for live updates and the versions of their web files stored on the device
// (files/ionic_apps/<appId>/<snapshot>/). The update service that would deliver new versions is
// not rebuilt: a sync reports each app's stored state (its newest version, or none), so the app
// runs what it has; an app that was never registered fails at the CHECK step.
package io.ionic.liveupdates;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.ionic.liveupdates.data.model.FailResult;
import io.ionic.liveupdates.data.model.FailStep;
import io.ionic.liveupdates.data.model.Snapshot;
import io.ionic.liveupdates.data.model.SyncResult;
import io.ionic.liveupdates.network.SyncCallback;

public final class LiveUpdateManager {

    public static final LiveUpdateManager INSTANCE = new LiveUpdateManager();

    private static final String APPS_FOLDER = "ionic_apps";

    private final Map<String, LiveUpdate> instances = new LinkedHashMap<>();
    private final Map<String, String> lastDirectories = new LinkedHashMap<>();
    private String secureLiveUpdatePEM;
    private int maxVersions = 3;

    private LiveUpdateManager() {
    }

    /** Prepares the folder the apps' versions are kept in. */
    public static void initialize(Context context) {
        appsRoot(context).mkdirs();
    }

    /** The public key that signed versions must match (secure live updates). */
    public void setSecureLiveUpdatePEM(String pem) {
        secureLiveUpdatePEM = pem;
    }

    public String getSecureLiveUpdatePEM() {
        return secureLiveUpdatePEM;
    }

    /** How many versions of each app are kept on the device. */
    public void setMaxVersions(int maxVersions) {
        this.maxVersions = maxVersions;
    }

    public int getMaxVersions() {
        return maxVersions;
    }

    /** The ids of the apps registered for live updates. */
    public List<String> getAppIds() {
        synchronized (LiveUpdateManager.class) {
            return new ArrayList<>(instances.keySet());
        }
    }

    public static synchronized void addLiveUpdateInstance(Context context, LiveUpdate liveUpdate) {
        INSTANCE.instances.put(liveUpdate.getAppId(), liveUpdate);
        new File(appsRoot(context), liveUpdate.getAppId()).mkdirs();
    }

    /** Deletes the app's oldest stored versions beyond the number kept. */
    public static void cleanVersions(Context context, String appId) {
        List<File> versions = versions(context, appId);
        for (int index = INSTANCE.maxVersions; index < versions.size(); index++) {
            deleteRecursively(versions.get(index));
        }
    }

    /** The folder of the app's newest stored version, or null when it has none. */
    public static File getLatestAppDirectory(Context context, String appId) {
        List<File> versions = versions(context, appId);
        return versions.isEmpty() ? null : versions.get(0);
    }

    public static void sync(Context context, String[] appIds) {
        sync(context, appIds, false, null);
    }

    public static void sync(Context context, String appId, SyncCallback callback) {
        sync(context, new String[]{appId}, false, callback);
    }

    /**
     * Syncs the given apps (all registered ones when none are given) and reports each, then the
     * end of the sync.
     */
    public static void sync(Context context, String[] appIds, boolean parallel, SyncCallback callback) {
        List<String> ids = appIds == null || appIds.length == 0
                ? new ArrayList<>(INSTANCE.instances.keySet())
                : Arrays.asList(appIds);
        for (String appId : ids) {
            LiveUpdate liveUpdate;
            synchronized (LiveUpdateManager.class) {
                liveUpdate = INSTANCE.instances.get(appId);
            }
            if (liveUpdate == null) {
                if (callback != null) {
                    callback.onAppComplete(new FailResult(new LiveUpdate(appId, "", false, null),
                            FailStep.CHECK, "App " + appId + " is not registered for live updates"));
                }
                continue;
            }
            File latest = getLatestAppDirectory(context, appId);
            String path = latest == null ? null : latest.getPath();
            String previous;
            synchronized (LiveUpdateManager.class) {
                previous = INSTANCE.lastDirectories.put(appId, path);
            }
            boolean changed = path != null && !path.equals(previous);
            Snapshot snapshot = latest == null ? null : new Snapshot(latest.getName(), latest.getName());
            if (callback != null) {
                callback.onAppComplete(new SyncResult(liveUpdate, snapshot, SyncResult.Source.CACHE, changed));
            }
        }
        if (callback != null) {
            callback.onSyncComplete();
        }
    }

    private static File appsRoot(Context context) {
        return new File(context.getFilesDir(), APPS_FOLDER);
    }

    /** The app's stored versions, newest first. */
    private static List<File> versions(Context context, String appId) {
        File[] folders = new File(appsRoot(context), appId).listFiles(File::isDirectory);
        List<File> versions = new ArrayList<>();
        if (folders != null) {
            versions.addAll(Arrays.asList(folders));
        }
        versions.sort(Comparator.comparingLong(File::lastModified).reversed());
        return versions;
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
