/*
 * A closed set of Parcelable icon kinds, each a singleton object.
 */
package com.xm.webTrader.models.external.remoteform

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class IconType : Parcelable {
    @Parcelize
    object Country : IconType()

    @Parcelize
    object Leverage : IconType()
}
