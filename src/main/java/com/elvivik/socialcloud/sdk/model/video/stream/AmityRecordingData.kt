package com.elvivik.socialcloud.sdk.model.video.stream

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/**
 * Represent the video url for each format.
 *
 */
@Parcelize
class AmityRecordingData(

        private val recordingData: @WriteWith<JsonObjectParceler> JsonObject? = null

) : Parcelable {

    /**
     * Returns the video url given its type.
     *
     * @return url e.g. .../video-name.mp4
     */
    fun getUrl(format: Format): String? {
        recordingData?.let {
            // Expects entries shaped like {"mp4": {"url": ...}}; a missing format key or url gives
            // null.
            return it.get(format.apiString)?.asJsonObject?.get("url")?.asString
        }
        return null

    }

    enum class Format {
        MP4,
        FLV,
        M3U8;

        /**
         * The lowercased enum name is the JSON key, e.g. M3U8 gives "m3u8".
         */
        val apiString: String
            get() = "${name.lowercase()}"
    }
}
