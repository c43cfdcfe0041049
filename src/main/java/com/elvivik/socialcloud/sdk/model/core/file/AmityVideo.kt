package com.elvivik.socialcloud.sdk.model.core.file

import com.elvivik.socialcloud.sdk.api.core.ExperimentalAmityApi
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize

/**
 * The representation of an [AmityRawFile] whose attachment type is [AmityFileType.VIDEO].
 *
 * The available resolutions of this video are returned by [getResolutions],
 * and the video URL of such a resolution by [getVideoUrl].
 */
@Parcelize
class AmityVideo(private val file: AmityRawFile) : AmityFileInfo(file) {

    /** The video quality. */
    enum class Quality(val apiString: String) {
        ORIGINAL(apiString = "original"),
        HIGH(apiString = "high"),
        MEDIUM(apiString = "medium"),
        LOW(apiString = "low");

        companion object {
            /**
             * A null or unknown key falls back to ORIGINAL.
             */
            fun enumOf(apiKey: String?) = values().firstOrNull { it.apiString == apiKey } ?: ORIGINAL
        }
    }

    /** The video file status. */
    enum class Status(val apiString: String) {
        /** The video has been uploaded. */
        UPLOADED("uploaded"),

        /** The video is being transcoded. */
        TRANSCODING("transcoding"),

        /** The video has been transcoded. */
        TRANSCODED("transcoded"),

        /** Transcoding the video failed. */
        TRANSCODE_FAILED("transcodeFailed");

        companion object {
            /**
             * status exposes the raw string. Mapping it through this function turns a null or
             * unknown value into UPLOADED.
             */
            fun enumOf(apiKey: String?) = values().firstOrNull { it.apiString == apiKey } ?: UPLOADED
        }
    }

    companion object {
        fun from(rawFile: AmityRawFile): AmityVideo? {
            return if (rawFile.fileType == AmityFileType.VIDEO) AmityVideo(rawFile) else null
        }
    }

    /**
     * The status of the video as returned by the API.
     */
    val status: String?
        get() = rawFile.attributes?.get("status")?.asString

    /** Get the list of available resolutions. */
    fun getResolutions(): List<AmityVideoResolution> {
        val videoUrl = rawFile.attributes?.get("videoUrl") as? JsonObject
        // Keys of the videoUrl object that AmityVideoResolution.enumOf maps to null are skipped,
        // and a missing videoUrl object yields an empty list.
        return (videoUrl?.keySet()?.toList() ?: emptyList()).mapNotNull { AmityVideoResolution.enumOf(it) }
    }

    /** Get the URL to the video of the given [resolution] if available, or the file URL when [resolution] is null. */
    fun getVideoUrl(resolution: AmityVideoResolution? = null): String? {
        // A null resolution returns the file URL instead of an entry from videoUrl.
        if (resolution == null) return url
        val videoUrl = rawFile.attributes?.get("videoUrl") as? JsonObject
        // Null when this resolution's key is absent from videoUrl or there is no videoUrl object.
        return videoUrl?.get(resolution.apiKey)?.asString
    }

    /**
     * Returns the metadata of the video.
     */
    @ExperimentalAmityApi
    fun getMetadata(): JsonObject? {
        return rawFile.metaData
    }
}
