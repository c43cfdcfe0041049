/*
 * Coordinates chat messages across a local database store, a remote API store and event buses, for
 * both sending and reading. Sending has two phases: createMessage first writes a preview row, a
 * flag row and, for image, file, audio or video messages, a local file record, then hands the row
 * to MessageSyncEngine. syncMessage, given that local id, moves the row from SYNCING to SYNCED
 * around the remote create and publishes preview events. Reads either observe the local store and
 * map each entity with MessageModelMapper, or page through a mediator that fills the local store
 * from the server. Every remote call here that returns a MessageQueryDto persists it through
 * MessageQueryPersister before any event is published.
 */
package com.elvivik.socialcloud.sdk.chat.data.message

import android.net.Uri
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.elvivik.rxbridge.toV3
import com.elvivik.socialcloud.sdk.api.chat.message.query.AmityMessageQuerySortOption
import com.elvivik.socialcloud.sdk.chat.data.marker.message.MessageMarkerRepository
import com.elvivik.socialcloud.sdk.chat.data.message.flag.MessageFlagLocalDataStore
import com.elvivik.socialcloud.sdk.chat.data.message.flag.MessageFlagRemoteDataStore
import com.elvivik.socialcloud.sdk.chat.data.message.paging.MessageMediator
import com.elvivik.socialcloud.sdk.chat.domain.marker.message.OptimisticCreateMessageMarkerUseCase
import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.MarkerSyncEngine
import com.elvivik.socialcloud.sdk.core.MessagePreviewEvent
import com.elvivik.socialcloud.sdk.core.MessageSyncEngine
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.session.eventbus.MessagePreviewEventBus
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessageAttachment
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.file.AmityFileInfo
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadResult
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.dto.MessageQueryDto
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.UUID

/**
 * Supplies the entity store, mapper and remote fetch that AmityObjectRepository needs for live
 * objects, on top of the message-specific send, delete, flag and query operations below.
 */
@OptIn(ExperimentalPagingApi::class)
internal class MessageRepository : AmityObjectRepository<EkoMessageEntity, AmityMessage>() {

    companion object {

        /**
         * Data types that get a local file record when their preview message is created; any other
         * type, such as text, skips that step.
         */
        private val fileUploadingTypes = listOf(
            AmityMessage.DataType.IMAGE,
            AmityMessage.DataType.FILE,
            AmityMessage.DataType.AUDIO,
            AmityMessage.DataType.VIDEO
        )

    }

    /**
     * sync message creation/update with backend
     *  - update message sync state to SYNCING
     *  - sync message to backend
     *  - save result message to db
     *  - update message sync state to SYNCED
     *  - publish a message preview event so that view model can get notified
     */
    fun syncMessage(
        messageId: String,
        subChannelId: String,
        parentId: String?,
        type: String,
        data: JsonObject,
        tags: AmityTags,
        fileId: String? = null,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>
    ): Completable {

        // The file id reaches the server through the separate fileId argument, so a copy left
        // inside data is dropped; note this mutates the caller's JsonObject.
        if (data.has("fileId")) {
            data.remove("fileId")
        }

        // Steps run strictly in order because each is chained with andThen: mark SYNCING, create
        // remotely, then marker, persist, mark SYNCED and publish. A failure of the optimistic
        // marker use case or of event publishing is swallowed by onErrorComplete. An error from
        // the remote create, persist or state update still fails the returned Completable.
        return MessageLocalDataStore().updateMessageState(messageId, AmityMessage.State.SYNCING)
            .andThen(
                MessageRemoteDataStore().createMessage(
                    messageId,
                    parentId,
                    subChannelId,
                    fileId,
                    type,
                    data,
                    tags,
                    metadata,
                    mentionees
                ).flatMapCompletable { dto ->
                    OptimisticCreateMessageMarkerUseCase().execute(dto)
                        .onErrorComplete()
                        .andThen(MessageQueryPersister().persist(dto))
                        .andThen(MessageLocalDataStore().updateMessageState(messageId, AmityMessage.State.SYNCED))
                        .andThen(Completable.fromCallable {
                            // Publishes one MessageCreated event per returned message, pairing it
                            // with the sub-channel of the same id from the same response; a
                            // message whose sub-channel is absent from dto.subChannels gets no
                            // event.
                            dto.messages.map { messageDto ->
                                dto.subChannels.find { it.subChannelId == messageDto.subChannelId }?.let { subChannelDto ->
                                    MessagePreviewEventBus.publish(MessagePreviewEvent.MessageCreated(messageDto, subChannelDto))
                                }
                            }
                        }.onErrorComplete())
                }
            )
    }

