package com.elvivik.socialcloud.sdk.model.core.file

/** A transcoded size of an uploaded video: the key of its url in the file's videoUrl attribute. */
enum class AmityVideoResolution(val apiKey: String) {
    RES_1080("1080p"),
    RES_720("720p"),
    RES_480("480p"),
    RES_360("360p"),
    ORIGINAL("original");

    companion object {
        /** The resolution of this key; null for a missing key or one that is none of them. */
        fun enumOf(apiKey: String?): AmityVideoResolution? = values().find { it.apiKey == apiKey }
    }
}
