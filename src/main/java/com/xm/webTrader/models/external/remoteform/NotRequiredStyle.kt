/*
 * Parcelable sealed style for form fields that are not required, with Disabled as its only case.
 */
package com.xm.webTrader.models.external.remoteform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class NotRequiredStyle : Parcelable {

    @Parcelize
    object Disabled : NotRequiredStyle()

    companion object
}
