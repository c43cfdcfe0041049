/*
 * Contract for a socket client that is connected and disconnected explicitly and pushes parsed
 * pop-up events and log text to listeners that callers add and remove.
 */
package com.garlador.sdk.old_sdk.domain.server

import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUp

interface ISocketServer {

    fun interface OnSocketEventListener{
        fun onEventReceived(eventPopUp: IEventPopUp)
    }

    fun addEventListener(listener: OnSocketEventListener)

    fun removeEventListener(listener: OnSocketEventListener)

    fun addLogEventListener(listener: ISocketServerLogEventListener)

    fun removeLogEventListener(listener: ISocketServerLogEventListener)

    fun connect()

    fun disconnect()
}