    /**
     *  create a new message (simply create in local db to populate text message immediately)
     *  - create a new message and persist it to local db
     *  - if the message carries a file (e.g.; image message), a local file record is created for it
     */
    private fun createPreviewMessage(
        subChannelId: String,
        parentId: String?,
        type: String,
        data: JsonObject,
        tags: AmityTags,
        fileUri: Uri?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>
    ): Single<EkoMessageEntity> {
        // The flag row is created for every new message before any file record, and the stored
        // entity is re-emitted at the end so the caller works with the row the local store
        // produced, including its generated messageId.
        return MessageLocalDataStore().createMessage(
            subChannelId,
            parentId,
            type,
            data,
            metadata,
            tags,
            fileUri,
            mentionees
        ).flatMap { message ->
            MessageFlagLocalDataStore().createFlag(message.messageId)
                .andThen(
                    if (fileUploadingTypes.contains(message.dataType).not()) {
                        // Non-upload types need no file record, so this branch only completes.
                        Completable.complete()
                    } else {
                        // Converts the message's data type to its API key for the file record.
                        // FILE is the only remaining upload type, so it is handled by the else
                        // branch.
                        val dataTypeToUse = when (message.dataType) {
                            AmityMessage.DataType.IMAGE -> AmityMessage.DataType.IMAGE.apiKey
                            AmityMessage.DataType.VIDEO -> AmityMessage.DataType.VIDEO.apiKey
                            AmityMessage.DataType.AUDIO -> AmityMessage.DataType.AUDIO.apiKey
                            else -> AmityMessage.DataType.FILE.apiKey
                        }
                        // The local file record is keyed by the new messageId; a null fileUri is
                        // stored as an empty string.
                        val uriString = fileUri?.toString() ?: ""
                        FileLocalDataStore().createLocalFile(message.messageId, dataTypeToUse, uriString)
                    }
                )
                .andThen(Single.just(message))
        }
    }

    /**
     * Turns the outcome of an attachment upload into the next step for the already-created local
     * message.
     */
    internal fun <T : AmityFileInfo> handleUploadResult(
        messageId: String,
        subChannelId: String,
        parentId: String?,
        type: String,
        data: JsonObject,
        tags: AmityTags,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>,
        uploadResult: AmityUploadResult<T>
    ): Completable {
        // COMPLETE sends the message with the uploaded file's id through syncMessage. ERROR and
        // CANCELLED both mark the row FAILED first and then emit an error. For example, with type
        // "image" a cancel yields "Image upload cancelled". Any other upload result completes
        // without touching the row.
        return when (uploadResult) {
            is AmityUploadResult.COMPLETE -> syncMessage(
                messageId,
                subChannelId,
                parentId,
                type,
                data,
                tags,
                uploadResult.file.fileId,
                metadata,
                mentionees
            )
            is AmityUploadResult.ERROR -> MessageLocalDataStore().updateMessageState(
                messageId,
                AmityMessage.State.FAILED
            ).andThen(
                Completable.error(
                    uploadResult.error
                )
            )
            is AmityUploadResult.CANCELLED -> MessageLocalDataStore().updateMessageState(
                messageId,
                AmityMessage.State.FAILED
            ).andThen(
                Completable.error(
                    AmityException.create(
                        "${type.capitalize()} upload cancelled",
                        null,
                        AmityError.UNKNOWN
                    )
                )
            )
            else -> Completable.complete()
        }
    }

