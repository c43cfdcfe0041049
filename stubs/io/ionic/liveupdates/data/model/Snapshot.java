// Stand-in for Ionic's live updates SDK (not served): one downloaded version of an app's web files.
package io.ionic.liveupdates.data.model;

public class Snapshot {
    private final String id;
    private final String buildId;

    public Snapshot(String id, String buildId) {
        this.id = id;
        this.buildId = buildId;
    }

    public String getId() {
        return id;
    }

    public String getBuildId() {
        return buildId;
    }
}
