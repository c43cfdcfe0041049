// Stand-in for the Loggly client library (com.github.tony19.loggly, not served by the registry):
// only the members that com.xm.logger.BugTracker calls.
package com.github.tony19.loggly

interface ILogglyClient {

    /** Tags sent with every event, comma separated. */
    var tags: String?

    /** Sends one event (a map of fields) and reports the outcome to [callback]. */
    fun log(event: Map<String, Any?>, callback: Callback)

    /** Outcome of a send; both members default to doing nothing. */
    interface Callback {
        fun success() {}
        fun failure(error: String) {}
    }
}
