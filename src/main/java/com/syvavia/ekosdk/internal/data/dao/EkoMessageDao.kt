/*
 * Room data access for cached chat messages, built on the generic object DAO and the paging DAO
 * interface. Each single-row insert or update of a message, and the list insert, is followed
 * inside the same transaction by a tag sync through the message tag DAO. Reads come in two forms:
 * blocking "Now" lookups and Rx Flowable queries that Room re-runs when the message table changes.
 * Public wrappers turn caller options (type lists, tag sets, sort option) into the boolean
 * switches the raw SQL expects. They also pick between a query with a messageType filter and one
 * without.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import co.elvivik.rxremotemediator.AmityPagingDao

import com.elvivik.socialcloud.sdk.api.chat.message.query.AmityMessageQuerySortOption
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoMessageTag

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

import org.joda.time.DateTime

@Dao
internal abstract class EkoMessageDao : EkoObjectDao<EkoMessageEntity>(),
    AmityPagingDao<EkoMessageEntity> {

    /**
     * Obtained from the user database when this DAO is constructed, so that database must already
     * be available then; the insert and update overrides depend on it to keep tag rows in step
     * with message rows.
     */
    private val messageTagDao: EkoMessageTagDao = UserDatabase.get().messageTagDao()

    /**
     * Marked as a transaction so the message row and its tag rows are committed together; the row
     * is written first, then tags are synced, and if the tag step throws the row write is rolled
     * back too.
     */
    @Transaction
    override fun insert(message: EkoMessageEntity) {
        super.insert(message)
        EkoTagDao.update(message, messageTagDao, EkoMessageTag.factory)
    }

    /**
     * The base list insert ignores rows whose key already exists, yet the full list, including any
     * skipped rows, is still passed on for the tag sync.
     */
    @Transaction
    override fun insert(messages: List<EkoMessageEntity>) {
        super.insert(messages)
        EkoTagDao.update(messages, messageTagDao, EkoMessageTag.factory)
    }

    /**
     * Same pairing as insert: the row update and the tag sync share one transaction.
     */
    @Transaction
    override fun update(message: EkoMessageEntity) {
        super.update(message)
        EkoTagDao.update(message, messageTagDao, EkoMessageTag.factory)
    }

    @Query("DELETE FROM message")
    abstract override fun deleteAll()

    /**
     * Removes every cached message of one channel, whatever its sync or deleted state.
     */
    @Query("DELETE FROM message WHERE channelId = :channelId")
    abstract fun deleteAllFromChannel(channelId: String)

    /**
     * Runs the same DELETE statement as deleteAllFromChannel.
     */
    @Query("DELETE FROM message WHERE channelId = :channelId")
    abstract fun hardDeleteAllFromChannel(channelId: String)

    /**
     * Room defers the UPDATE until the returned Completable is subscribed, so nothing changes if
     * no one subscribes; the row is matched on uniqueId, not messageId.
     */
    @Query("UPDATE message SET syncState = :state WHERE uniqueId = :messageId")
    abstract fun updateSyncState(messageId: String, state: String): Completable

    /**
     * Removes the row outright rather than setting isDeleted; like updateSyncState it only runs on
     * subscription.
     */
    @Query("DELETE FROM message WHERE uniqueId = :messageId")
    abstract fun hardDeleteMessage(messageId: String): Completable

    /**
     * The inner SELECT picks the newest offset messages of the channel by createdAt and the outer
     * query returns all the others. Example: with 50 messages, offset 30 returns the 20 oldest and
     * offset 0 returns all 50.
     */
    @Query("SELECT * FROM message WHERE `channelId` = :channelId AND `uniqueId` NOT IN (SELECT `uniqueId` FROM message WHERE `channelId` = :channelId ORDER BY `createdAt` DESC LIMIT :offset)")
    abstract fun getOldMessages(channelId: String, offset: Int): List<EkoMessageEntity>

    /**
     * Wrapped in a transaction so the rows chosen by getOldMessages and the rows deleted come from
     * one consistent view of the table.
     */
    @Transaction
    open fun retainLatestFromChannel(channelId: String, offset: Int) {
        delete(getOldMessages(channelId, offset))
    }

    /**
     * Every state other than 'synced' is rewritten to 'failed', not only rows that were mid-send.
     */
    @Query("UPDATE message SET syncState = 'failed' WHERE syncState <> 'synced'")
    abstract fun cleanUpFailedMessages()

    /**
     * Only rows left in 'syncing' are touched; they become 'failed' and their syncing flag is
     * cleared to 0.
     */
    @Query("UPDATE message SET syncState = 'failed', syncing =0  WHERE syncState = 'syncing'")
    abstract fun cleanUpSyncingStateOnStartup()

    /**
     * Clears syncingStartedAt on every row whose syncState is anything but 'sending'; rows still
     * in 'sending' keep their start time.
     */
    @Query("UPDATE message SET syncingStartedAt = NULL WHERE syncState != 'sending' OR (syncState == 'uploading' AND isProcessing = 0)")
    abstract fun cleanUpUploadingStateOnStartup()

    /**
     * Passes null for isDeleted, which makes the isDeleted condition always true, so a deleted
     * message is returned if it is the newest.
     */
    fun getLatestMessage(channelId: String): Flowable<EkoMessageEntity> {
        return getLatestMessageImpl(channelId, null)
    }

    /**
     * Overrides the base version, which would otherwise throw; the lookup is by uniqueId.
     */
    override fun getByIdNow(uniqueId: String): EkoMessageEntity? {
        return getByIdNowImpl(uniqueId)
    }

    /**
     * Runs synchronously on the calling thread and returns null when no row matches.
     */
    @Query("SELECT * FROM message WHERE uniqueId = :uniqueId")
    abstract fun getByIdNowImpl(uniqueId: String): EkoMessageEntity?

    override fun getByIdsNow(ids: List<String>): List<EkoMessageEntity> {
        // Gives save() in the base class the rows that already exist; the base version returns an
        // empty list, which would make save() treat every message as new.
        return getByIdsNowImpl(ids)
    }

    /**
     * Although the parameter is called messageId, the lookup matches the uniqueId column.
     */
    fun getByMessageIdNow(messageId: String): EkoMessageEntity? {
        return getByMessageIdNowImpl(messageId)
    }

    @Query("SELECT * FROM message WHERE uniqueId = :messageId")
    abstract fun getByMessageIdNowImpl(messageId: String): EkoMessageEntity?

    @Query("SELECT * FROM message WHERE uniqueId IN (:uniqueIds)")
    abstract fun getByIdsNowImpl(uniqueIds: List<String>): List<EkoMessageEntity>

    /**
     * Observes by the messageId column, unlike the uniqueId lookups above.
     */
    fun getById(messageId: String): Flowable<EkoMessageEntity> {
        return getByIdImpl(messageId)
    }

    /**
     * Maps a messageId to the uniqueId of the stored row.
     */
    fun getUniqueIdByMessageId(messageId: String): String?{
        return getUniqueIdByMessageIdImpl(messageId)
    }

    /**
     * Deleted messages are excluded, and a Room Flowable of a single entity emits nothing while no
     * row matches.
     */
    @Query("SELECT * FROM message WHERE messageId = :messageId AND isDeleted = 0")
    abstract fun getByIdImpl(messageId: String): Flowable<EkoMessageEntity>

    @Query("SELECT uniqueId FROM message WHERE messageId = :messageId")
    abstract fun getUniqueIdByMessageIdImpl(messageId: String): String

    /**
     * A null isDeleted disables the deleted filter; true or false restrict the result to deleted
     * or live rows.
     */
    @Query(
        "SELECT * " +
                "FROM message " +
                "WHERE channelId = :subChannelId " +
                "AND (:isDeleted IS NULL OR isDeleted = :isDeleted) " +
                "ORDER BY createdAt DESC " +
                "LIMIT 1"
    )
    /**
     * Two-argument overload behind both short getLatestMessage wrappers.
     */
    abstract fun getLatestMessageImpl(
        subChannelId: String,
        isDeleted: Boolean?
    ): Flowable<EkoMessageEntity>

    /**
     * Each parenthesised clause is switched off by its own flag: a null isFilterByParentId, a
     * false isIncludingTags or isExcludingTags, or a hash of 0 each make that clause always true.
     * isDeleted has no null branch here, so a null value matches no row.
     */
    @Query(
        "SELECT * " +
                "FROM message " +
                "WHERE channelId = :subChannelId " +
                "AND isDeleted = :isDeleted " +
                "AND (:isFilterByParentId IS NULL OR parentId = :parentId) " +
                "AND (:isIncludingTags = 0 OR tagHash in(:includingTags)) " +
                "AND (:isExcludingTags = 0 OR tagHash not in(:excludingTags)) " +
                "AND (:hash = 0 OR isMention(hash, :hash, :nonce) = 1) " +
                "ORDER BY createdAt DESC " +
                "LIMIT 1"
    )
    /**
     * Reached through getLatestMessage when the type list is empty.
     */
    abstract fun getLatestMessageImpl(
        subChannelId: String,
        isFilterByParentId: Boolean?,
        parentId: String?,
        isIncludingTags: Boolean,
        includingTags: Array<String>,
        isExcludingTags: Boolean,
        excludingTags: Array<String>,
        isDeleted: Boolean?,
        hash: Int,
        nonce: Int,
        now: DateTime
    ): Flowable<EkoMessageEntity>

    /**
     * Orders by segment rather than createdAt, so the result is the largest segment value stored
     * for the channel.
     */
    @Query(
        "SELECT segment " +
                "FROM message " +
                "WHERE channelId = :subChannelId " +
                "ORDER BY segment DESC " +
                "LIMIT 1"
    )
    abstract fun getHighestSegment(subChannelId: String): Int

    /**
     * Same as the query above plus messageType IN (:type); only used with a non-empty list, since
     * an empty IN list would match no row.
     */
    @Query(
        "SELECT * " +
                "FROM message " +
                "WHERE channelId = :subChannelId " +
                "AND isDeleted = :isDeleted " +
                "AND (:isFilterByParentId IS NULL OR parentId = :parentId) " +
                "AND (:isIncludingTags = 0 OR tagHash in(:includingTags)) " +
                "AND (:isExcludingTags = 0 OR tagHash not in(:excludingTags)) " +
                "AND messageType IN (:type) " +
                "AND (:hash = 0 OR isMention(hash, :hash, :nonce) = 1) " +
                "ORDER BY createdAt DESC " +
                "LIMIT 1"
    )
    abstract fun getLatestMessageWithTypeImpl(
        subChannelId: String,
        isFilterByParentId: Boolean?,
        parentId: String?,
        isIncludingTags: Boolean,
        includingTags: Array<String>,
        isExcludingTags: Boolean,
        excludingTags: Array<String>,
        isDeleted: Boolean?,
        type: List<String>,
        hash: Int,
        nonce: Int,
        now: DateTime
    ): Flowable<EkoMessageEntity>

    /**
     * Finds the newest message still waiting to sync: any state other than 'synced' with the
     * syncing flag at 0, so rows currently being sent are skipped.
     */
    @Query(
        "SELECT * " +
                "FROM message " +
                "WHERE channelId = :subChannelId " +
                "AND (:isFilterByParentId IS NULL OR parentId = :parentId) " +
                "AND isDeleted = :isDeleted " +
                "AND syncState not in ('synced') " +
                "AND syncing = 0 " +
                "AND (:isIncludingTags = 0 OR tagHash in(:includingTags)) " +
                "AND (:isExcludingTags = 0 OR tagHash not in(:excludingTags)) " +
                "AND (:hash = 0 OR isMention(hash, :hash, :nonce) = 1) " +
                "ORDER BY createdAt DESC " +
                "LIMIT 1"
    )
    abstract fun getLatestUnsyncMessageImpl(
        subChannelId: String,
        isFilterByParentId: Boolean?,
        parentId: String?,
        isIncludingTags: Boolean,
        includingTags: Array<String>,
        isExcludingTags: Boolean,
        excludingTags: Array<String>,
        isDeleted: Boolean?,
        hash: Int,
        nonce: Int
    ): Flowable<EkoMessageEntity>

    /**
     * Typed variant of the unsynced query, chosen by getLatestUnsyncMessage when type is not
     * empty.
     */
    @Query(
        "SELECT * " +
                "FROM message " +
                "WHERE channelId = :subChannelId " +
                "AND (:isFilterByParentId IS NULL OR parentId = :parentId) " +
                "AND isDeleted = :isDeleted " +
                "AND syncState not in ('synced') " +
                "AND syncing = 0 " +
                "AND (:isIncludingTags = 0 OR tagHash in(:includingTags)) " +
                "AND (:isExcludingTags = 0 OR tagHash not in(:excludingTags)) " +
                "AND messageType IN (:type) " +
                "AND (:hash = 0 OR isMention(hash, :hash, :nonce) = 1) " +
                "ORDER BY createdAt DESC " +
                "LIMIT 1"
    )
    abstract fun getLatestUnsyncMessageWithTypeImpl(
        subChannelId: String,
        isFilterByParentId: Boolean?,
        parentId: String?,
        isIncludingTags: Boolean,
        includingTags: Array<String>,
        isExcludingTags: Boolean,
        excludingTags: Array<String>,
        isDeleted: Boolean?,
        type: List<String>,
        hash: Int,
        nonce: Int
    ): Flowable<EkoMessageEntity>

    /**
     * The anchor row, found by uniqueId, supplies createdAt, referenceId and referenceType; the
     * strict > leaves the anchor itself out. If the anchor is not cached the subqueries yield NULL
     * and the list is empty.
     */
    @Query(
        "SELECT * FROM message " +
                "WHERE createdAt > (select createdAt From message where uniqueId == :messageId ) " +
                "AND referenceId = (select referenceId from message where uniqueId == :messageId ) " +
                "AND referenceType = (select referenceType from message where uniqueId == :messageId ) " +
                "ORDER BY createdAt DESC"
    )
    abstract fun getCacheAfterMessageIdImpl(messageId: String): List<EkoMessageEntity>

    /**
     * Mirror of the query above with createdAt <; results are still newest first, so the row
     * closest to the anchor comes first.
     */
    @Query(
        "SELECT * FROM message " +
                "WHERE createdAt < (select createdAt From message where uniqueId == :messageId ) " +
                "AND referenceId = (select referenceId from message where uniqueId == :messageId ) " +
                "AND referenceType = (select referenceType from message where uniqueId == :messageId ) " +
                "ORDER BY createdAt DESC"
    )
    abstract fun getCacheBeforeMessageIdImpl(messageId: String): List<EkoMessageEntity>

    /**
     * Latest message that has the highest createdAt for the given channelId.
     */
    fun getLatestMessage(
        channelId: String,
        isDeleted: Boolean?
    ): Flowable<EkoMessageEntity> {
        return getLatestMessageImpl(channelId, isDeleted)
    }

    /**
     * Converts the caller's arrays and list into the flag-plus-value pairs the SQL needs.
     */
    fun getLatestMessage(
        subChannelId: String,
        isFilterByParentId: Boolean?,
        parentId: String?,
        includingTags: Array<String>,
        excludingTags: Array<String>,
        isDeleted: Boolean?,
        type: List<String>,
        hash: Int,
        nonce: Int,
        now: DateTime
    ): Flowable<EkoMessageEntity> {
        // An empty type list means no type filter, so the query without messageType IN is used.
        return if (type.isEmpty()) {
            // isNotEmpty() derives each tag switch. Example: includingTags = [] gives
            // isIncludingTags = false, so the tagHash IN clause is bypassed instead of matching no
            // row.
            getLatestMessageImpl(
                subChannelId,
                isFilterByParentId,
                parentId,
                includingTags.isNotEmpty(),
                includingTags,
                excludingTags.isNotEmpty(),
                excludingTags,
                isDeleted,
                hash,
                nonce,
                now
            )
        } else {
            getLatestMessageWithTypeImpl(
                subChannelId,
                isFilterByParentId,
                parentId,
                includingTags.isNotEmpty(),
                includingTags,
                excludingTags.isNotEmpty(),
                excludingTags,
                isDeleted,
                type,
                hash,
                nonce,
                now
            )
        }
    }

    /**
     * Same dispatch as getLatestMessage, over the unsynced queries and without a now argument.
     */
    fun getLatestUnsyncMessage(
        subChannelId: String,
        isFilterByParentId: Boolean?,
        parentId: String?,
        includingTags: Array<String>,
        excludingTags: Array<String>,
        isDeleted: Boolean?,
        type: List<String>,
        hash: Int,
        nonce: Int
    ): Flowable<EkoMessageEntity> {
        return if (type.isEmpty()) {
            getLatestUnsyncMessageImpl(
                subChannelId,
                isFilterByParentId,
                parentId,
                includingTags.isNotEmpty(),
                includingTags,
                excludingTags.isNotEmpty(),
                excludingTags,
                isDeleted,
                hash,
                nonce
            )
        } else {
            getLatestUnsyncMessageWithTypeImpl(
                subChannelId,
                isFilterByParentId,
                parentId,
                includingTags.isNotEmpty(),
                includingTags,
                excludingTags.isNotEmpty(),
                excludingTags,
                isDeleted,
                type,
                hash,
                nonce
            )
        }
    }

    /**
     * Only the row with the given uniqueId changes; its new markerHash is computed in SQL by
     * messageMarkerHash from the old value and the given hash.
     */
    @Query(
        "UPDATE message " +
                "SET markerHash = (messageMarkerHash(markerHash, :hash)) " +
                "WHERE uniqueId = :messageId"
    )
    abstract fun updateMarkerHash(messageId: String, hash: Int)

    /**
     * Returns a list of cached messages after a given {@see messageId} from the same
     * channel, excluding {@see messageId} itself.
     */
    fun getCacheAfterMessageId(messageId: String): List<EkoMessageEntity> {
        return getCacheAfterMessageIdImpl(messageId)
    }

    /**
     * Returns a list of cached messages before a given {@see messageId} from the same
     * channel, excluding {@see messageId} itself.
     */
    fun getCacheBeforeMessageId(messageId: String): List<EkoMessageEntity> {
        return getCacheBeforeMessageIdImpl(messageId)
    }

    /**
     * Updates the user information of all the messages belongs to the given user ID.
     * @param userId User ID to update the information for.
     */
    @Query(
        "UPDATE message " +
                "SET isSentByAdmin = (SELECT isGlobalBan FROM user WHERE userId = :userId), " +
                "   syncing = CASE WHEN (syncing = 1 AND (SELECT isGlobalBan FROM user WHERE userId = :userId)) THEN 0 ELSE syncing END " +
                "WHERE userId = :userId"
    )
    /**
     * For every message by userId, isSentByAdmin takes that user's isGlobalBan value, and syncing
     * drops from 1 to 0 only when that value is true; any other syncing value is kept.
     */
    abstract fun updateUserImpl(userId: String)

    /**
     * Runs the single UPDATE inside a transaction.
     */
    @Transaction
    open fun updateUser(userId: String) {
        updateUserImpl(userId)
    }

    @Transaction
    open fun softDeleteFromChannelByUserId(channelId: String, userId: String) {
        softDeleteFromChannelByUserIdImpl(channelId, userId)
    }

    /**
     * Unlike the latest-message queries, parentId is compared with IS, so a null parentId with the
     * filter on matches rows without a parent. Excluding tags have no switch, since NOT IN an
     * empty array is always true. Sorting: when isSortedAsc is 1 the first CASE yields createdAt
     * and the second yields NULL for every row, so only the ascending key orders; at 0 the reverse
     * holds.
     */
    @Query("SELECT * FROM message " +
            "WHERE channelId = :subChannelId AND " +
            "(:isFilterByParentId = 0 OR parentId IS :parentId) AND " +
            "(:isFilterByTags = 0 OR tagHash IN (:includingTags)) AND " +
            "tagHash NOT IN (:excludingTags) AND " +
            "(:isDeleted IS NULL OR isDeleted = :isDeleted) " +
            "ORDER BY CASE WHEN :isSortedAsc = 1 THEN createdAt END ASC, " +
            "CASE WHEN :isSortedAsc = 0 THEN createdAt END DESC")
    abstract fun observeMessagesImpl(
        subChannelId: String?,
        isFilterByParentId: Boolean,
        parentId: String?,
        isFilterByTags: Boolean,
        includingTags: Array<String>,
        excludingTags: Array<String>,
        isDeleted: Boolean?,
        isSortedAsc: Boolean,
    ): Flowable<List<EkoMessageEntity>>

    /**
     * Maps the AmityTags sets to arrays and the sort option to a boolean: FIRST_CREATED sorts
     * oldest first and any other option newest first.
     */
    fun observeMessages(
        subChannelId: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        isDeleted: Boolean?,
        type: List<String>,
        sortOption: AmityMessageQuerySortOption
    ): Flowable<List<EkoMessageEntity>> {
        // An empty type list picks the untyped query, for the same reason as in getLatestMessage.
        return if (type.isEmpty()) {
            observeMessagesImpl(
                subChannelId,
                isFilterByParentId,
                parentId,
                !includingTags.isEmpty(),
                includingTags.toTypedArray(),
                excludingTags.toTypedArray(),
                isDeleted,
                sortOption == AmityMessageQuerySortOption.FIRST_CREATED
            )
        } else {
            observeMessagesWithTypeImpl(
                subChannelId,
                isFilterByParentId,
                parentId,
                !includingTags.isEmpty(),
                includingTags.toTypedArray(),
                excludingTags.toTypedArray(),
                isDeleted,
                type,
                sortOption == AmityMessageQuerySortOption.FIRST_CREATED
            )
        }
    }

    /**
     * Same as observeMessagesImpl with the messageType filter added.
     */
    @Query("SELECT * FROM message " +
            "WHERE channelId = :subChannelId AND " +
            "(:isFilterByParentId = 0 OR parentId IS :parentId) AND " +
            "(:isFilterByTags = 0 OR tagHash IN (:includingTags)) AND " +
            "tagHash NOT IN (:excludingTags) AND " +
            "(:isDeleted IS NULL OR isDeleted = :isDeleted) AND " +
            "messageType IN (:type) " +
            "ORDER BY CASE WHEN :isSortedAsc = 1 THEN createdAt END ASC, " +
            "CASE WHEN :isSortedAsc = 0 THEN createdAt END DESC")
    abstract fun observeMessagesWithTypeImpl(
            subChannelId: String,
            isFilterByParentId: Boolean,
            parentId: String?,
            isFilterByTags: Boolean,
            includingTags: Array<String>?,
            excludingTags: Array<String>?,
            isDeleted: Boolean?,
            type: List<String>?,
            isSortedAsc: Boolean?,
    ): Flowable<List<EkoMessageEntity>>

    /**
     * Soft delete: rows stay in the table with isDeleted = 1, so queries requiring isDeleted = 0
     * stop returning them, while a null isDeleted filter still does.
     */
    @Query(
        "UPDATE message " +
                "SET isDeleted = 1 " +
                "WHERE channelId = :channelId " +
                "AND userId = :userId"
    )
    abstract fun softDeleteFromChannelByUserIdImpl(channelId: String, userId: String)

}
