package com.elvivik.socialcloud.sdk.model.core.file

import kotlinx.parcelize.Parcelize

/**
 * The representation of an [AmityRawFile] whose attachment type is [AmityFileType.AUDIO].
 */
@Parcelize
class AmityAudio(private val file: AmityRawFile) : AmityFileInfo(file) {

    companion object {
        /**
         * Returns null unless the raw file's type is AUDIO, so callers must handle a mismatch.
         */
        fun from(rawFile: AmityRawFile): AmityAudio? {
            return if (rawFile.fileType == AmityFileType.AUDIO) AmityAudio(rawFile) else null
        }
    }
}
