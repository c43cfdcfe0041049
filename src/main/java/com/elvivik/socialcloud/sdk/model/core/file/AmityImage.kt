package com.elvivik.socialcloud.sdk.model.core.file

import kotlinx.parcelize.Parcelize

/**
 * The representation of an [AmityRawFile] whose attachment type is [AmityFileType.IMAGE].
 *
 * The image dimensions are available through [width] and [height].
 */
@Parcelize
class AmityImage(private val file: AmityRawFile) : AmityFileInfo(file) {

    /** The size name of an [AmityImage]. */
    enum class Size {
        /** A small image. */
        SMALL,

        /** A medium image. */
        MEDIUM,

        /** A large image. */
        LARGE,

        /** The full-size image. */
        FULL;

        /**
         * This is the lowercase enum name, so FULL gives "full". It becomes the size query value
         * in getUrl.
         */
        val apiString: String
            get() = name.lowercase()
    }

    companion object {
        fun from(rawFile: AmityRawFile): AmityImage? {
            return if (rawFile.fileType == AmityFileType.IMAGE) AmityImage(rawFile) else null
        }
    }

    /**
     * A missing metadata object or key gives 0, so 0 means unknown, not an empty image; the same
     * holds for width.
     */
    val height: Int
        get() = rawFile.metaData?.get("height")?.asInt ?: 0

    val width: Int
        get() = rawFile.metaData?.get("width")?.asInt ?: 0

    /**
     * Returns the URL of this image at the given [size].
     */
    fun getUrl(size: Size): String = "$url?size=${size.apiString}"
}
