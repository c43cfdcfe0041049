/*
 * Watches the app's activities to restart heartbeats after the app returns from background, show
 * queued popups and report push opens. Each create, start, resume and pause stores a weak
 * reference to that activity. A pause schedules a HeartbeatTask on a new Timer after 2000 ms, and
 * a resume before then cancels it. When heartbeatPending is true at resume, the heartbeat
 * scheduler restarts unless the current credentials disable it. Before each activity is created,
 * its intent goes to the analytics tracker; before each is destroyed, the popup router is
 * dismissed.
 */
package lifecycle2

import android.app.Activity
import android.os.Bundle
import com.garlador.sdk.internal.GarladorManager
import java.lang.ref.WeakReference
import java.util.Timer
import app.util2.GarladorLogger

internal class ActivityLifecycleTracker(@JvmField val delegate: GarladorManager) : ActivityLifecycleListener {
    private var timer: Timer? = null
    private var pendingTask: HeartbeatTask? = null
    /**
     * Held weakly so the tracker does not keep a finished activity alive; get() may return null
     * after collection.
     */
    var activityRef: WeakReference<Activity>? = null

    // set by the delayed task once the app has stayed in background
    @JvmField
    var heartbeatPending = false

    var resumed = false

    /**
     * Computed on the first pause; getStartDelay gives 2000 ms.
     */
    private val delayMillis = lazy { getStartDelay() }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityRef = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        activityRef = WeakReference(activity)
        resumed = true

        val currentManager = delegate
        // Every resume asks the manager to show the next queued popup, whatever the background
        // state.
        currentManager.showNextPopup(currentManager.popupMessageList)

        // Cancels the delayed task from the last pause, so a quick pause and resume, for example
        // when switching between two activities, does not count as going to background.
        pendingTask?.cancel()
        timer?.cancel()

        if (heartbeatPending) {
            delegate.heartbeatManager.let { manager ->
                GarladorLogger.logDebug("Garlador-Heartbeat", "startHeartBeat")
                val metadata = manager.repository.getCurrent()
                // A null metadata still passes this check: only an explicit heartbeatEnabled ==
                // false prevents the restart.
                if (metadata?.heartbeatEnabled != false) {
                    manager.start()
                }
            }
        }
        // Cleared on every resume, so the restart happens once per return from background.
        heartbeatPending = false
    }

    override fun onActivityPaused(activity: Activity) {
        activityRef = WeakReference(activity)
        resumed = false

        // The fields hold only the newest timer and task, and a resume cancels just those.
        timer = Timer()
        pendingTask = HeartbeatTask(this)
        timer?.schedule(pendingTask, delayMillis.value)
    }

    override fun onActivityStopped(activity: Activity) { /*nothing*/ }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { /*nothing*/ }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears the reference only if it still points at the destroyed activity, so a newer
        // activity's reference is kept.
        if(activityRef?.get() == activity) {
            activityRef?.clear()
            activityRef = null
        }
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityPreCreated(activity, savedInstanceState)
        delegate.analyticsTracker.onNewIntent(activity.intent, activity)
        //check newIntent on Activity.onCreate stage
    }

    override fun onActivityPreDestroyed(activity: Activity) {
        // Any shown popup is dismissed whenever any activity is about to be destroyed.
        delegate.popupRouter.dismiss()
    }

    companion object {
        fun getStartDelay() = 2000L // millis
    }

}
