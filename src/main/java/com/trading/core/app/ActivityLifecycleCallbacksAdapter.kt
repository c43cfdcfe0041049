package com.trading.core.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Base adapter that implements android.app.Application.ActivityLifecycleCallbacks
 * with empty lifecycle methods that subclasses override as they need.
 */
abstract class ActivityLifecycleCallbacksAdapter : Application.ActivityLifecycleCallbacks {
    /**
     * Every callback is a no-op here, so a subclass overrides only the events it reacts to.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
