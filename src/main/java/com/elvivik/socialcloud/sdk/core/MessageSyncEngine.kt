package com.elvivik.socialcloud.sdk.core

import android.content.Intent
import android.net.Uri
import com.elvivik.socialcloud.sdk.chat.data.message.MessageRepository
import com.elvivik.socialcloud.sdk.infra.upload.AmityFileUploadService
import com.elvivik.socialcloud.sdk.infra.upload.AmityImageUploadService
import com.elvivik.socialcloud.sdk.infra.upload.AmityVideoUploadService
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessageAttachment
import com.elvivik.socialcloud.sdk.model.core.file.AmityFileInfo
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadResult
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.util.AppContext
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Sends messages made on this device (already cached as preview messages) to the server: a text
 * or custom message at once, a message with a file after the file is uploaded (the upload id is
 * the message id, so the upload's progress can be followed by message). The emitter of the
 * caller's Completable ends when the message is synced, or fails with the upload or send error
 * (the message is then marked FAILED).
 */
internal object MessageSyncEngine {

    private const val TAG = "MessageSyncEngine"

    /**
     * Keeps read access to a picked document across restarts, so a queued upload can still read
     * it; uris that cannot be persisted (not from the document picker) are used as they are.
     */
    fun grantPersistableUriPermissionIfNeeded(uri: Uri) {
        try {
            AppContext.get().contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        } catch (e: SecurityException) {
            AmityLog.tag(TAG).d("No persistable permission for $uri")
        } catch (e: IllegalArgumentException) {
            AmityLog.tag(TAG).d("No persistable permission for $uri")
        }
    }

    fun createTextMessage(message: EkoMessageEntity, emitter: CompletableEmitter) {
        subscribe(sync(message, fileId = null), emitter)
    }

    fun createAttachmentMessage(
        message: EkoMessageEntity,
        emitter: CompletableEmitter,
        attachment: AmityMessageAttachment
    ) {
        val request = when (attachment) {
            is AmityMessageAttachment.FILE_ID -> sync(message, attachment.fileId)
            is AmityMessageAttachment.URL -> uploadAndSync(message, attachment.uri)
        }
        subscribe(request, emitter)
    }

    private fun subscribe(request: Completable, emitter: CompletableEmitter) {
        val disposable = request
            .subscribeOn(Schedulers.io())
            .subscribe({ emitter.onComplete() }, { emitter.tryOnError(it) })
        emitter.setDisposable(disposable)
    }

    private fun sync(message: EkoMessageEntity, fileId: String?): Completable {
        return MessageRepository().syncMessage(
            messageId = message.messageId,
            subChannelId = message.subChannelId,
            parentId = message.parentId,
            type = message.type,
            data = message.data ?: JsonObject(),
            tags = message.tags,
            fileId = fileId,
            metadata = message.metadata,
            mentionees = mentionees(message)
        )
    }

    private fun uploadAndSync(message: EkoMessageEntity, uri: Uri): Completable {
        val uploadId = message.messageId
        val uploads: Flowable<out AmityUploadResult<AmityFileInfo>> = when (message.dataType) {
            AmityMessage.DataType.IMAGE -> AmityImageUploadService.Builder()
                .fileUri(uri)
                .uploadId(uploadId)
                .isFullImage(true)
                .build()
                .transfer()
            AmityMessage.DataType.VIDEO -> AmityVideoUploadService.Builder()
                .fileUri(uri)
                .uploadId(uploadId)
                .build()
                .transfer()
            else -> AmityFileUploadService.Builder()
                .fileUri(uri)
                .uploadId(uploadId)
                .build()
                .transfer()
        }
        // Progress results pass through handleUploadResult as no-ops; the final one syncs the
        // message with the uploaded file's id or marks it FAILED.
        return uploads.concatMapCompletable { result ->
            MessageRepository().handleUploadResult(
                messageId = message.messageId,
                subChannelId = message.subChannelId,
                parentId = message.parentId,
                type = message.type,
                data = message.data ?: JsonObject(),
                tags = message.tags,
                metadata = message.metadata,
                mentionees = mentionees(message),
                uploadResult = result
            )
        }
    }

    private fun mentionees(message: EkoMessageEntity): List<AmityMentioneeTarget> =
        message.mentionees.map { AmityMentioneeTarget(it.type, it.userIds ?: it.userPublicIds) }
}
