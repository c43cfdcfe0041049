/*
 * Sealed set of three parcelable singleton kinds, so a when over them can be exhaustive.
 */
package com.xm.webTrader.models.external.remoteform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BottomMessageType : Parcelable {

    @Parcelize
    object Warning : BottomMessageType()

    @Parcelize
    object Info : BottomMessageType()

    @Parcelize
    object Alert : BottomMessageType()

    companion object
}
