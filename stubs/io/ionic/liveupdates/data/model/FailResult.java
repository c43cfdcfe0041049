// Stand-in for Ionic's live updates SDK (not served): a failed sync of one app.
package io.ionic.liveupdates.data.model;

import io.ionic.liveupdates.LiveUpdate;

public class FailResult {
    private final LiveUpdate liveUpdate;
    private final FailStep failStep;
    private final String failMsg;

    public FailResult(LiveUpdate liveUpdate, FailStep failStep, String failMsg) {
        this.liveUpdate = liveUpdate;
        this.failStep = failStep;
        this.failMsg = failMsg;
    }

    public LiveUpdate getLiveUpdate() {
        return liveUpdate;
    }

    public FailStep getFailStep() {
        return failStep;
    }

    public String getFailMsg() {
        return failMsg;
    }
}
