/*
 * Logs machine-identifier failures through Timber, tagged with the name given at construction.
 */
package org.elvivik.diagnostics

import timber.log.Timber

internal class TimberLogger
    (@JvmField val name: String) : Logger {

    fun logMachineIdError(e: Throwable) {
        Timber.tag(name).e(e, "%s", "Failed to get machine identifier from network interface, using random number instead")
    }

    companion object
}
