/*
 * Response callback for sending logs. On success it acts only when the response's b field equals
 * 200. On failure it branches on whether b lies in 400 to 499, and otherwise works on
 * RokoLogger.pendingLogs under that list's lock.
 */
package com.meltelin.sdk;

import java.util.ArrayList;

class RokoLogSendCallback implements ResponseCallback {
    @Override
    public final void onSuccess(Object obj) {
        if (((Response) obj).b == 200) {
            ArrayList arrayList = RokoLogger.pendingLogs;
            throw null;
        }
    }

    @Override
    public final void onFailure(Object obj) {
        int i = ((Response) obj).b;
        if (i >= 400 && i < 500) {
            ArrayList arrayList = RokoLogger.pendingLogs;
            throw null;
        }
        // RokoLogWorker locks the same list, so this block and the worker's drain never run at the
        // same time.
        synchronized (RokoLogger.pendingLogs) {
            ArrayList arrayList2 = RokoLogger.pendingLogs;
            throw null;
        }
    }
}