    /**
     * Writes the preview locally, then lets MessageSyncEngine drive delivery through the
     * Completable's emitter. The returned Completable finishes only when the engine signals that
     * emitter.
     */
    fun createMessage(
        subChannelId: String,
        parentId: String?,
        fileUri: Uri?,
        fileId: String? = null,
        type: String,
        data: JsonObject,
        tags: AmityTags,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>
    ): Completable {
        // The preview row exists before any network work starts, so the message can be shown at
        // once.
        return createPreviewMessage(
            subChannelId = subChannelId,
            parentId = parentId,
            type = type,
            data = data,
            tags = tags,
            fileUri = fileUri,
            metadata = metadata,
            mentionees = mentionees
        ).flatMapCompletable { message ->
            Completable.create { emitter ->
                when {
                    // An existing fileId takes precedence: if both fileId and fileUri are given,
                    // the message is sent as a FILE_ID attachment and the Uri is used only for the
                    // local file record.
                    fileId != null -> {
                        MessageSyncEngine.createAttachmentMessage(
                            message,
                            emitter,
                            AmityMessageAttachment.FILE_ID(fileId)
                        )
                    }
                    fileUri != null -> {
                        // Called before the attachment is queued, so the permission request
                        // happens ahead of the engine's work on the Uri.
                        MessageSyncEngine.grantPersistableUriPermissionIfNeeded(fileUri)
                        MessageSyncEngine.createAttachmentMessage(
                            message,
                            emitter,
                            AmityMessageAttachment.URL(fileUri)
                        )
                    }
                    else -> {
                        // With neither a file id nor a Uri, the message is treated as plain text.
                        MessageSyncEngine.createTextMessage(message, emitter)
                    }
                }
            }
        }
    }

    fun findCacheAroundMessageId(messageId: String): Single<List<String>> {
        // Delegates the lookup of cached ids around messageId to the local store.
        return MessageLocalDataStore().findCacheAroundMessage(messageId)
    }

    /**
     * Only messages whose channel type supports marker sync are included. For example, a page of
     * 20 messages with none in a supported channel makes no request.
     */
    fun fetchMessageMarker(dto: MessageQueryDto): Completable {
        val messageIds = dto.messages
            .filter { MarkerSyncEngine.isMarkerSyncSupport(it.channelType) }
            .map { it.messageId }
        // An empty id list completes at once. Any marker error is swallowed, so marker trouble
        // never fails the load or fetch that calls this.
        return (if (messageIds.isEmpty()) {
            Completable.complete()
        } else {
            MessageMarkerRepository().fetchMessageMarker(messageIds)
        }).onErrorComplete()
    }

    fun deleteMessage(messageId: String): Completable {
        // The empty string serves only as a branch selector. A local row that is not SYNCED yields
        // "", while a SYNCED row or a missing row yields the id, which routes to the server.
        return Single.fromCallable {
            val message = MessageLocalDataStore().getMessage(messageId)
            // an unsynced local message is only removed from the local db
            if (message != null && message.syncState != AmityMessage.State.SYNCED.stateName) {
                ""
            } else {
                messageId
            }
        }.flatMapCompletable { deletingId ->
            if (deletingId.isNotEmpty()) {
                // The server delete result is persisted, then a MessageDeleted event is published
                // for each returned message whose sub-channel is in the same response. Publishing
                // errors are ignored, but persist or network errors fail the call.
                MessageRemoteDataStore().deleteMessage(messageId).flatMapCompletable { dto ->
                    MessageQueryPersister().persist(dto).andThen(
                        Completable.fromCallable {
                            dto.messages.map { messageDto ->
                                dto.subChannels.find { it.subChannelId == messageDto.subChannelId }?.let { subChannelDto ->
                                    MessagePreviewEventBus.publish(MessagePreviewEvent.MessageDeleted(messageDto, subChannelDto))
                                }
                            }
                        }.onErrorComplete()
                    )
                }
            } else {
                // An unsynced message is removed from the local db only, with no server call.
                MessageLocalDataStore().hardDeleteMessage(messageId)
            }
        }
    }

    fun deleteFailedMessages(): Completable {
        // Wrapping the cleanup in fromCallable defers it until subscription and runs it again on
        // each subscription.
        return Completable.fromCallable {
            MessageLocalDataStore().cleanUpFailedMessages()
        }
    }

    fun getLatestMessage(
        subChannelId: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        isDeleted: Boolean?,
        type: String?,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int,
        isUnsyncedOnly: Boolean = false
    ): Flowable<AmityMessage> {
        // Emits the local store's latest matching entity mapped to AmityMessage; the key creator
        // and nonce are passed through to the local query unchanged.
        return MessageLocalDataStore().getLatestMessage(
            subChannelId,
            isFilterByParentId,
            parentId,
            includingTags,
            excludingTags,
            isDeleted,
            type,
            dynamicQueryStreamKeyCreator,
            nonce,
            isUnsyncedOnly
        ).map { MessageModelMapper().map(it) }
    }

