/*
 * Keeps the shared list of pending log entries, which the send callback and the log worker both
 * use as a lock, and a log entry point.
 */
package com.meltelin.sdk;

import java.util.ArrayList;

class RokoLogger {
    public static final ArrayList pendingLogs = new ArrayList();
    public static final Runnable worker = null;

    public interface CallbackStart {
        void onStart();
    }

    public static void log(Event event) {
        LoginData loginData = RokoMobi.loginData;
        throw null;
    }
}
