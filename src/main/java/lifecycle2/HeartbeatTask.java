/*
 * Runs as a timer task that marks the tracker's heartbeat as pending, then stops the current
 * heartbeat. It cancels the scheduler's stored future and clears that field.
 */
package lifecycle2;

import app.util2.GarladorLogger;
import heartbeat2.HeartbeatScheduler;

import java.util.TimerTask;
import java.util.concurrent.Future;

public final class HeartbeatTask extends TimerTask {
    public final ActivityLifecycleTracker service;

    public HeartbeatTask(ActivityLifecycleTracker service) {

        this.service = service;

    }

    @Override
    public final void run() {
        ActivityLifecycleTracker s = service;
        // The flag is set before the heartbeat stops, so it is already true by the time the future
        // is cleared.
        s.heartbeatPending = true;
        HeartbeatScheduler scheduler = s.delegate.getHeartbeatManager();
        // Stop the running heartbeat
        GarladorLogger.logDebug("Garlador-Heartbeat", "stopHeartBeat");
        Future heartbeatFuture = scheduler.heartbeatFuture;
        if (heartbeatFuture != null) {
            // Passing false lets a beat that is already running finish instead of interrupting it;
            // the field is then nulled even when no future was set.
            heartbeatFuture.cancel(false);
        }
        scheduler.heartbeatFuture = null;
    }
}
