package com.trading.core.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Base adapter that implements android.app.Application.ActivityLifecycleCallbacks
 * with empty lifecycle methods that are marked final.
 */
abstract class ActivityLifecycleCallbacksAdapter : Application.ActivityLifecycleCallbacks {
    /**
     * Every callback is a final no-op, so subclasses inherit empty behaviour for all seven events
     * and cannot change it.
     */
    final override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    final override fun onActivityDestroyed(activity: Activity) {
    }

    final override fun onActivityPaused(activity: Activity) {
    }

    final override fun onActivityResumed(activity: Activity) {
    }

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    final override fun onActivityStarted(activity: Activity) {
    }

    final override fun onActivityStopped(activity: Activity) {
    }
}
