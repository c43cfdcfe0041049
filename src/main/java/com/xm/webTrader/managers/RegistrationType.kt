/*
 * Registration kinds, each with its apiValue string, made Parcelable so a constant can be put into
 * Android bundles and intents.
 */
package com.xm.webTrader.managers

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

enum class RegistrationType(val apiValue: String) : Parcelable {
    @Keep
    DEMO("demo"),

    @Keep
    REAL("real");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant's name, not apiValue, and createFromParcel reads it back with
        // valueOf, so renaming a constant breaks reading parcels written under the old name.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<RegistrationType> {

        override fun createFromParcel(parcel: Parcel): RegistrationType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RegistrationType?> {
            return arrayOfNulls(size)
        }
    }
}
