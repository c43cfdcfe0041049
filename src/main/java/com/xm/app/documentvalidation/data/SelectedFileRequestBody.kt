package com.xm.app.documentvalidation.data

import com.trading.core.util.SelectedFile
import com.xm.app.documentvalidation.domain.model.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The multipart body of one document upload: which document it is (the media type's name) and the
 * file itself, sent with its own MIME type and name. The body reads the file when it is written, so
 * a file removed before sending fails the upload then.
 */
fun SelectedFile.requestBody(mediaType: MediaType): MultipartBody =
    MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("type", mediaType.name)
        .addFormDataPart("file", file.name, file.asRequestBody(fileType.mimeType.toMediaType()))
        .build()
