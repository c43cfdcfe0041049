/*
 * Closed, parcelable set of message kinds (info, alert, instruction, label and warning), each a
 * singleton object, so instances compare by identity.
 */
package com.xm.webTrader.models.external.remoteform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class MessageType : Parcelable {

    @Parcelize
    object Info : MessageType()

    @Parcelize
    object Alert : MessageType()

    @Parcelize
    object Instruction : MessageType()

    @Parcelize
    object Label : MessageType()

    @Parcelize
    object Warning : MessageType()

    companion object
}
