package com.elvivik.socialcloud.sdk.model.core.file

import kotlinx.parcelize.Parcelize

/**
 * The representation of an [AmityRawFile] as a generic file.
 */
@Parcelize
class AmityFile(private val file: AmityRawFile) : AmityFileInfo(file) {

    companion object {
        /**
         * Never returns null: any raw file, whatever its type, can be wrapped as a generic file.
         */
        fun from(rawFile: AmityRawFile): AmityFile {
            return AmityFile(rawFile)
        }
    }
}
