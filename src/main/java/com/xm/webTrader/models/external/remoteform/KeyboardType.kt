/*
 * Closed set of keyboard kinds a form field can ask for, each a parcelable singleton.
 */
package com.xm.webTrader.models.external.remoteform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class KeyboardType : Parcelable {

    @Parcelize
    object Phone : KeyboardType()

    @Parcelize
    object Email : KeyboardType()

    @Parcelize
    object Text : KeyboardType()
}
