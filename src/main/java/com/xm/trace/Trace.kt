package com.xm.trace

import com.google.firebase.perf.FirebasePerformance

/**
 * A timed step of the app (app load, login) reported to Firebase Performance. A trace is kept
 * under its class while it runs, so later code finds it by class: at most one of each kind runs.
 */
sealed class Trace(val name: String) {

    private var firebaseTrace: com.google.firebase.perf.metrics.Trace? = null

    /** Attributes sent with the trace when it stops. */
    internal open fun attributes(): Map<String, String?> = emptyMap()

    /** App start phases. */
    sealed class AppLoad(name: String) : Trace(name) {
        /** Start-up with stored credentials; [started] once the log-in itself began (no prompt). */
        class AutoLogin : AppLoad("app_load_auto_login") {
            var started: Boolean = false

            override fun attributes(): Map<String, String?> = mapOf("started" to started.toString())
        }
    }

    /** A log-in on [serverId]; [reason] (how it was started) and [customerId] are set on success. */
    class LoginTrace(val serverId: String?) : Trace("login") {
        var reason: String? = null
        var customerId: String? = null

        override fun attributes(): Map<String, String?> =
            mapOf("server_id" to serverId, "reason" to reason, "customer_id" to customerId)
    }

    companion object {
        private val running = LinkedHashMap<Class<out Trace>, Trace>()

        /** Keeps [trace] as the running one of its kind, without timing it. */
        @JvmStatic
        fun start(trace: Trace) {
            synchronized(running) { running[trace.javaClass] = trace }
        }

        /** The running trace of [type], if any. */
        @JvmStatic
        fun <T : Trace> find(type: Class<T>): T? = synchronized(running) { type.cast(running[type]) }

        /** Keeps [trace] as the running one of its kind and starts timing it. */
        @JvmStatic
        fun startReporting(trace: Trace) {
            start(trace)
            trace.firebaseTrace = FirebasePerformance.getInstance().newTrace(trace.name).also { it.start() }
        }

        /** Stops the running trace of [type] and reports it with its attributes. */
        @JvmStatic
        fun stopReporting(type: Class<out Trace>) {
            val trace = synchronized(running) { running.remove(type) } ?: return
            trace.firebaseTrace?.let { firebaseTrace ->
                trace.attributes().forEach { (key, value) ->
                    if (value != null) firebaseTrace.putAttribute(key, value)
                }
                firebaseTrace.stop()
            }
            trace.firebaseTrace = null
        }
    }
}
