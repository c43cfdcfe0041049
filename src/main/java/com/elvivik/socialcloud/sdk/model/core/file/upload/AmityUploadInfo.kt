package com.elvivik.socialcloud.sdk.model.core.file.upload

import co.elvivik.rxupload.FileProperties

/** How far an upload has come (built from the uploader's file properties). */
class AmityUploadInfo(private val fileProperties: FileProperties) {

    fun getProgressPercentage(): Int = fileProperties.progress

    fun getFileSize(): Long = fileProperties.fileSize
}
