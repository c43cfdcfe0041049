/*
 * Runnable that waits until RokoLogger.pendingLogs holds entries and then clears the list while
 * holding its lock.
 */
package com.meltelin.sdk;

import java.util.ArrayList;

class RokoLogWorker implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        ArrayList arrayList;
        do {
            arrayList = RokoLogger.pendingLogs;
        } while (arrayList.size() == 0);
        // The lock is shared with RokoLogSendCallback, which also synchronizes on this list.
        synchronized (arrayList) {
            new ArrayList(arrayList);
            arrayList.clear();
            ArrayList pending = RokoLogger.pendingLogs;
            throw null;
        }
    }
}
