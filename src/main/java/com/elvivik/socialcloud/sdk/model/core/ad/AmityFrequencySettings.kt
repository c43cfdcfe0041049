/*
 * Wraps a raw frequency JsonObject and decodes each placement's ad frequency with EkoGson every
 * time a getter is read.
 */
package com.elvivik.socialcloud.sdk.model.core.ad

import android.os.Parcelable

import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.gson.JsonObject

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

@Parcelize
data class AmityFrequencySettings(
        private val frequency: @WriteWith<JsonObjectParceler> JsonObject
) : Parcelable {

    /**
     * Nothing is cached, so each read parses again; a missing "comment" key gives null and
     * asJsonObject then throws, as does a non-object value.
     */
    val commentAdFrequency: AmityAdFrequency
        get() = EkoGson.get().fromJson(frequency.get("comment").asJsonObject, AmityAdFrequency::class.java)

    /**
     * Same decoding as commentAdFrequency, reading the "feed" key.
     */
    val feedAdFrequency: AmityAdFrequency
        get() = EkoGson.get().fromJson(frequency.get("feed").asJsonObject, AmityAdFrequency::class.java)

    /**
     * Same decoding as commentAdFrequency, reading the "story" key.
     */
    val storyAdFrequency: AmityAdFrequency
        get() = EkoGson.get().fromJson(frequency.get("story").asJsonObject, AmityAdFrequency::class.java)

}
