/*
 * Wraps an upload's properties and recomputes every field on each read, with nothing cached.
 * Server-side values come from the parsed response body, while name, size, MIME type and progress
 * come straight from the properties.
 */
package com.elvivik.socialcloud.sdk.model.core.file

import android.os.Parcelable
import co.elvivik.rxupload.FileProperties
import com.syvavia.ekosdk.FilePropertiesParceler
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * The base representation of an uploaded file model.
 */
@Parcelize
class AmityRawFile(
    val fileId: String,
    val fileType: AmityFileType,
    internal val filePath: String?,

    @TypeParceler<FileProperties, FilePropertiesParceler>()
    private val properties: FileProperties,
) : Parcelable {

    /**
     * An array body yields its first element if that is an object; otherwise the body itself is
     * used if it is an object, else null.
     */
    private val responseBody: JsonObject?
        get() = (properties.responseBody as? JsonArray)?.firstOrNull() as? JsonObject
            ?: properties.responseBody as? JsonObject

    internal val attributes: JsonObject?
        get() = responseBody?.get("attributes") as? JsonObject

    /**
     * A missing body or key becomes an empty string, which enumOf maps to PUBLIC.
     */
    internal val accessType: AmityFileAccessType
        get() = AmityFileAccessType.enumOf(responseBody?.get("accessType")?.asString ?: "")

    internal val metaData: JsonObject?
        get() = attributes?.get("metadata") as? JsonObject

    internal val url: String?
        get() = responseBody?.get("fileUrl")?.asString

    internal val fileName: String
        get() = properties.fileName

    internal val fileSize: Int
        get() = properties.fileSize.toInt()

    /**
     * Gives an empty string rather than null when attributes or the extension are absent.
     */
    internal val fileExtension: String?
        get() = attributes?.get("extension")?.asString ?: ""

    internal val mimeType: String
        get() = properties.mimeType

    internal val progressPercentage: Int
        get() = properties.progress
}
