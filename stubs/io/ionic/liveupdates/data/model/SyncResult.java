// Stand-in for Ionic's live updates SDK (not served): a finished sync of one app.
package io.ionic.liveupdates.data.model;

import io.ionic.liveupdates.LiveUpdate;

public class SyncResult {
    /** Where the active version came from: downloaded by this sync, or already on the device. */
    public enum Source {
        DOWNLOAD,
        CACHE
    }

    private final LiveUpdate liveUpdate;
    private final Snapshot snapshot;
    private final Source source;
    private final boolean latestAppDirectoryChanged;

    public SyncResult(LiveUpdate liveUpdate, Snapshot snapshot, Source source, boolean latestAppDirectoryChanged) {
        this.liveUpdate = liveUpdate;
        this.snapshot = snapshot;
        this.source = source;
        this.latestAppDirectoryChanged = latestAppDirectoryChanged;
    }

    public LiveUpdate getLiveUpdate() {
        return liveUpdate;
    }

    /** The active version, or null when the app runs its bundled files. */
    public Snapshot getSnapshot() {
        return snapshot;
    }

    public Source getSource() {
        return source;
    }

    public boolean getLatestAppDirectoryChanged() {
        return latestAppDirectoryChanged;
    }
}
