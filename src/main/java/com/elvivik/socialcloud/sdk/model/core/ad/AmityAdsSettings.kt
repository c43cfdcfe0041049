/*
 * Parcelable ad settings whose frequency block stays a raw JsonObject, parcelled through
 * JsonObjectParceler and wrapped only when requested.
 */
package com.elvivik.socialcloud.sdk.model.core.ad

import android.os.Parcelable

import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.google.gson.JsonObject

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

import org.joda.time.DateTime

@Parcelize
data class AmityAdsSettings(
        val isEnabled: Boolean,
        val maxActiveAds: Int,
        private val frequency: @WriteWith<JsonObjectParceler> JsonObject,
        val updatedAt: DateTime
) : Parcelable {


    /**
     * Builds a new wrapper on each call around the same JsonObject, so no parsing happens until
     * its getters are read.
     */
    fun getFrequency(): AmityFrequencySettings {
        return AmityFrequencySettings(frequency)
    }
}