    fun getMessagePagingData(
        subChannelId: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        isDeleted: Boolean?,
        aroundMessageId: String?,
        sortOption: AmityMessageQuerySortOption,
        type: AmityMessage.DataType?
    ): Flowable<PagingData<AmityMessage>> {
        // A fresh random id is made only for queries anchored on aroundMessageId, so two such
        // queries get distinct ids. The same value goes to both the mediator and every paging
        // source built by the factory, so they stay paired across invalidations.
        val uniqueId = if (aroundMessageId != null) UUID.randomUUID().toString() else null
        // The mediator fetches pages from the server into the local store, while the paging source
        // reads pages from that store with the same filters.
        val mediator = MessageMediator(
            subChannelId,
            isFilterByParentId,
            parentId,
            includingTags,
            excludingTags,
            isDeleted,
            sortOption,
            type?.apiKey,
            aroundMessageId,
            uniqueId
        )
        // Placeholders are enabled, and each page holds getDefaultPageSize() items; the factory
        // lambda builds a new local paging source each time the pager asks for one.
        val pagerCreator = DynamicQueryStreamPagerCreator(
            PagingConfig(
                pageSize = getDefaultPageSize(),
                enablePlaceholders = true
            ),
            dynamicQueryStreamMediator = mediator,
            pagingSourceFactory = {
                MessageLocalDataStore().getMessagePagingSource(
                    subChannelId,
                    isFilterByParentId,
                    parentId,
                    includingTags,
                    excludingTags,
                    isDeleted,
                    sortOption,
                    type?.apiKey,
                    aroundMessageId,
                    uniqueId
                )
            },
            modelMapper = MessageModelMapper()
        )

        // Converts the pager's stream into the RxJava 3 Flowable this method returns.
        return pagerCreator.create().toV3()
    }

    fun observeLatestMessage(subChannelId: String, isDeleted: Boolean?): Flowable<AmityMessage> {
        // Maps each emitted local entity to the public model.
        return MessageLocalDataStore().observeLatestMessage(subChannelId, isDeleted).map { MessageModelMapper().map(it) }
    }

    fun observeMessages(
        subChannelId: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        isDeleted: Boolean?,
        type: String?,
        sortOption: AmityMessageQuerySortOption
    ): Flowable<List<AmityMessage>> {
        // Each emitted list is mapped element by element, keeping the local store's ordering.
        return MessageLocalDataStore().observeMessages(subChannelId, isFilterByParentId, parentId, includingTags, excludingTags, isDeleted, type, sortOption).map { messages -> messages.map { MessageModelMapper().map(it) } }
    }

    fun unflagMessage(messageId: String): Completable {
        // The server's response is persisted, so the local copy reflects the new flag state.
        return MessageFlagRemoteDataStore().unflagMessage(messageId).flatMapCompletable { dto -> MessageQueryPersister().persist(dto) }
    }

    fun isFlaggedByMe(messageId: String): Single<Boolean> {
        // Reads the "isFlagByMe" field from the response; if the field is missing, get returns
        // null and the Single fails.
        return MessageFlagRemoteDataStore().isFlaggedByMe(messageId).map { it.get("isFlagByMe").asBoolean }
    }

    fun flagMessage(messageId: String): Completable {
        // Persists the server's updated message, as unflagMessage does.
        return MessageFlagRemoteDataStore().flagMessage(messageId).flatMapCompletable { dto -> MessageQueryPersister().persist(dto) }
    }

    fun updateMessage(messageId: String, data: JsonObject?, tags: AmityTags?, metadata: JsonObject?, mentionees: List<AmityMentioneeTarget>?): Completable {
        // The update is not optimistic: nothing changes locally until the server responds. Then
        // the result is persisted and a MessageUpdated event is published for each message whose
        // sub-channel is in the response.
        return MessageRemoteDataStore().updateMessage(messageId, data, tags, metadata, mentionees).flatMapCompletable { dto ->
            MessageQueryPersister().persist(dto).andThen(
                Completable.fromCallable {
                    dto.messages.map { messageDto ->
                        dto.subChannels.find { it.subChannelId == messageDto.subChannelId }?.let { subChannelDto ->
                            MessagePreviewEventBus.publish(MessagePreviewEvent.MessageUpdated(messageDto, subChannelDto))
                        }
                    }
                }.onErrorComplete()
            )
        }
    }

