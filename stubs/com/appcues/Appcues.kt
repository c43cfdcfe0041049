// Stand-in for the Appcues SDK, which Maven Central does not serve. No server and no overlay: it
// keeps the identified user, its properties and the activity under debug in memory, so the
// project's analytics code runs.
package com.appcues

import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference

class Appcues(context: Context) {

    private val applicationContext: Context = context.applicationContext ?: context

    var userId: String? = null
        private set

    var userProperties: Map<String, Any> = emptyMap()
        private set

    private var debuggedActivity: WeakReference<Activity>? = null

    val debugActivity: Activity?
        get() = debuggedActivity?.get()

    /** Starts a session for [userId]; [properties] replace those of the previous user. */
    fun identify(userId: String, properties: Map<String, Any>? = null) {
        this.userId = userId
        this.userProperties = properties.orEmpty()
    }

    /** Ends the session of the identified user. */
    fun reset() {
        userId = null
        userProperties = emptyMap()
    }

    /** Attaches the debugger to [activity] (held weakly). */
    fun debug(activity: Activity) {
        debuggedActivity = WeakReference(activity)
    }
}
