/*
 * Serves as the public entry point for uploading media and for fetching or deleting stored files.
 * Each upload kind comes as a pair: the form without an id generates a random UUID string and
 * delegates to the form that takes an explicit id, which hands it to a new FileRepository.
 * getUploadInfo and cancelUpload take that same id. A caller who wants to track or cancel an
 * upload must therefore use the explicit-id overload and keep the id. Fetching and deleting files
 * go through use cases instead.
 */
package com.elvivik.socialcloud.sdk.api.core.file

import android.net.Uri
import com.elvivik.socialcloud.sdk.core.data.file.FileRepository
import com.elvivik.socialcloud.sdk.core.domain.file.FileDeleteUseCase
import com.elvivik.socialcloud.sdk.core.domain.file.RawFileGetUseCase
import com.elvivik.socialcloud.sdk.model.core.content.AmityContentFeedType
import com.elvivik.socialcloud.sdk.model.core.file.AmityAudio
import com.elvivik.socialcloud.sdk.model.core.file.AmityFile
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.file.AmityRawFile
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadInfo
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.UUID

class AmityFileRepository {

    fun uploadImage(uri: Uri): Flowable<AmityUploadResult<AmityImage>> {
        // The generated id is never returned, so the Flowable is the caller's only handle to this
        // upload.
        val uploadId = UUID.randomUUID().toString()
        return uploadImage(uploadId, uri)
    }

    fun uploadImage(uploadId: String, uri: Uri): Flowable<AmityUploadResult<AmityImage>> {
        // Each call constructs its own FileRepository, and this class keeps no repository between
        // calls.
        return FileRepository().uploadImage(uploadId, uri)
    }

    fun uploadAudio(uri: Uri): Flowable<AmityUploadResult<AmityAudio>> {
        val uploadId = UUID.randomUUID().toString()
        return uploadAudio(uploadId, uri)
    }

    fun uploadAudio(uploadId: String, uri: Uri): Flowable<AmityUploadResult<AmityAudio>> {
        return FileRepository().uploadAudio(uploadId, uri)
    }

    fun uploadFile(uri: Uri): Flowable<AmityUploadResult<AmityFile>> {
        val uploadId = UUID.randomUUID().toString()
        return uploadFile(uploadId, uri)
    }

    fun uploadFile(uploadId: String, uri: Uri): Flowable<AmityUploadResult<AmityFile>> {
        return FileRepository().uploadFile(uploadId, uri)
    }

    /**
     * Video is the only upload kind that also takes a content feed type, which is passed through
     * unchanged.
     */
    fun uploadVideo(uri: Uri, contentFeedType: AmityContentFeedType): Flowable<AmityUploadResult<AmityVideo>> {
        val uploadId = UUID.randomUUID().toString()
        return uploadVideo(uploadId, uri, contentFeedType)
    }

    fun uploadVideo(uploadId: String, uri: Uri, contentFeedType: AmityContentFeedType): Flowable<AmityUploadResult<AmityVideo>> {
        return FileRepository().uploadVideo(uploadId, uri, contentFeedType)
    }

    fun getUploadInfo(uploadId: String): Flowable<AmityUploadInfo> {
        return FileRepository().getUploadInfo(uploadId)
    }

    /**
     * Returns nothing, so the caller cannot tell here whether the id matched an active upload.
     */
    fun cancelUpload(uploadId: String) {
        FileRepository().cancelUpload(uploadId)
    }

    /**
     * Get an AmityRawFile object for the given file id.
     */
    fun getFile(fileId: String): Single<AmityRawFile> {
        return RawFileGetUseCase().execute(fileId)
    }

    /**
     * Delete a file with its corresponding id.
     */
    fun deleteFile(fileId: String): Completable {
        return FileDeleteUseCase().execute(fileId)
    }

}
