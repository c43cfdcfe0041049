package com.elvivik.socialcloud.sdk.model.core.file

/**
 * This enum defines file attachment type.
 */
enum class AmityFileType(val apiKey: String) {
    /** A generic file which could be any arbitrary [AmityFile]. */
    FILE(apiKey = "file"),

    /** An image file. */
    IMAGE(apiKey = "image"),

    /** A video file. */
    VIDEO(apiKey = "video"),

    /** An audio file. */
    AUDIO(apiKey = "audio");

    /**
     * Falling back to FILE means every key parses, which matches AmityFile.from accepting any raw
     * file.
     */
    companion object {
        /**
         * Obtain the [AmityFileType] from the [apiKey].
         * Returns [AmityFileType.FILE] if [apiKey] is invalid or is empty.
         */
        fun enumOf(apiKey: String): AmityFileType =
            values().firstOrNull { it.apiKey == apiKey } ?: FILE
    }
}
