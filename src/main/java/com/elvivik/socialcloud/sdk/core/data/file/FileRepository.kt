/*
 * Provides the SDK's file operations. Uploads run through the upload service for each kind of
 * file, and uploads are tracked and cancelled by id. File records are read from the local store,
 * and getRawFile falls back to the remote store when there is no local record. Lookups convert
 * stored entities through RawFileModelMapper and then wrap the raw file in the typed model the
 * caller asked for. Each call builds new store and mapper objects, so the class holds no state of
 * its own.
 */
package com.elvivik.socialcloud.sdk.core.data.file

import android.net.Uri

import co.elvivik.rxupload.RxUploadService

import com.elvivik.socialcloud.sdk.infra.upload.AmityAudioUploadService
import com.elvivik.socialcloud.sdk.infra.upload.AmityFileUploadService
import com.elvivik.socialcloud.sdk.infra.upload.AmityImageUploadService
import com.elvivik.socialcloud.sdk.infra.upload.AmityVideoUploadService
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
import io.reactivex.rxjava3.schedulers.Schedulers

class FileRepository {

    fun createLocalFile(fileId: String, fileType: String, filePath: String): Completable {
        val localDataStore = FileLocalDataStore()
        return localDataStore.createLocalFile(fileId, fileType, filePath)
    }

    /**
     * The uploadId given here is the key that getUploadInfo and cancelUpload later pass to
     * RxUploadService to follow or stop this transfer.
     */
    fun uploadImage(uploadId: String, uri: Uri): Flowable<AmityUploadResult<AmityImage>> {
        return AmityImageUploadService.Builder()
            .fileUri(uri)
            .isFullImage(true)
            .uploadId(uploadId)
            .build()
            .transfer()
    }

    fun uploadVideo(
        uploadId: String,
        uri: Uri,
        feedType: AmityContentFeedType
    ): Flowable<AmityUploadResult<AmityVideo>> {

        // Unlike the other upload methods, the video builder also takes the feed type.
        val amityVideoUploadService = AmityVideoUploadService.Builder()
            .fileUri(uri)
            .feedType(feedType)
            .uploadId(uploadId)
            .build()
        return amityVideoUploadService.transfer()
    }

    fun uploadFile(uploadId: String, uri: Uri): Flowable<AmityUploadResult<AmityFile>> {
        return AmityFileUploadService.Builder()
            .fileUri(uri)
            .uploadId(uploadId)
            .build()
            .transfer()
    }

    fun uploadAudio(uploadId: String, uri: Uri): Flowable<AmityUploadResult<AmityAudio>> {
        return AmityAudioUploadService.Builder()
            .fileUri(uri)
            .uploadId(uploadId)
            .build()
            .transfer()
    }

    fun getUploadInfo(uploadId: String): Flowable<AmityUploadInfo> {
        // Each emission from RxUploadService.properties is wrapped into a new AmityUploadInfo.
        return RxUploadService.properties(uploadId)
            .map { AmityUploadInfo(it) }
    }

    fun cancelUpload(uploadId: String) {
        RxUploadService.cancel(uploadId)
    }

    fun getImage(fileId: String): AmityImage? {
        // Returns null when the local store has no record for fileId, and the calling thread waits
        // until the io read has finished.
        return getLocalRawFile(fileId)?.let {
            AmityImage(it)
        }
    }

    fun getVideo(fileId: String): AmityVideo? {
        return getLocalRawFile(fileId)?.let {
            AmityVideo(it)
        }
    }

    fun getFile(fileId: String): AmityFile? {
        return getLocalRawFile(fileId)?.let {
            AmityFile(it)
        }
    }

    fun getAudio(fileId: String): AmityAudio? {
        return getLocalRawFile(fileId)?.let {
            AmityAudio(it)
        }
    }

    // Reads the file from the local store on a background thread and waits for the result
    private fun getLocalRawFile(fileId: String): AmityRawFile? {

        // Captured by the callable and set only when a record exists, so a missing id leaves it
        // null.
        var rawFile: AmityRawFile? = null

        Completable.fromCallable {
            val file = FileLocalDataStore().getFile(fileId)
            if (file != null) {
                rawFile = RawFileModelMapper().map(file)
            }
        }
            .subscribeOn(Schedulers.io()).blockingAwait()
        // Read only after blockingAwait has returned, so the callable has already run.
        return rawFile
    }

    /**
     * Looks in the local store first. On a miss it fetches the file from the remote store, saves
     * it locally and reads it back, so both paths map the locally stored row to AmityRawFile.
     */
    fun getRawFile(fileId: String): Single<AmityRawFile> {
        return FileLocalDataStore().getRawFile(fileId)
            .flatMap { rawFileList ->
                if (rawFileList.isNotEmpty()) {
                    // When several local rows match, the first one in the list is used.
                    Single.just(rawFileList.first())
                } else {
                    FileRemoteDataStore().getFile(fileId)
                        .flatMap { dto ->
                            FileLocalDataStore()
                                .saveFiles(FileEntityMapper().map(listOf(dto)))
                                .andThen(
                                    Single.defer {
                                        // Deferred so that this local read is only created once
                                        // saveFiles has completed.
                                        FileLocalDataStore().getRawFile(fileId)
                                    }.map { it.first() }
                                )

                        }
                }
            }
            .map {
                RawFileModelMapper().map(it)
            }
    }

    private fun getLocalRawFileNow(fileId: String): AmityRawFile? {
        // Does the same lookup as getLocalRawFile, but on the calling thread, with no scheduler
        // switch and no blocking wait.
        return FileLocalDataStore().getFile(fileId)?.let {
            RawFileModelMapper().map(it)
        }
    }


    fun deleteFile(fileId: String): Completable {
        // Only asks the remote store to delete the file. The response is dropped, and no local
        // record is touched here.
        return FileRemoteDataStore().deleteFile(fileId)
            .ignoreElement()
    }

    fun getImageNow(fileId: String): AmityImage? {
        // A variant of getImage that reads through getLocalRawFileNow on the caller's thread.
        return getLocalRawFileNow(fileId)?.let {
            AmityImage(it)
        }
    }
}
