package com.elvivik.socialcloud.sdk.model.video.stream

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/**
 * A model of how to watch stream.
 *
 */
@Parcelize
class AmityWatcherData(private val watcherData: @WriteWith<JsonObjectParceler> JsonObject? = null) : Parcelable {

    enum class Format {
        FLV, HLS, RTMP;

        /**
         * The lowercased name is the JSON key, so HLS reads watcherData["hls"]["url"]. Missing
         * data, a missing format entry or a missing url gives null.
         */
        val apiString: String
            get() = name.lowercase()
    }

    /**
     * An address of watch URL by format.
     *
     * @param format the stream format
     * @return the String of watch address
     */
    fun getUrl(format: Format): String? = watcherData?.get(format.apiString)?.asJsonObject?.get("url")?.asString
}
