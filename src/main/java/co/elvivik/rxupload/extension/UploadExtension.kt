package co.elvivik.rxupload.extension

import android.content.Context
import android.net.Uri
import co.elvivik.rxupload.FileProperties
import co.elvivik.rxupload.RxUploadService
import io.reactivex.rxjava3.core.Flowable

/**
 * Uploads the file at this uri as [multipartName] of a multipart POST to [uploadUrl] (relative to
 * the upload endpoint RxUploadService was given), with [headers] and the form [parameters]; see
 * RxUploadService for what the stream emits.
 */
fun Uri.upload(
    context: Context,
    uploadUrl: String,
    headers: Map<String, Any?>,
    parameters: Map<String, Any?>,
    uploadId: String?,
    multipartName: String = "files",
    accessType: String
): Flowable<FileProperties> {
    return RxUploadService.upload(context, this, uploadUrl, headers, parameters, uploadId, multipartName, accessType)
}
