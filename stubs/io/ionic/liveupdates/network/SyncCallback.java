// Stand-in for Ionic's live updates SDK (not served): the outcome of a sync, per app and at the end.
package io.ionic.liveupdates.network;

import io.ionic.liveupdates.data.model.FailResult;
import io.ionic.liveupdates.data.model.SyncResult;

public interface SyncCallback {
    void onAppComplete(SyncResult syncResult);

    void onAppComplete(FailResult failResult);

    void onSyncComplete();
}
