/*
 * Holds a web trigger's type, payload and message; EMPTY is a shared NONE instance with empty
 * strings.
 */
package com.garlador.sdk.internal.events

internal class SOLWebTriggerEvent(val type: SOLWebTriggerType, val payload: String, val message: String) {

    companion object {
        internal val EMPTY = SOLWebTriggerEvent(SOLWebTriggerType.NONE, "", "")
    }

}
