package com.elvivik.socialcloud.sdk.model.video.stream

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/**
 * Represent the media for broadcast.
 *
 */
@Parcelize
class AmityBroadcasterData(

        private val streamerData: @WriteWith<JsonObjectParceler> JsonObject? = null

) : Parcelable {
    /**
     * Returns the url for media broadcasting.
     *
     * @return broadcasting url
     */
    val url: String?
        get() = streamerData?.get("url")?.asString
}
