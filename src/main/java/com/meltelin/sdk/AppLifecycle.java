/*
 * Receives activity lifecycle callbacks from the application and ignores the created, started,
 * destroyed and save-state events. On stop it stores a Task in backgroundTask. Task wraps perform
 * behind a done flag, so a run that starts after done is set skips perform.
 */
package com.meltelin.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

class AppLifecycle implements Application.ActivityLifecycleCallbacks {

    public static long lastStopTime;
    public Task backgroundTask;

    /**
     * Task is an inner, non-static class, so each instance is tied to the AppLifecycle that
     * created it.
     */
    public abstract class Task implements Runnable {
        /**
         * Volatile, so a flag set on one thread, for example to cancel a task before it runs, is
         * seen by the thread that runs it.
         */
        public volatile boolean done;

        public abstract void perform();

        @Override // java.lang.Runnable
        public final void run() {
            if (!this.done) {
                perform();
            }
            // done is set even when perform was skipped, so a task marked done beforehand stays
            // done and never performs.
            this.done = true;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        throw null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        throw null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Task task = this.backgroundTask;
        if (task != null) {
            throw null;
        }
        this.backgroundTask = new Task() {
            @Override
            public final void perform() {
                throw null;
            }
        };
        throw null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
