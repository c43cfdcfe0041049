package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import co.elvivik.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.syvavia.ekosdk.EkoChannelReadStatus
import com.syvavia.ekosdk.EkoChannelWithMembershipAndExtra
import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoChannelTag
import com.google.common.collect.FluentIterable
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

@Dao
internal abstract class EkoChannelDao : EkoObjectDao<EkoChannelEntity>(), AmityPagingDao<EkoChannelWithMembershipAndExtra> {

    private val channelMembershipDao: EkoChannelMembershipDao
    private val messageDao: EkoMessageDao
    private val channelTagDao: EkoChannelTagDao
    private val channelExtraDao: EkoChannelExtraDao

    init {
        UserDatabase.get().let {
            channelMembershipDao = it.channelMembershipDao()
            messageDao = it.messageDao()
            channelTagDao = it.channelTagDao()
            channelExtraDao = it.channelExtraDao()
        }
    }

    private fun beforeInsertOrUpdate(channel: EkoChannelEntity) {
        // Keeps the larger message count of the stored and the incoming channel.
        getByIdNow(channel.channelId)?.let { existingChannel ->
            channel.messageCount = maxOf(existingChannel.messageCount, channel.messageCount)
        }
    }
    private fun beforeInsertOrUpdate(channels: List<EkoChannelEntity>) {
        channels.forEach { channel ->
            beforeInsertOrUpdate(channel)
        }
    }


    @Transaction
    open fun deleteAllLocallyInactiveChannelsAndUpdateAllActiveChannelsToNotReading() {
        getInactiveIds(AmityCoreClient.getUserId()).forEach { deleteById(it) }
        channelExtraDao.updateAllReadStatuses(EkoChannelReadStatus.NOT_READING)
    }

    @Query("SELECT DISTINCT id FROM EkoChannelMembershipEntity WHERE userId = :userId AND membershipType = \"none\"")
    abstract fun getInactiveIds(userId: String): List<String>

    @Query("SELECT DISTINCT id FROM EkoChannelMembershipEntity WHERE userId = :userId AND membershipType != \"none\"")
    abstract fun getActiveIds(userId: String): Flowable<List<String>>

    @Query("SELECT * FROM EkoChannelEntity WHERE channelId = :channelId")
    abstract fun getByIdNowImpl(channelId: String): EkoChannelWithMembershipAndExtra?

    override fun getByIdNow(id: String): EkoChannelEntity? {
        return getByIdNowImpl(id)
    }

    @Query("SELECT * FROM EkoChannelEntity WHERE channelId IN (:ids)")
    abstract fun getByIdsNowImpl(ids: List<String>): List<EkoChannelWithMembershipAndExtra>

    override fun getByIdsNow(ids: List<String>): List<EkoChannelEntity> {
        return FluentIterable.from(getByIdsNowImpl(ids))
            .transform { input: EkoChannelWithMembershipAndExtra? ->
                input
            }.toList()
            .filterNotNull()
    }

    @Query("SELECT * FROM EkoChannelEntity WHERE internalId = :internalId")
    abstract fun getByInternalIdNowImpl(internalId: String?): EkoChannelEntity?

    fun getByInternalIdNow(internalId: String): EkoChannelEntity? {
        return getByInternalIdNowImpl(internalId)
    }

    @Query("DELETE FROM EkoChannelEntity")
    abstract override fun deleteAll()

    @Query("UPDATE EkoChannelEntity SET notifyChange = notifyChange + 1 WHERE channelId = :channelId")
    abstract fun notifyChanges(channelId: String)

    @Query("UPDATE EkoChannelEntity SET notifyChange = notifyChange + 1, markerHash=:hash WHERE channelId IN (:channelIds)")
    abstract fun notifyChannelsChanges(channelIds: List<String>, hash: Int)

    @Query("UPDATE EkoChannelEntity SET markerHash=:hash WHERE channelId IN (:channelId)")
    abstract fun updateMarkerHash(channelId: String, hash: Int)

    @Transaction
    open fun deleteById(channelId: String) {
        deleteByIdImpl(channelId)
        messageDao.deleteAllFromChannel(channelId)
        channelMembershipDao.deleteAllFromChannel(channelId)
        channelExtraDao.deleteAllFromChannel(channelId)
    }

    @Query("DELETE FROM EkoChannelEntity WHERE channelId == :channelId")
    abstract fun deleteByIdImpl(channelId: String)

    @Query("SELECT * FROM EkoChannelEntity WHERE channelId == :channelId")
    abstract fun getChannelImpl(channelId: String): Flowable<EkoChannelWithMembershipAndExtra>

    fun getChannel(channelId: String): Flowable<EkoChannelEntity> {
        return getChannelImpl(channelId).map<EkoChannelEntity> { input: EkoChannelWithMembershipAndExtra -> input }
    }


