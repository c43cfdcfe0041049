/*
 * Converts a stored file entity into the public AmityRawFile. It derives the file properties from
 * the entity and picks a public file type, which can be refined from the MIME type. The id and
 * path are copied over as they are.
 */
package com.elvivik.socialcloud.sdk.core.data.file

import co.elvivik.rxupload.FileProperties

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.model.core.file.AmityFileType
import com.elvivik.socialcloud.sdk.model.core.file.AmityRawFile
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.mapper.AmityFilePropertiesMapper

class RawFileModelMapper : ModelMapper<EkoFileEntity, AmityRawFile>() {

    override fun map(entity: EkoFileEntity): AmityRawFile {
        // The !! throws a NullPointerException if the properties mapper returns null for this
        // entity.
        val fileProps = AmityFilePropertiesMapper().map(entity)!!
        val publicFileType = getPublicFileType(entity, fileProps)
        return AmityRawFile(
            entity.fileId,
            publicFileType,
            entity.filePath,
            fileProps
        )
    }

    private fun getPublicFileType(
        entity: EkoFileEntity,
        fileProps: FileProperties
    ): AmityFileType {
        val publicFileType = AmityFileType.enumOf(entity.fileType)
        // Only two stored types are corrected, by a case-insensitive MIME prefix: FILE with an
        // audio type becomes AUDIO, and VIDEO with an image type becomes IMAGE. For example, FILE
        // with mimeType "Audio/mpeg" gives AUDIO, while FILE with "image/png" stays FILE.
        return when (publicFileType) {
            AmityFileType.FILE -> {
                if (fileProps.mimeType.startsWith("audio", true)) {
                    AmityFileType.AUDIO
                } else {
                    publicFileType
                }
            }
            AmityFileType.VIDEO -> {
                if (fileProps.mimeType.startsWith("image", true)) {
                    AmityFileType.IMAGE
                } else {
                    publicFileType
                }
            }
            else -> publicFileType
        }
    }
}
