package com.xm.webTrader.models.external.remoteform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code for all three constructor properties.
 */
@Parcelize
data class ClientSideValidationRule(
    val name: String,
    val value: String,
    val message: String
) : Parcelable {

    // Only the message is shown in the string form.
    override fun toString(): String = "ClientSideValidationRule($message)"

    companion object
}