    @Query("UPDATE EkoChannelEntity SET lastActivity = :lastActivity WHERE channelId = :channelId")
    abstract fun updateLastActivity(channelId: String, lastActivity: DateTime)

    @Query("UPDATE EkoChannelEntity SET messagePreviewId = :messagePreviewId WHERE channelId = :channelId")
    abstract fun updateMessagePreview(channelId: String, messagePreviewId: String)

    @Query("UPDATE EkoChannelEntity SET messageCount = :messageCount WHERE channelId = :channelId")
    abstract fun updateMessageCount(channelId: String, messageCount: Int)


    @Query(
        "SELECT *, " +
                "IFNULL(" +
                "(SELECT userId FROM EkoChannelMembershipEntity " +
                "WHERE userId = :userId AND channelId = EkoChannelEntity.channelId), 'none WTF '|| EkoChannelEntity.channelId ) AS membership, " +
                "ChannelExtraEntity.readStatus " +
                "FROM EkoChannelEntity " +
                "LEFT JOIN ChannelExtraEntity ON ChannelExtraEntity.channelId = EkoChannelEntity.channelId " +
                "ORDER BY EkoChannelEntity.lastActivity DESC LIMIT 1"
    )
    abstract fun getLatestChannelImpl(
        types: Array<String>,
        isFilterByMemberships: Boolean,
        userId: String,
        memberships: Array<String>,
        isIncludingTags: Boolean,
        includingTags: Array<String>,
        isExcludingTags: Boolean,
        excludingTags: Array<String>,
        isDeleted: Boolean?,
        hash: Int,
        nonce: Int,
        now: DateTime
    ): Flowable<EkoChannelEntity>

    fun getLatestChannel(
        types: Array<String>,
        userId: String,
        memberships: Array<String>,
        includingTags: Array<String>,
        excludingTags: Array<String>,
        isDeleted: Boolean?,
        hash: Int,
        nonce: Int,
        now: DateTime
    ): Flowable<EkoChannelEntity> {
        return getLatestChannelImpl(
            types,
            memberships.isNotEmpty(), userId, memberships,
            includingTags.isNotEmpty(), includingTags,
            excludingTags.isNotEmpty(), excludingTags,
            isDeleted,
            hash, nonce, now
        )
    }

    @Query("SELECT messagePreviewId FROM EkoChannelEntity WHERE channelId = :channelId")
    abstract fun getMessagePreviewId(channelId: String): String?

    fun getAllJoinedChannels(userId: String): Flowable<List<EkoChannelWithMembershipAndExtra>> =
        getAllJoinedChannelsImpl(userId, AmityMembershipType.MEMBER.apiKey)

    @Query(
        "SELECT *, " +
                "IFNULL(" +
                "(SELECT userId FROM EkoChannelMembershipEntity " +
                "WHERE userId = :userId AND channelId = EkoChannelEntity.channelId AND roles LIKE '%channel-moderator%'), 'none WTF '|| EkoChannelEntity.channelId ) AS membership, " +

                "ChannelExtraEntity.readStatus " +
                "FROM EkoChannelEntity " +
                "INNER JOIN EkoChannelMembershipEntity ON EkoChannelMembershipEntity.channelId = EkoChannelEntity.channelId AND EkoChannelMembershipEntity.userId = :userId " +
                "LEFT JOIN ChannelExtraEntity ON ChannelExtraEntity.channelId = EkoChannelEntity.channelId " +
                "WHERE EkoChannelMembershipEntity.isBanned <> 1 AND EkoChannelEntity.isDeleted <> 1 AND EkoChannelMembershipEntity.membershipType = :membership " +
                "ORDER BY EkoChannelEntity.lastActivity DESC"
    )
    abstract fun getAllJoinedChannelsImpl(
        userId: String,
        membership: String
    ): Flowable<List<EkoChannelWithMembershipAndExtra>>

    @Transaction
    override fun insert(channels: List<EkoChannelEntity>) {
        beforeInsertOrUpdate(channels)
        super.insert(channels)
        EkoTagDao.update(channels, channelTagDao, EkoChannelTag.factory)
        channelExtraDao.insertOrUpdate(
            FluentIterable.from(channels)
                .transform { channel: EkoChannelEntity? -> channel?.channelId }
                .toList()
                .filterNotNull()
        )
    }
    @Transaction
    override fun insert(channel: EkoChannelEntity) {
        beforeInsertOrUpdate(channel)
        super.insert(channel)
        EkoTagDao.update(channel, channelTagDao, EkoChannelTag.factory)
        channelExtraDao.insertOrUpdate(channel.channelId)
    }

    @Transaction
    override fun update(channel: EkoChannelEntity) {
        beforeInsertOrUpdate(channel)
        super.update(channel)
        EkoTagDao.update(channel, channelTagDao, EkoChannelTag.factory)
        channelExtraDao.insertOrUpdate(channel.channelId)
    }
}
