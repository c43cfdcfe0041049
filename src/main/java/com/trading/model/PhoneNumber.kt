/*
 * Parcelable wrapper for a phone number string, so Android can write it to a Parcel and read it
 * back.
 */
package com.trading.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumber(val value: String) : Parcelable {
    companion object
}