    /**
     * Runs synchronously on the calling thread instead of returning a Completable.
     */
    internal fun updateMarkerHash(messageId: String, hash: Int) {
        MessageLocalDataStore().updateMarkerHash(messageId, hash)
    }

    fun loadFirstPageMessages(
        subChannelId: String,
        sortOption: AmityMessageQuerySortOption,
        parentId: String?,
        isFilterByParentId: Boolean,
        isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        type: String?,
        limit: Int
    ): Single<CommentLoadResult> {
        // A first page replaces the sub-channel cache. Every local message of the sub-channel is
        // hard-deleted, markers are fetched, and then the page is persisted, all in that order.
        return MessageRemoteDataStore()
            .queryMessages(
                subChannelId,
                isFilterByParentId,
                parentId,
                isDeleted,
                includingTags,
                excludingTags,
                type,
                aroundMessageId = null,
                limit = limit,
                sortBy = sortOption.apiKey,
                token = null
            ).flatMap { dto ->
                MessageLocalDataStore().hardDeleteAllFromSubChannel(subChannelId)
                    .andThen(fetchMessageMarker(dto))
                    .andThen(MessageQueryPersister().persist(dto))
                    .andThen(Single.just(dto))
            }
            .map { dto ->
                CommentLoadResult(
                    dto.token?.next ?: "",
                    dto.messages.map { it.messageId }
                )
            }
    }

    fun loadMessages(
        subChannelId: String,
        sortOption: AmityMessageQuerySortOption,
        parentId: String?,
        isFilterByParentId: Boolean,
        isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        type: String?,
        token: String
    ): Single<CommentLoadResult> {
        // Follows the given token with the server's default limit and, unlike the first-page load,
        // keeps existing cached messages.
        return MessageRemoteDataStore()
            .queryMessages(
                subChannelId,
                isFilterByParentId,
                parentId,
                isDeleted,
                includingTags,
                excludingTags,
                type,
                aroundMessageId = null,
                limit = null,
                sortBy = sortOption.apiKey,
                token = token
            ).flatMap { dto ->
                fetchMessageMarker(dto)
                    .andThen(MessageQueryPersister().persist(dto))
                    .andThen(Single.just(dto))
            }
            .map { dto ->
                CommentLoadResult(
                    dto.token?.next ?: "",
                    dto.messages.map { it.messageId }
                )
            }
    }

    override fun mapper(): ModelMapper<EkoMessageEntity, AmityMessage> {
        // Mapper AmityObjectRepository uses to turn cached entities into AmityMessage.
        return MessageModelMapper()
    }

    override fun observeFromCache(objectId: String): Flowable<EkoMessageEntity> {
        // Supplies the cached entity stream for live observation of one message.
        return MessageLocalDataStore().observeMessage(objectId)
    }

    override fun queryFromCache(objectId: String): EkoMessageEntity? {
        // A message found in the cache but not SYNCED throws UNSUPPORTED instead of being
        // returned; a message absent from the cache yields null.
        return MessageLocalDataStore().getMessage(objectId)?.also { message ->
            if (AmityMessage.State.enumOf(message.syncState) != AmityMessage.State.SYNCED) {
                throw AmityException.create(
                    "Observing unsynced object is not supported by Live Object.",
                    null,
                    AmityError.UNSUPPORTED
                )
            }
        }
    }

    override fun fetchAndSave(objectId: String): Completable {
        // Fetches one message from the server, then runs marker fetching before persisting; a
        // marker failure is swallowed, but a persist failure is not.
        return MessageRemoteDataStore().getMessage(objectId).flatMapCompletable { dto ->
            val markerResult = fetchMessageMarker(dto)
            val messagePersist = MessageQueryPersister().persist(dto)
            markerResult.andThen(messagePersist)
        }
    }

    /**
     * Page size used for the paging config in getMessagePagingData.
     */
    private fun getDefaultPageSize() = 40

}
