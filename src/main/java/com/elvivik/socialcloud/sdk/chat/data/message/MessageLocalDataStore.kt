/*
 * Wraps the user database's message DAO. It creates local messages before they are sent, saves and
 * updates server copies, deletes messages, and feeds message queries with observable streams and
 * paging sources. createMessage and findCacheAroundMessage run only when subscribed and move their
 * work to the io scheduler. Plain functions such as getMessage or cleanUpFailedMessages call the
 * DAO at once on the caller's thread.
 */
package com.elvivik.socialcloud.sdk.chat.data.message

import android.net.Uri

import androidx.paging.PagingSource

import com.elvivik.socialcloud.sdk.api.chat.message.query.AmityMessageQuerySortOption
import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import org.bson.types.ObjectId
import org.joda.time.DateTime

/**
 * The message cache. A message is keyed by its uniqueId: the id the device gave it when it was
 * created here (the server sends it back as referenceId), so the server's copy replaces the local
 * one. The message column channelId holds the sub-channel id, as the DAO's queries read it.
 */
internal class MessageLocalDataStore {

    /**
     * The DAO is looked up on each call rather than held, so the store needs no setup and follows
     * whatever database UserDatabase.get() returns.
     */
    private fun messageDao() = UserDatabase.get().messageDao()

    /**
     * Stores a message made on this device before it is sent: the signed-in user's, after the
     * sub-channel's newest cached message, in the CREATED state.
     */
    fun createMessage(
        subChannelId: String,
        parentId: String?,
        type: String,
        data: JsonObject,
        metadata: JsonObject?,
        tags: AmityTags,
        fileUri: Uri?,
        mentionees: List<AmityMentioneeTarget>
    ): Single<EkoMessageEntity> {
        // fromCallable defers the id, the segment lookup and the insert to subscription; each
        // subscription builds and inserts another message.
        return Single.fromCallable {
            // A fresh ObjectId in hex serves as both uniqueId and messageId until the server's
            // copy replaces the row.
            val id = ObjectId.get().toHexString()
            val now = DateTime.now()
            val message = EkoMessageEntity().apply {
                uniqueId = id
                messageId = id
                this.subChannelId = subChannelId
                // Set equal to subChannelId so queries that read the channelId column find the new
                // message.
                channelId = subChannelId
                userId = SessionLocalDataStore().getActiveUserId()
                this.parentId = parentId
                // Example: if the newest cached message in the sub-channel has segment 41, the new
                // one gets 42 and sorts after it.
                channelSegment = messageDao().getHighestSegment(subChannelId) + 1
                this.type = type
                this.data = data
                this.metadata = metadata
                this.tags = tags
                this.mentionees = mentionees.map { EkoMentioneesDto(it.type, it.userIds) }
                // CREATED marks the message as not yet confirmed by the server; later state
                // changes go through updateMessageState.
                syncState = AmityMessage.State.CREATED.stateName
                // The three times share the one instant taken above, so they compare equal.
                editedAt = now
                createdAt = now
                updatedAt = now
            }
            // The returned entity is the object built here, not a row read back from the database.
            messageDao().insert(message)
            message
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Nothing is written until subscribed; the save runs on the subscriber's thread.
     */
    fun saveMessages(messages: List<EkoMessageEntity>): Completable {
        return Completable.fromAction { messageDao().save(messages) }
    }

    fun updateMessageState(messageId: String, state: AmityMessage.State): Completable {
        return messageDao().updateSyncState(messageId, state.stateName)
    }

    /**
     * Runs on the caller's thread; the result is null when no row matches.
     */
    fun getMessage(messageId: String): EkoMessageEntity? {
        return messageDao().getByIdNow(messageId)
    }

    fun observeMessage(messageId: String): Flowable<EkoMessageEntity> {
        return messageDao().getById(messageId)
    }

    /**
     * Maps a server messageId to the local uniqueId key; null when no cached row has that
     * messageId.
     */
    fun getMessageUniqueId(messageId: String): String? {
        return messageDao().getUniqueIdByMessageId(messageId)
    }

    fun hardDeleteMessage(messageId: String): Completable {
        return messageDao().hardDeleteMessage(messageId)
    }

    /**
     * Deferred until subscribed; removes every cached message whose channelId column holds this
     * sub-channel id.
     */
    fun hardDeleteAllFromSubChannel(subChannelId: String): Completable {
        return Completable.fromAction { messageDao().hardDeleteAllFromChannel(subChannelId) }
    }

    fun cleanUpFailedMessages() {
        messageDao().cleanUpFailedMessages()
    }

    fun updateMarkerHash(messageId: String, hash: Int) {
        messageDao().updateMarkerHash(messageId, hash)
    }

    /** Rewrites the user's messages so observers read them with the user's new data. */
    fun notifyUserUpdate(userId: String) {
        messageDao().updateUser(userId)
    }

    /** Unique ids of the cached messages just before and just after the message. */
    fun findCacheAroundMessage(messageId: String): Single<List<String>> {
        // Runs on io when subscribed; the messages before come first, then those after, and only
        // their uniqueIds are kept.
        return Single.fromCallable {
            val dao = messageDao()
            (dao.getCacheBeforeMessageId(messageId) + dao.getCacheAfterMessageId(messageId)).map { it.uniqueId }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * The reactor of a message query: the newest matching message changed from now on that the
     * query (its key's hash, nonce) has not paged in; only unsent ones when [isUnsyncedOnly].
     */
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
        isUnsyncedOnly: Boolean
    ): Flowable<EkoMessageEntity> {
        // The key map's hashCode identifies the query's rows, so two key creators with equal maps
        // share a hash; map contents decide the match, not object identity.
        val hash = dynamicQueryStreamKeyCreator.toMap().hashCode()
        // A null type becomes an empty list rather than a list holding null.
        val types = listOfNotNull(type)
        return if (isUnsyncedOnly) {
            // The unsynced path passes no time bound.
            messageDao().getLatestUnsyncMessage(
                subChannelId, isFilterByParentId, parentId, includingTags.toTypedArray(),
                excludingTags.toTypedArray(), isDeleted, types, hash, nonce
            )
        } else {
            // DateTime.now() is taken when this method is called, not at subscription, so "from
            // now on" starts at this call.
            messageDao().getLatestMessage(
                subChannelId, isFilterByParentId, parentId, includingTags.toTypedArray(),
                excludingTags.toTypedArray(), isDeleted, types, hash, nonce, DateTime.now()
            )
        }
    }

    fun observeLatestMessage(subChannelId: String, isDeleted: Boolean?): Flowable<EkoMessageEntity> {
        return messageDao().getLatestMessage(subChannelId, isDeleted)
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
    ): Flowable<List<EkoMessageEntity>> {
        // Unlike getLatestMessage, tags stay AmityTags and no query hash or nonce is passed.
        return messageDao().observeMessages(
            subChannelId, isFilterByParentId, parentId, includingTags, excludingTags, isDeleted,
            listOfNotNull(type), sortOption
        )
    }

    fun getMessagePagingSource(
        subChannelId: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        isDeleted: Boolean?,
        sortOption: AmityMessageQuerySortOption,
        type: String?,
        aroundMessageId: String?,
        uniqueId: String?
    ): PagingSource<Int, EkoMessageEntity> {
        // Uses the separate message paging DAO, not messageDao(); sortOption, aroundMessageId and
        // uniqueId pass through unchanged.
        return UserDatabase.get().messagePagingDao().getMessagePagingSource(
            subChannelId, isFilterByParentId, parentId, includingTags, excludingTags, isDeleted,
            sortOption, type, aroundMessageId, uniqueId
        )
    }
}
