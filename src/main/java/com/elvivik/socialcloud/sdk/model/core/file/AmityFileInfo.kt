package com.elvivik.socialcloud.sdk.model.core.file

import android.net.Uri
import android.os.Parcelable

/**
 * This class provides a base interface to all file classes.
 */
abstract class AmityFileInfo(internal val rawFile: AmityRawFile) : Parcelable {

    /** The file ID. */
    val fileId: String
        get() = rawFile.fileId

    /**
     * The accessibility of this file.
     *
     * The value could be a `PUBLIC` file or a `NETWORK` file.
     * Default value is `PUBLIC`.
     */
    val accessType: AmityFileAccessType
        get() = rawFile.accessType

    /**
     * The URL address of this file which can be used for accessing/downloading the file.
     */
    val url: String?
        get() = rawFile.url

    /**
     * The path of the local URI of this file.
     */
    @Deprecated(
        message = "The local file path URI can be used for accessing the file on the device.",
        ReplaceWith("uri"),
        level = DeprecationLevel.WARNING
    )
    val filePath: String?
        get() = rawFile.filePath?.let { Uri.parse(it) }?.path

    /**
     * The file name.
     */
    val fileName: String
        get() = rawFile.fileName

    /** The file size. */
    val fileSize: Int
        get() = rawFile.fileSize

    /** The file extension. */
    val fileExtension: String?
        get() = rawFile.fileExtension

    /** The MIME type (e.g. `image/jpeg`) */
    val mimeType: String
        get() = rawFile.mimeType

    /** The upload progress percentage. */
    @Deprecated(message = "The upload progress percentage is deprecated.")
    val progressPercentage: Int
        get() = rawFile.progressPercentage

    /** The local URI of this file, if any. */
    val uri: Uri?
        get() = rawFile.filePath?.let { Uri.parse(it) }

    // The app also reads these as functions (file.getFileId(), ...); they return the properties
    // above, under their own JVM names so they do not clash with the property getters.
    @JvmName("fileIdOf")
    fun getFileId(): String = fileId

    @JvmName("fileNameOf")
    fun getFileName(): String = fileName

    @JvmName("fileSizeOf")
    fun getFileSize(): Int = fileSize

    @JvmName("urlOf")
    fun getUrl(): String? = url

    @JvmName("mimeTypeOf")
    fun getMimeType(): String = mimeType
}
